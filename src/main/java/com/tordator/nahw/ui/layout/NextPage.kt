/*
 * Calls scrollToNext on the pager, then resets answered so the following page starts unanswered.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import unnamed.scrollToNext

class NextPage(private val pagerState: PagerState, private val answered: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        pagerState.scrollToNext()
        answered.value = false
    }

}
