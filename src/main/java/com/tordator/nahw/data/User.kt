/*
 * A serializable user profile. The copy overloads return a new User with one ChapterPass added or
 * removed, and leave the original's set unchanged.
 */
package com.tordator.nahw.data

import kotlinx.serialization.Serializable
import kotlin.collections.minus
import kotlin.collections.plus

@Serializable
data class User(
    var name: String,
    var age: Int,
    var chapters: Set<ChapterPass>
) {
    /**
     * Adding a ChapterPass that is already present leaves the set as it was.
     */
    fun copy(
        newValue: ChapterPass
    ) = User(
        name, age, chapters + newValue
    )

    fun copy(
        valueToRemove: ChapterPass,
        ok: Boolean = true,
    ) = User(
        name, age, chapters - valueToRemove
    )

}
