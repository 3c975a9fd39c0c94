/*
 * Drives the real chapter list and chapter screen for a signed-up user. openSecondChapter starts
 * the app, waits for the second card, taps it and waits for that chapter's first text, so each
 * test begins on the chapter screen. All expected strings are taken from data.json.
 */
package com.tordator.nahw

import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tordator.nahw.data.User
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 4 and 5: the chapter list from data.json and the chapter screen's three sections. */
@RunWith(AndroidJUnit4::class)
class ChapterTest : AppTest() {

    private fun openSecondChapter() {
        startApp(User("علي", 20, emptySet()))
        waitForText("المبتدأ والخبر")
        composeRule.onNodeWithText("المبتدأ والخبر").performClick()
        waitForText("الجملة الاسمية تتكون من مبتدأ وخبر، وهما مرفوعان.")
    }

    @Test
    fun listShowsTheChapterNames() {
        startApp(User("علي", 20, emptySet()))
        for (name in listOf("الكلام وأقسامه", "المبتدأ والخبر", "كان وأخواتها")) waitForText(name)
    }

    @Test
    fun cardOpensThatChapterWithItsTitleAndText() {
        openSecondChapter()
        composeRule.onNodeWithText("المبتدأ والخبر").assertExists()
        // Once the first chapter's name has gone, the list is no longer showing.
        composeRule.onNodeWithText("الكلام وأقسامه").assertDoesNotExist()
    }

    @Test
    fun bottomItemsSwitchToExplanationAndQuiz() {
        openSecondChapter()
        // The selectable nodes are the bottom items in tree order, so [1] is the second item and
        // [2] the third.
        composeRule.onAllNodes(isSelectable())[1].performClick()
        waitForText("المبتدأ اسم مرفوع تبدأ به الجملة، والخبر ما يتم به معنى الجملة مع المبتدأ.")
        composeRule.onAllNodes(isSelectable())[2].performClick()
        waitForText("ما المبتدأ في \"العلمُ نافعٌ\"؟")
    }
}
