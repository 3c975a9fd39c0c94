/*
 * Holds one question, its correct answer and the wrong options.
 */
package com.tordator.nahw.data

data class Quiz(
    val ans: String,
    val ques: String,
    val wrong: List<String>,
)
