package com.tordator.nahw

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1: on a fresh store MainActivity shows sign-up. Also the README's start command: prints the screen. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun freshStoreShowsSignUp() {
        composeRule.waitUntil(5000) { composeRule.onAllNodesWithText("الاسم:").fetchSemanticsNodes().isNotEmpty() }
        println(composeRule.onRoot().printToString(Int.MAX_VALUE))
    }
}
