package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AgeLabelConstraints(
    private var ageField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Like the name label, but at the bottom: 10dp above the parent's bottom, with its end linked
     * to the age field's start.
     */
    override fun invoke(scope: ConstrainScope) {
        val constrainScope: ConstrainScope = scope
        val parent = constrainScope.parent
        constrainScope.start.linkTo(parent.start, 0.0.dp)
        val constrainedLayoutReference = ageField
        constrainScope.end.linkTo(constrainedLayoutReference.start, 0.0.dp)
        val parent2 = constrainScope.parent
        constrainScope.bottom.linkTo(parent2.bottom, 10.0.dp)
    }
}
