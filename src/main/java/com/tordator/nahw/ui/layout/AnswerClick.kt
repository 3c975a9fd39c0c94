/*
 * Click handler for one quiz answer, writing the tapped choice, whether it matches the question's
 * stored answer, and a score bump into shared Compose state.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState
import com.tordator.nahw.data.Quiz

class AnswerClick(private val answered: MutableState<Boolean>,
                  private val selected: MutableState<String>,
                  private val ans: String, private val correct: MutableState<Boolean>,
                  private val quiz: List<Quiz>, private val qIndex: Int, private val score: MutableState<Int>
): () -> Unit{
    override fun invoke() {
        answered.value = true
        selected.value = ans
        // qIndex must be a valid index into quiz.
        correct.value = selected.value == quiz[qIndex].ans
        if (correct.value) score.value++
    }
}
