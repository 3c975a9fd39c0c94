/*
 * Counts the quiz questions of the chapter at index, read again on every call.
 */
package com.tordator.nahw.ui.layout

import com.tordator.nahw.data.Chapters

internal class PreviewQuizSize(
    private val chapters: Chapters,
    private val index: Int,
) : () -> Int {

    override fun invoke(): Int = chapters[index].quiz.size

}
