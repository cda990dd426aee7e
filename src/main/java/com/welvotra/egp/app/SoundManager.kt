/*
 * Reads the stored sound mode once at construction; setMode persists the new mode first, then
 * updates the cached copy.
 */
package com.welvotra.egp.app

import com.welvotra.egp.data.DataManager
import javax.inject.Inject

class SoundManager @Inject constructor(private val dataManager: DataManager) {

    var soundMode: Int = dataManager.getSoundMode()

    fun setMode(mode: Int) {
        dataManager.setSoundMode(mode)
        soundMode = mode
    }
}
