/*
 * Undoes a chapter attempt so the quiz can be taken again. It removes chapterPass from the current
 * user through copy, stores the result via the view model, then clears the shared answered flag
 * and score and moves the pager back with resetPager.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.tordator.nahw.data.ChapterPass
import com.tordator.nahw.data.User
import com.tordator.nahw.viewmodels.UserViewModel

import unnamed.resetPager

internal class PreviewResetAction(
    private val vm:           UserViewModel,
    private val user:         State<User?>,
    private val chapterPass:  ChapterPass,
    private val answered:     MutableState<Boolean>,
    private val score:        MutableState<Int>,
    private val pagerState:   PagerState,
) : () -> Unit {
    override fun invoke() {
        // Throws if no user is loaded; the copy lacks chapterPass.
        val updated = user.value?.copy(valueToRemove = chapterPass)!!
        vm.setUser(updated)
        // These states are shared with the quiz pages, so every page sees answered false and a
        // zero score.
        answered.value = false
        score.value    = 0
        pagerState.resetPager()
    }
}
