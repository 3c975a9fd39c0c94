/*
 * Links all four edges of a child to the parent with zero margins, centring it on both axes; its
 * size is not set here.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 0.0.dp)
        scope.bottom.linkTo(scope.parent.bottom, 0.0.dp)
        scope.start.linkTo(scope.parent.start, 0.0.dp)
        scope.end.linkTo(scope.parent.end, 0.0.dp)
    }
}
