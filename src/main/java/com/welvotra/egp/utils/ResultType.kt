/*
 * Result grades, each pairing a display label with a short encouraging message.
 */
package com.welvotra.egp.utils

enum class ResultType(val value: String, val foster : String) {
    NOT_GOOD("NOT GOOD","Don't worry. You should try again!"),
    GOOD("GOOD","You should try more!"),
    EXCELLENT("EXCELLENT","You are a fantastic student!"),
}
