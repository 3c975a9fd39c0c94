/*
 * Stores each new string in the held state, so readers of it recompose.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState

class AgeUpdater(
    private var age: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        age.value = it
    }
}
