/*
 * Each call makes a new zero score state; callers must remember it themselves.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val ScoreState = object : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
