/*
 * Wraps app content in MaterialTheme with its default colours, type and shapes.
 */
package com.tordator.nahw.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun NahwForBiggenersTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
