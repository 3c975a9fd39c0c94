package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all four edges to the parent with no margin. No size is set here, so a smaller element
 * sits centred.
 */
object FillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val constrainScope: ConstrainScope = scope
        val parent = constrainScope.parent
        constrainScope.top.linkTo(parent.top, 0.0.dp)
        val parent2 = constrainScope.parent
        constrainScope.bottom.linkTo(parent2.bottom, 0.0.dp)
        val parent3 = constrainScope.parent
        constrainScope.start.linkTo(parent3.start, 0.0.dp)
        val parent4 = constrainScope.parent
        constrainScope.end.linkTo(parent4.end, 0.0.dp)
    }
}
