/*
 * Shows one chapter as a full-screen preview and provides a bordered option composable.
 * PreviewScreen reads data.json from the app assets and parses it with Gson into a Chapters
 * object. It then builds a Scaffold whose top bar, bottom bar and right-to-left content all draw
 * from that object, the chapter index and one remembered state that starts at Sections.Text.
 * QuizRadioButton shows a clickable bordered row with text at the start and a check or add icon at
 * the end, but it never changes its own selection.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordator.nahw.data.Chapters
import com.tordator.nahw.data.Sections
import com.tordator.nahw.viewmodels.UserViewModel

/**
 * The full- screen composable for
 * previewing chapter content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewScreen(
    index: Int,
    navCtrl: NavController,
    vm: UserViewModel
) {
    // get the chapters instance
    val jsonString = LocalContext.current.assets.open("data.json").bufferedReader().use { it.readText() }
    // The anonymous TypeToken subclass gives Gson the full Chapters type to parse into, and the
    // non-null assertion throws at this point if the parse yields null.
    val chapters = Gson().fromJson<Chapters>(jsonString, object : TypeToken<Chapters>() {}.type)!!

    // preview screen states
    val state = remember { mutableStateOf(Sections.Text) }

    // screen dimensions
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // preview screen scaffold
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { ChapterTitle(chapters, index) },
                actions = { TopBarActions(navCtrl) },
                colors = TopAppBarDefaults.topAppBarColors(MaterialTheme.colorScheme.primary)
            )
        },
        bottomBar = {
            BottomAppBar (
                modifier = Modifier.fillMaxWidth(),
                containerColor = MaterialTheme.colorScheme.primary,
                content = { BottomBarContent(state, screenWidthDp) },
            )
        },
        content = { contentPadding ->
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // The layout direction is forced to right-to-left here, so start and end are
                // swapped for everything inside. The call returns a composable function, and the
                // trailing parentheses invoke it at once. The bottom bar receives this same state
                // object, so a change made through either one is seen by both.
                PreviewScreenSurfaceContent(contentPadding, state, chapters, index, vm)()
            }
        }
    )

}

/**
 * A bordered option with a text and a check / add icon
 * showing whether it is selected
 */
@Composable
fun QuizRadioButton(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = MaterialTheme.typography.bodyMedium.fontSize,
    selected: Boolean,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    unSelectedColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    shape: Shape = RoundedCornerShape(20),
    onClick: () -> Unit
) {
    // The border colour follows the selected flag, and the whole box reacts to a tap by calling
    // onClick. The caller must update selected for the look to change.
    Box(
        modifier = modifier
            .border(2.dp, color = if (selected) selectedColor else unSelectedColor, shape = shape)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Two constraint references are created, one for the text and one for the icon.
            val (
                radioOptionText,
                checkEmptyIcon
            ) = createRefs()

            Text(
                text = text,
                modifier = Modifier.constrainAs(radioOptionText) {
                    // Linking both top and bottom to the parent centres the text vertically in the
                    // row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Start follows the layout direction, so under the right-to-left provider in
                    // PreviewScreen the text sits at the right edge.
                    start.linkTo(parent.start)
                }
                    .padding(3.dp),
                fontSize = fontSize,
            )
            // The icon shows a check when selected and an outlined add circle otherwise.
            Icon(
                imageVector = if (selected) Icons.Default.Check else Icons.Outlined.AddCircle,
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(checkEmptyIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Pinning the icon to the parent end puts it on the side opposite the
                        // text.
                        end.linkTo(parent.end)
                    }
                    .padding(3.dp)
            )
        }
    }
}
