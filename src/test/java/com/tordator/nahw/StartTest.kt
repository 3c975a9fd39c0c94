/*
 * Launches MainActivity on a fresh store and checks that sign-up appears. The semantics tree is
 * then printed to every depth, giving the whole screen as text.
 */
package com.tordator.nahw

import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1: on a fresh store MainActivity shows sign-up. Also the README's start command: prints the screen. */
@RunWith(AndroidJUnit4::class)
class StartTest : AppTest() {

    @Test
    fun freshStoreShowsSignUp() {
        startApp()
        waitForText("الاسم:")
        waitForText("تسجيل")
        println(composeRule.onRoot().printToString(Int.MAX_VALUE))
    }
}
