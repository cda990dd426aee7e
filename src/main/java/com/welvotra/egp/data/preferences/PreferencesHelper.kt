/*
 * Declares paired read and write operations for stored settings; AppModule binds it to
 * AppPreferencesHelper, so callers depend only on this interface.
 */
package com.welvotra.egp.data.preferences

interface PreferencesHelper {
    fun setDataLoaded()
    fun isDataLoaded(): Boolean
    fun isUserTestInFirstTime(): Boolean
    fun setUserTestInFirstTime()
    fun getSoundMode(): Int
    fun setSoundMode(mode: Int)
    fun isRatingDeny() : Boolean
    fun denyRating()
    fun getHighScore() : Int
    fun setHighScore(highScore: Int)
    fun  getTestCount() :Int
    fun setTestCount(testCount: Int)
}
