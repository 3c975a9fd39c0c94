/*
 * Shared base for the UI tests. Each test writes a user into DataRepo, launches MainActivity
 * through ActivityScenario and then polls the compose tree or the repo until the expected text or
 * user appears. The compose rule is empty, so it attaches to whatever activity the scenario
 * starts. Every scenario that is launched is recorded and closed after the test.
 */
package com.tordator.nahw

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tordator.nahw.data.DataRepo
import com.tordator.nahw.data.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Rule

/**
 * Tests compare storedUser().name with this to show that a flow saved nothing.
 */
const val NEW_USER = "مستخدم جديد"

/** Base of the tests: starts MainActivity as its host does, on a store that a test sets, and closes it after. */
abstract class AppTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val started = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Recording each scenario lets closeApp close it even when a test fails partway.
     */
    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { started += it }

    /** Puts [user] in the store (a fresh store's user by default), then starts MainActivity. */
    fun startApp(user: User = User(NEW_USER, 0, emptySet())) = storeUser(user).let { launch() }

    @After
    fun closeApp() = started.forEach { it.close() }

    fun storeUser(user: User) = runBlocking {
        // A store write that hangs fails the test after 10000 ms with a timeout exception instead
        // of blocking the run.
        withTimeout(10000) {
            val repo = DataRepo(ApplicationProvider.getApplicationContext())
            // The default name leaves the stored chapters alone, so another name clears them first
            repo.setUser(User("-", 0, emptySet()))
            repo.setUser(user)
        }
    }

    /**
     * Builds a fresh repo and takes the value its user flow holds right now.
     */
    fun storedUser(): User = runBlocking { DataRepo(ApplicationProvider.getApplicationContext()).user.first() }

    /** Waits until the store holds a user that [saved] accepts; idling lets a save that UserViewModel started finish. */
    fun waitForStore(saved: (User) -> Boolean) = composeRule.waitUntil(5000) { composeRule.waitForIdle(); saved(storedUser()) }

    /**
     * Listing every matching node does not fail when none match, unlike onNodeWithText, so the
     * poll can repeat for up to 5000 ms.
     */
    fun waitForText(text: String) =
        composeRule.waitUntil(5000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
