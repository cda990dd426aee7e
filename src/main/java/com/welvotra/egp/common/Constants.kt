/*
 * Holds the preference file name, intent extra keys, and an integer limit named LIMIT_TEST.
 */
package com.welvotra.egp.common

object Constants {
    const val PREFERENCES_NAME = "app-prefs"
    const val EXTRA_TOPIC = "EXTRA_TOPIC"
    const val EXTRA_TEST = "EXTRA_TEST"
    const val EXTRA_QUESTION = "EXTRA_QUESTION"
    const val EXTRA_IS_INTERMEDIATE = "EXTRA_IS_INTERMEDIATE"
    const val LIMIT_TEST = 3
}
