/*
 * Pins the element to its parent's end edge and centres it vertically between the parent's top and
 * bottom.
 */
package com.tordator.nahw.ui.layout

import androidx.constraintlayout.compose.ConstrainScope

internal object QuizRadioButtonEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
