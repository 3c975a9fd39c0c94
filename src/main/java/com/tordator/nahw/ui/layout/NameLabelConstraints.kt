package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NameLabelConstraints(
    private var nameField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * The label sits 10dp below the parent's top. Its end and the field's start link to each
     * other, forming a horizontal chain across the parent.
     */
    override fun invoke(scope: ConstrainScope) {
        val constrainScope: ConstrainScope = scope
        val parent = constrainScope.parent
        constrainScope.top.linkTo(parent.top, 10.0.dp)
        val constrainedLayoutReference = nameField
        constrainScope.end.linkTo(constrainedLayoutReference.start, 0.0.dp)
        val parent2 = constrainScope.parent
        constrainScope.start.linkTo(parent2.start, 0.0.dp)
    }
}
