/*
 * Composable profile screen that shows the user's name, an overall score bar and one score bar for
 * each chapter the user has. Chapter names and quiz sizes come from the data.json asset, which is
 * parsed with Gson in the composable body. The user comes from the view model's LiveData, which is
 * observed as state, so the screen recomposes when it changes. The layout is forced to
 * right-to-left, so Start and TopStart mean the right edge and both kinds of bar grow from the
 * right.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordator.nahw.data.Chapters
import com.tordator.nahw.viewmodels.UserViewModel
import unnamed.replaceToIndianNums

@Composable
fun UserScreen(vm: UserViewModel) {
    // The whole asset is read as text, and use closes the reader even if reading throws.
    val jsonString = LocalContext.current.assets.open("data.json").bufferedReader().use { it.readText() }
    val chapters = Gson().fromJson<Chapters>(jsonString, object : TypeToken<Chapters>() {}.type)
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Widths are whole dp derived by integer division: a 360 dp screen gives unit 60, a 300 dp
    // overall bar and a 240 dp chapter bar, leaving 60 dp for each chapter name.
    val unit = screenWidthDp/6
    val lineWidth = unit*5
    val subLineWidth = unit*4
    val user = vm.user.observeAsState()
    // Each quiz entry is worth 100 points, so two chapters with 3 and 7 quiz entries give 1000.
    // With no keys, remember keeps the value from the first composition.
    val maxScore by remember { mutableStateOf(chapters.sumOf { it.quiz.size*100 }) }
    // Recomputed whenever the user value changes; null while no user has loaded.
    val scoreSum by remember(user.value) { mutableStateOf(user.value?.chapters?.let { passingChapter -> passingChapter.sumOf { it.percent }}) }
    // Integer average as a whole-number percent: a sum of 250 over 1000 gives 25, with the
    // remainder dropped. 0 while no user has loaded.
    val scoreAverage by remember(scoreSum) { mutableStateOf(scoreSum?.times(100)?.div(maxScore) ?: 0) }
    // Providing Rtl here flips every Row and Box below, which places the icon and chapter names at
    // the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(modifier = Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(5.dp))
                Icon(Icons.Default.Person, "", Modifier.size(120.dp))
                Spacer(modifier = Modifier.padding(7.dp))
                // Empty until the user has loaded.
                Text(user.value?.name.orEmpty())
            }
            Spacer(modifier = Modifier.padding(15.dp))
            Text("التقدم:", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.padding(5.dp))
            Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
                // Red track with a green bar on top sized by the score percentage
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.width(lineWidth.dp)) {
                    Card(colors = CardDefaults.cardColors(Color.Red),
                        modifier = Modifier
                            .width(lineWidth.dp)
                            .height(5.dp)) {  }
                    // Integer math is done before the conversion to dp: 300 times 25 divided by
                    // 100 gives a 75 dp green bar over the red track.
                    Card(colors = CardDefaults.cardColors(Color.Green),
                        modifier = Modifier
                            .width((lineWidth*scoreAverage/100).dp)
                            .height(5.dp)) {  }
                }
                Text("$scoreAverage%".replaceToIndianNums())
            }
            // Chapter rows appear only once a user has loaded. A null chapters list renders no
            // rows.
            if (user.value != null) {
                user.value!!.chapters?.forEach { currentChapter ->
                    Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
                        // The chapter's index selects its name from the asset list, so it must lie
                        // within that list's bounds. Long names are cut to one line ending in an
                        // ellipsis.
                        Text(chapters[currentChapter.index].chaptName, modifier = Modifier.widthIn(max = unit.dp), overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.width(subLineWidth.dp)) {
                            Card(colors = CardDefaults.cardColors(Color.Red),
                                modifier = Modifier
                                    .width(subLineWidth.dp)
                                    .height(5.dp)) {  }
                            // Each chapter's own percent scales its bar: with 240 dp and 50
                            // percent, the green part is 120 dp.
                            Card(colors = CardDefaults.cardColors(Color.Green),
                                modifier = Modifier
                                    .width((subLineWidth*currentChapter.percent/100).dp)
                                    .height(5.dp)) {  }
                        }
                        // The chapter's percent is shown as text next to its bar, passed through
                        // the same number conversion as the overall score.
                        Text("${currentChapter.percent}%".replaceToIndianNums())
                    }
                }
            }
        }
    }
}
