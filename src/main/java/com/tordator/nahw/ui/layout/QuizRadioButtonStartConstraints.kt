/*
 * Passed as a (ConstrainScope) -> Unit value, it is the start-side counterpart of
 * QuizRadioButtonEndConstraints.
 */
package com.tordator.nahw.ui.layout

import androidx.constraintlayout.compose.ConstrainScope

/** يربط بداية العنصر ببداية الأب ويوسّطه عموديًا. */
internal object QuizRadioButtonStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
