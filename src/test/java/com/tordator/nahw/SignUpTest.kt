/*
 * Exercises the sign-up form from a fresh store: submitting by button or by the keyboard's Done,
 * the error marks on empty or invalid fields, skipping, and a saved user bypassing sign-up on the
 * next launch. Fields are found by their set-text action in tree order, with the name first and
 * the age second. Every check of the store waits on or reads DataRepo directly, not the screen.
 */
package com.tordator.nahw

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tordator.nahw.data.User
import com.tordator.nahw.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 2, 3 and 10: sign up, skip, and the user kept across a restart. */
@RunWith(AndroidJUnit4::class)
class SignUpTest : AppTest() {

    /**
     * This matches any Error value, so the checks do not depend on the error message.
     */
    private val error = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)
    private fun field(i: Int) = composeRule.onAllNodes(hasSetTextAction())[i]

    /**
     * Returns the scenario so that a test can close it.
     */
    private fun fillForm(name: String, age: String) = startApp().also {
        waitForText("الاسم:")
        field(0).performTextInput(name)
        field(1).performTextInput(age)
    }

    @Test
    fun signUpButtonSavesUserAndShowsChapters() {
        fillForm("علي", "20")
        composeRule.onNodeWithText("تسجيل").performClick()
        waitForText("الكلام وأقسامه")
        waitForStore { it == User("علي", 20, emptySet()) }
    }

    @Test
    fun doneOnAgeKeyboardSavesUserAndShowsChapters() {
        fillForm("سارة", "30")
        // Done is sent from the age field, the last field of the form.
        field(1).performImeAction()
        waitForText("الكلام وأقسامه")
        waitForStore { it == User("سارة", 30, emptySet()) }
    }

    @Test
    fun missingNameOrAgeMarksTheField() {
        startApp()
        waitForText("الاسم:")
        composeRule.onNodeWithText("تسجيل").performClick()
        field(0).assert(error)
        // With both fields empty, only the name field is marked.
        field(1).assert(!error)
        field(0).performTextInput("علي")
        field(1).performTextInput("0")
        composeRule.onNodeWithText("تسجيل").performClick()
        // An age of 0 is refused and marks the age field.
        field(1).assert(error)
        // An age that is not a whole number is refused by the button and by Done alike
        field(1).performTextReplacement("1.5")
        composeRule.onNodeWithText("تسجيل").performClick()
        field(1).performImeAction()
        composeRule.onNodeWithText("الاسم:").assertExists()
        // The form is still showing and the store still holds the fresh user, so neither refused
        // attempt saved anything.
        assertEquals(NEW_USER, storedUser().name)
    }

    @Test
    fun skipShowsChaptersAndSavesNothing() {
        startApp()
        waitForText("تخطي")
        composeRule.onNodeWithText("تخطي").performClick()
        waitForText("الكلام وأقسامه")
        assertEquals(User(NEW_USER, 0, emptySet()), storedUser())
    }

    @Test
    fun signedUpUserStartsAtChaptersAfterRestart() {
        val first = fillForm("علي", "20")
        composeRule.onNodeWithText("تسجيل").performClick()
        waitForStore { it.name == "علي" }
        // Closing the first scenario makes the next launch a new activity rather than a
        // recreation.
        first.close()
        val restarted = launch()
        lateinit var vm: UserViewModel
        restarted.onActivity { vm = ViewModelProvider(it)[UserViewModel::class.java] }
        // Waiting for the activity's view model to load the stored user comes before the screen
        // checks, so they see the result after loading.
        composeRule.waitUntil { vm.user.value != null }
        waitForText("الكلام وأقسامه")
        assertTrue(composeRule.onAllNodesWithText("الاسم:").fetchSemanticsNodes().isEmpty())
    }
}
