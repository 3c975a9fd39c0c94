package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top-start corner with no margin. The size is left as is.
 */
object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 0.0.dp)
        scope.start.linkTo(scope.parent.start, 0.0.dp)
    }
}
