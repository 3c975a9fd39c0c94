/*
 * Renders one quiz question as a pager page: the question text, one button per entry of its wrong
 * list, and, once answered, a verdict line plus a next or result button. The page keeps its chosen
 * answer and correctness flag in its own remembered state. The answered flag, score and pager
 * state come from the caller and are shared across pages. After answered turns true, every answer
 * button is disabled and shows its verdict colour. On the last page, the result button passes the
 * view model, user, chapter index, score and quiz to PassChapter.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.tordator.nahw.data.Quiz
import com.tordator.nahw.data.User
import com.tordator.nahw.viewmodels.UserViewModel

import unnamed.inLastPage

/**
 * Labels for the button that moves to the following question and for the final result button.
 */
private const val LABEL_NEXT = "التالي"
private const val LABEL_RESULT = "النتيجة"

/**
 * The supertype is a composable extension function type, so the pager can call an instance as its
 * page content; the receiver arrives as invoke's scope parameter.
 */
@Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE")
internal class PreviewQuizPage(
    private val quiz:      List<Quiz>,
    private val answered:  MutableState<Boolean>,
    private val pagerState: PagerState,
    private val score:     MutableState<Int>,
    private val vm:        UserViewModel,
    private val user:      State<User?>,
    private val index:     Int,
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Remembered per page composition, so the choice and its verdict are lost when a page
        // leaves composition and is built again.
        val correctAnswered = remember { mutableStateOf(false) }
        val selectedAnswer  = remember { mutableStateOf("") }

        Column(
            modifier            = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            Text(text = quiz[page].ques)

            quiz[page].wrong.forEach { answer ->
                val isSelected = selectedAnswer.value == answer
                // All buttons read the one shared answered flag, so a single answer locks every
                // button on the page.
                val enabled    = !answered.value
                // After a wrong choice the right answer is shown in green as well
                val buttonColor = when {
                    // These colours only appear as disabledContainerColor, that is after
                    // answering. Example: answers A and B with ans B; picking A leaves
                    // correctAnswered false, so A is red and B green; picking B makes B green and
                    // A light gray.
                    correctAnswered.value && isSelected              -> Color.Green
                    !correctAnswered.value && isSelected             -> Color.Red
                    !correctAnswered.value &&
                            answer == quiz[page].ans                 -> Color.Green
                    else                                             -> Color.LightGray
                }
                Button(
                    onClick  = AnswerClick(
                        answered        = answered,
                        selected        = selectedAnswer,
                        ans             = answer,
                        correct         = correctAnswered,
                        quiz            = quiz,
                        qIndex          = page,
                        score           = score,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    enabled = enabled,
                    colors  = ButtonDefaults.buttonColors(
                        disabledContainerColor = buttonColor,
                    ),
                ) { AnswerLabel(answer) }
            }

            Spacer(modifier = Modifier.padding(6.dp))

            // The verdict and navigation are shown only once the shared answered flag is set.
            if (answered.value) {
                Text(
                    text  = if (correctAnswered.value) "\u0625\u062c\u0627\u0628\u0629 \u0635\u062d\u064a\u062d\u0629"
                    else "\u0625\u062c\u0627\u0628\u0629 \u062e\u0627\u0637\u0626\u0629",
                    color = if (correctAnswered.value) Color.Green
                    else MaterialTheme.colorScheme.error,
                )

                Spacer(modifier = Modifier.padding(5.dp))

                if (!pagerState.inLastPage) {
                    // Keyed on the pager and the flag, so the same NextPage instance is reused
                    // across recompositions.
                    val nextClick = remember(pagerState, answered) {
                        NextPage(pagerState, answered)
                    }
                    Button(onClick = nextClick) {
                        Text(LABEL_NEXT)
                    }
                } else {
                    // A new PassChapter is built on each recomposition, capturing the current
                    // score state.
                    Button(
                        onClick = PassChapter(
                            vm      = vm,
                            user    = user,
                            index   = index,
                            score   = score,
                            quiz    = quiz,
                        ),
                    ) {
                        Text(LABEL_RESULT)
                    }
                }
            }
        }
    }
}
