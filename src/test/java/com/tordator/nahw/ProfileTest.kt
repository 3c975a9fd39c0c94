/*
 * Checks the profile screen reached from the chapter list, Back navigation, and QuizRadioButton on
 * its own. openProfile seeds a user who scored 75 in chapter 0, waits for the list, taps the node
 * matched by content description and waits for the progress label. Percent texts are expected in
 * Arabic-Indic digits. One test clears the view models and recreates the activity while the
 * profile is open, to show that the profile fills in once the user loads again.
 */
package com.tordator.nahw

import androidx.activity.compose.setContent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tordator.nahw.data.ChapterPass
import com.tordator.nahw.data.User
import com.tordator.nahw.ui.layout.QuizRadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 8, 9 and 11: the profile, Back, and QuizRadioButton. */
@RunWith(AndroidJUnit4::class)
class ProfileTest : AppTest() {

    private fun openProfile() {
        startApp(User("علي", 20, setOf(ChapterPass(0, 75))))
        waitForText("الكلام وأقسامه")
        composeRule.onNodeWithContentDescription("").performClick()
        waitForText("التقدم:")
    }

    @Test
    fun profileShowsNameAndPercentsInArabicIndicDigits() {
        openProfile()
        composeRule.onNodeWithText("علي").assertExists()
        // 75 * 100 / (10 quiz items * 100)
        composeRule.onNodeWithText("٧%").assertExists()
        composeRule.onNodeWithText("الكلام وأقسامه").assertExists()
        // The chapter's own score appears unchanged, as ٧٥%.
        composeRule.onNodeWithText("٧٥%").assertExists()
    }

    @Test
    fun profileRestoredWithANewViewModelShowsTheUser() {
        val app = startApp(User("علي", 20, setOf(ChapterPass(0, 75))))
        waitForText("الكلام وأقسامه")
        composeRule.onNodeWithContentDescription("").performClick()
        waitForText("التقدم:")
        // As after the process was killed: the profile comes back before the user has loaded
        app.onActivity { it.viewModelStore.clear() }
        // With the store cleared, recreate makes a new UserViewModel, so the name can only appear
        // once it has loaded the user again.
        app.recreate()
        waitForText("علي")
        composeRule.onNodeWithText("٧%").assertExists()
    }

    @Test
    fun backFromProfileAndChapterShowsTheList() {
        openProfile()
        Espresso.pressBack()
        waitForText("المبتدأ والخبر")
        composeRule.onNodeWithText("المبتدأ والخبر").performClick()
        waitForText("الجملة الاسمية تتكون من مبتدأ وخبر، وهما مرفوعان.")
        Espresso.pressBack()
        waitForText("كان وأخواتها")
        // Back left one list on the stack, so Back there shows neither the chapter nor the profile
        Espresso.pressBackUnconditionally()
        composeRule.waitForIdle()
        assertTrue(composeRule.onAllNodesWithText("التقدم:").fetchSemanticsNodes().isEmpty())
        assertTrue(composeRule.onAllNodesWithText("الجملة الاسمية تتكون من مبتدأ وخبر، وهما مرفوعان.").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun quizRadioButtonShowsItsTextAndCallsOnClick() {
        var clicks = 0
        // setContent swaps the whole app UI for the lone button, so the click below can reach
        // nothing else.
        startApp().onActivity { it.setContent { QuizRadioButton(text = "خيار", selected = true, onClick = { clicks++ }) } }
        composeRule.onNodeWithText("خيار").performClick()
        assertEquals(1, clicks)
    }
}
