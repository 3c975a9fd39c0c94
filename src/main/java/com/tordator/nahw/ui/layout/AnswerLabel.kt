/*
 * Shows one answer's text as a plain Material 3 label.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AnswerLabel(ans: String) {
    Text(ans)
}
