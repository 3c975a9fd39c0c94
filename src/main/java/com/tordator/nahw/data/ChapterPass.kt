/*
 * Serializable, mutable pair of index and percent; equality compares both.
 */
package com.tordator.nahw.data

@kotlinx.serialization.Serializable
data class ChapterPass(var index:Int,
                       var percent:Int
                        )
