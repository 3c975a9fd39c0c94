/*
 * Plays the third chapter's quiz through the UI and also calls AnswerClick and PassChapter
 * directly. openThirdChapterExamples starts the app with a given user, opens the chapter and picks
 * the third bottom item. For a user without a pass this shows the questions; for a user with a
 * stored pass it shows the passed view and its percent. Store checks go through waitForStore,
 * because the save finishes apart from the UI.
 */
package com.tordator.nahw

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tordator.nahw.data.ChapterPass
import com.tordator.nahw.data.Quiz
import com.tordator.nahw.data.User
import com.tordator.nahw.ui.layout.AnswerClick
import com.tordator.nahw.ui.layout.PassChapter
import com.tordator.nahw.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 6 and 7: the quiz of a chapter, its result, and the reset of a passed chapter. */
@RunWith(AndroidJUnit4::class)
class QuizTest : AppTest() {

    private fun openThirdChapterExamples(user: User) {
        startApp(user)
        waitForText("كان وأخواتها")
        composeRule.onNodeWithText("كان وأخواتها").performClick()
        waitForText("كان وأخواتها أفعال ناسخة تدخل على الجملة الاسمية فترفع المبتدأ ويسمى اسمها، وتنصب الخبر ويسمى خبرها.")
        composeRule.onAllNodes(isSelectable())[2].performClick()
    }

    private fun click(text: String) {
        waitForText(text)
        composeRule.onNodeWithText(text).performClick()
    }

    @Test
    fun answeredQuizSavesItsPercentAndShowsThePassedView() {
        openThirdChapterExamples(User("علي", 20, emptySet()))
        waitForText("ما حكم خبر كان؟")
        // The wrong answer to the first question, as the next wait shows.
        click("الرفع")
        waitForText("إجابة خاطئة")
        click("التالي")
        waitForText("أيّ هذه من أخوات كان؟")
        click("ليس")
        waitForText("إجابة صحيحة")
        click("النتيجة")
        // One right answer out of two questions is stored as ChapterPass(2, 50).
        waitForStore { it.chapters == setOf(ChapterPass(2, 50)) }
        waitForText("لقد أتممت تدريبات هذا الفصل")
        waitForText("50%")
    }

    @Test
    fun resetBringsTheQuizBack() {
        // A stored pass of 40 makes the chapter open on the passed view with 40%.
        openThirdChapterExamples(User("علي", 20, setOf(ChapterPass(2, 40))))
        waitForText("40%")
        click("إعادة التدريبات")
        // The reset removes the pass from the store, and the first question comes back, now
        // answered correctly.
        waitForStore { it.chapters.isEmpty() }
        click("النصب")
        waitForText("إجابة صحيحة")
    }

    @Test
    fun answerClickCountsRightAnswersAndPassChapterSavesTheFlooredPercent() {
        // Three identical questions whose right answer is نعم, as the asserts in the loop show.
        val quiz = List(3) { Quiz("نعم", "؟", listOf("نعم", "لا")) }
        val answered = mutableStateOf(false)
        val selected = mutableStateOf("")
        val correct = mutableStateOf(false)
        val score = mutableStateOf(0)
        for ((page, answer) in listOf("نعم", "لا", "نعم").withIndex()) {
            // AnswerClick returns a click handler that is called at once, with the loop index as
            // the page.
            AnswerClick(answered, selected, answer, correct, quiz, page, score)()
            assertEquals(answer == "نعم", correct.value)
        }
        // Answers نعم, لا, نعم give two right answers out of three.
        assertEquals(2, score.value)
        storeUser(User("علي", 20, emptySet()))
        // The view model is built directly on the application context, without an activity.
        val vm = UserViewModel(ApplicationProvider.getApplicationContext())
        PassChapter(vm, mutableStateOf(storedUser()), 1, score, quiz)()
        // Two of three is 66.6…%, and it is stored floored as 66.
        waitForStore { it.chapters == setOf(ChapterPass(1, 66)) }
    }
}
