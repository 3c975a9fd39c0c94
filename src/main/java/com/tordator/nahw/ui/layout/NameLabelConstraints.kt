/*
 * Puts a child 10 dp below the parent's top, between the parent's start and nameField's start;
 * since NameFieldConstraints links back, the pair forms a horizontal chain.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NameLabelConstraints(
    private var nameField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 10.0.dp)
        scope.end.linkTo(nameField.start, 0.0.dp)
        scope.start.linkTo(scope.parent.start, 0.0.dp)
    }
}
