/*
 * Positions the age field in a ConstraintLayout: after the age label, stretched to the parent's
 * end, below the name field and anchored to the parent's bottom.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AgeFieldConstraints(
    private val ageLabel: ConstrainedLayoutReference,
    private val nameField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(ageLabel.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The 5 dp margin keeps a gap under the name field.
        constrainAs.top.linkTo(nameField.bottom, margin = 5.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
