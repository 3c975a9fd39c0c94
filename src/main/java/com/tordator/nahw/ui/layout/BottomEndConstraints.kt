/*
 * Pins a composable to its parent's bottom-end corner; as an object, one stateless instance serves
 * every use.
 */
package com.tordator.nahw.ui.layout

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
