/*
 * Places a child horizontally between the parent's start and ageField's start, centred by the two
 * opposing links, with its bottom 10 dp above the parent's bottom.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AgeLabelConstraints(
    private var ageField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 0.0.dp)
        scope.end.linkTo(ageField.start, 0.0.dp)
        scope.bottom.linkTo(scope.parent.bottom, 10.0.dp)
    }
}
