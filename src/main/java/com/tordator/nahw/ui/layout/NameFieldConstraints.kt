/*
 * Places a child between nameLabel's end and the parent's end with zero margins; no top or bottom
 * link is set here, only horizontal position.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NameFieldConstraints(
    private var nameLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(nameLabel.end, 0.0.dp)
        scope.end.linkTo(scope.parent.end, 0.0.dp)
    }
}
