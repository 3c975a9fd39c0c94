/*
 * Displays the chaptName of the entry that chapter returns for chapterNumber.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.tordator.nahw.data.Chapters

@Composable
fun ChapterTitle(chapter: Chapters, chapterNumber: Int) {
    Text(chapter[chapterNumber].chaptName)
}
