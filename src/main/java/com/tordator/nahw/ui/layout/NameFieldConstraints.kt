package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NameFieldConstraints(
    private var nameLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Linking start back to the label's end closes the chain. No vertical constraint is set here.
     */
    override fun invoke(scope: ConstrainScope) {
        val constrainScope: ConstrainScope = scope
        val constrainedLayoutReference = nameLabel
        constrainScope.start.linkTo(constrainedLayoutReference.end, 0.0.dp)
        val parent = constrainScope.parent
        constrainScope.end.linkTo(parent.end, 0.0.dp)
    }
}
