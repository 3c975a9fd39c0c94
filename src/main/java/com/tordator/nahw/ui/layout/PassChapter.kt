/*
 * Completion handler for a chapter quiz, recording its percentage score against index on an
 * updated user that it passes to the view model.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.tordator.nahw.data.ChapterPass
import com.tordator.nahw.data.Quiz
import com.tordator.nahw.data.User
import com.tordator.nahw.viewmodels.UserViewModel

class PassChapter(private val vm: UserViewModel, private val user: State<User?>, private val index: Int
                  , private val score: MutableState<Int>, private val quiz: List<Quiz>): () -> Unit{
    override fun invoke() {
        // The percentage is an integer rounded down: 7 correct out of 9 gives 700/9 = 77.
        val updated = user.value?.copy(
            newValue = ChapterPass(
                index, score.value*100/quiz.size
            )
        )
        vm.setUser(updated!!)
    }
}
