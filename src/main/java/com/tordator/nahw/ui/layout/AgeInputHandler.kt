/*
 * Writes each age text edit into shared state, with surrounding whitespace trimmed.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState

internal class AgeInputHandler(private val age: MutableState<String>) : (String) -> Unit {
    override fun invoke(n: String) {
        age.value = n.trim()
    }
}
