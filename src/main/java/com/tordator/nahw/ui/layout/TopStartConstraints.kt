package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top-start corner with no margin. The size is left as is.
 */
object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val constrainScope: ConstrainScope = scope
        val constrainedLayoutReference = constrainScope.parent
        constrainScope.top.linkTo(constrainedLayoutReference.top, 0.0.dp)
        val constrainedLayoutReference2 = constrainScope.parent
        constrainScope.start.linkTo(constrainedLayoutReference2.start, 0.0.dp)
    }
}
