/*
 * A fixed set of three section kinds, ordered by declaration.
 */
package com.tordator.nahw.data

enum class Sections {
    Text,
    Explain,
    Examples
}
