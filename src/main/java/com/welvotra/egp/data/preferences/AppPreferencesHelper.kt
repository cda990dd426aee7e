/*
 * Keeps small app flags and counters in the injected SharedPreferences, one fixed key per setting.
 * Each getter supplies its own default when the key is missing. Each setter writes with apply(),
 * which updates the in-memory copy at once and saves to disk in the background, so a read right
 * after a set already sees the new value.
 */
package com.welvotra.egp.data.preferences

import android.content.SharedPreferences

import javax.inject.Inject

class AppPreferencesHelper @Inject constructor(private val sharedPreferences: SharedPreferences): PreferencesHelper
{
    // This is a one-way flag: nothing here writes false back, so once it is set, isDataLoaded
    // stays true until the preferences are cleared.
    override fun setDataLoaded() {
        sharedPreferences.edit().putBoolean(KEY_APP_HAS_LAUNCHED_FIRST_TIME, true).apply()
    }

    override fun isDataLoaded(): Boolean {
        return sharedPreferences.getBoolean(KEY_APP_HAS_LAUNCHED_FIRST_TIME, false)
    }

    // This flag works the other way round: it reads true on a fresh install until
    // setUserTestInFirstTime stores false.
    override fun isUserTestInFirstTime(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_TEST_IN_FIRST_TIME, true)
    }

    override fun setUserTestInFirstTime() {
        sharedPreferences.edit().putBoolean(KEY_USER_TEST_IN_FIRST_TIME, false).apply()
    }

    // Returns 1 when no mode has been stored; stored values are passed through unchecked.
    override fun getSoundMode(): Int {
        return sharedPreferences.getInt(KEY_SOUND_MODE, 1)
    }

    override fun setSoundMode(mode: Int) {
        sharedPreferences.edit().putInt(KEY_SOUND_MODE, mode).apply()
    }

    override fun isRatingDeny(): Boolean {
        return sharedPreferences.getBoolean(KEY_DENY_RATING, false)
    }

    override fun denyRating() {
        sharedPreferences.edit().putBoolean(KEY_DENY_RATING, true).apply()
    }

    override fun getHighScore(): Int {
        return sharedPreferences.getInt(KEY_HIGH_SCORE, 0)
    }

    // Stores the value as given, with no comparison against the current high score, so a lower
    // score overwrites a higher one.
    override fun setHighScore(highScore: Int) {
        sharedPreferences.edit().putInt(KEY_HIGH_SCORE, highScore).apply()
    }

    // Returns 3 until a count has been stored.
    override fun getTestCount(): Int {
        return sharedPreferences.getInt(KEY_TEST_COUNT, 3)
    }

    override fun setTestCount(testCount: Int) {
        sharedPreferences.edit().putInt(KEY_TEST_COUNT, testCount).apply()
    }

    // These strings are the names saved on disk; renaming one makes the matching getter return its
    // default and lose the saved value.
    companion object {
        const val KEY_APP_HAS_LAUNCHED_FIRST_TIME =
            "KEY_APP_HAS_LAUNCHED_FIRST_TIME"
        const val KEY_SOUND_MODE = "KEY_SOUND_MODE"
        const val KEY_DENY_RATING = "KEY_DENY_RATING"
        const val KEY_USER_TEST_IN_FIRST_TIME = "KEY_USER_TEST_IN_FIRST_TIME"
        const val KEY_HIGH_SCORE = "KEY_HIGH_SCORE"
        const val KEY_TEST_COUNT = "KEY_TEST_COUNT"
    }
}
