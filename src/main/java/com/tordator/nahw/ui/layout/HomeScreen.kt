/*
 * Reads the chapter list from the bundled data.json once per composition and shows it in a lazy
 * column under a top bar whose actions come from TopBarActions. HomeScreenLazyContent gets the
 * chapters, the shimmer flag and the controller and builds the items from them. Because the list
 * is parsed synchronously inside remember, the shimmer flag is true only for the first
 * composition. openChapter hands the chosen index to the next screen through the saved state of
 * the back stack entry that navigate creates, so it must navigate before it writes the index.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordator.nahw.data.Chapters

/**
 * The chapter list: a card a chapter of data.json, shimmering until the list is ready.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navCtrl: NavController) {
    val context = LocalContext.current
    val chapters = remember {
        val jsonString = context.assets.open("data.json").bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the full type of Chapters for Gson; an empty file
        // makes fromJson return null, and the !! turns that into a NullPointerException.
        Gson().fromJson<Chapters>(jsonString, object : TypeToken<Chapters>() {}.type)!!
    }
    val shimmer = remember { mutableStateOf(true) }
    // The key is the remembered list, which never changes, so this runs once, right after the
    // first composition, and drops the shimmer.
    LaunchedEffect(chapters) { shimmer.value = false }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("الفصول") },
                actions = { TopBarActions(navCtrl) },
                colors = TopAppBarDefaults.topAppBarColors(MaterialTheme.colorScheme.primary)
            )
        }
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            content = HomeScreenLazyContent(chapters, shimmer, navCtrl)
        )
    }
}

/**
 * The header item above the chapter cards.
 */
internal val HomeScreenHeader: @Composable LazyItemScope.() -> Unit = {
    Text("اختر فصلًا:", Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium)
}

/**
 * Opens the chapter screen of chapters[index]; MainNavGraph reads "itemId" from the entry's saved state.
 */
fun openChapter(navCtrl: NavController, index: Int) {
    navCtrl.navigate("preview_screen")
    // This must follow navigate, because only then is the current entry the new preview_screen
    // entry; set before it, the index would land on this screen's own entry.
    navCtrl.currentBackStackEntry?.savedStateHandle?.set("itemId", index)
}
