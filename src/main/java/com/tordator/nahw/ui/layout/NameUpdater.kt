/*
 * Stores each new string in the held state, so readers of it recompose.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState

class NameUpdater(
    private var name: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        name.value = it
    }
}
