/*
 * Persists one user profile in a Preferences DataStore file named "user" and exposes it as a Flow.
 * Reading turns the stored name, age and set of JSON-encoded ChapterPass strings into a User, and
 * fills in defaults for missing keys. setUser writes the same keys back in one edit. The companion
 * keys are shared by both paths.
 */
package com.tordator.nahw.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DataRepo(private val context: Context) {


    /**
     * Each emission rebuilds a User from the current preferences. A missing name becomes the
     * default name string, which setUser checks against.
     */
    val user: Flow<User> = context.dataStore.data.map { pref ->
        val raw = pref[uName] ?: "مستخدم جديد"
        // A missing age reads as 0.
        val rawAge = pref[uAge] ?: 0
        // Completed chapters are stored as a set of JSON strings
        val chapters = pref[uScore]?.map { Json.decodeFromString<ChapterPass>(it) }?.toSet() ?: mutableSetOf()
        User(
            name = raw,
            age = rawAge,
            chapters = chapters
        )
    }

    suspend fun setUser(user: User) {
        // All writes in this block apply together. While the name equals the default, uScore keeps
        // its previous stored value and is not cleared.
        context.dataStore.edit { pre ->
            pre[uName] = user.name
            pre[uAge] = user.age
            // Chapter progress is only saved once the default user name has been replaced
            if (user.name != "مستخدم جديد"){
                // Each ChapterPass is encoded on its own, so identical encodings collapse into one
                // set entry.
                pre[uScore] = user.chapters.map { Json.encodeToString(it) }.toSet()
            }
        }
    }


    companion object {
        /**
         * The property delegate gives one DataStore per process for the "user" file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("user")
        internal val uName = stringPreferencesKey("U_NAME")
        internal val uAge = intPreferencesKey("U_AGE")
        internal val uScore = stringSetPreferencesKey("U_SCORE")
    }
}
