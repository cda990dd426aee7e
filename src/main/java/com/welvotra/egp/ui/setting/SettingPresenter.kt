/*
 * Drives the settings screen. When it takes a view, it shows the version, loads the sounds and
 * checks the stored mode, in that order. A new choice is saved to SoundManager before the view
 * plays it.
 */
package com.welvotra.egp.ui.setting

import com.welvotra.egp.app.SoundManager
import com.prirevex.WelvoTraPresenter
import com.prirevex.Router

import javax.inject.Inject

class SettingPresenter @Inject constructor(
    private val soundManager: SoundManager
) : WelvoTraPresenter<SettingViewCallbacks, Router>() {

    override fun onTakeView(view: SettingViewCallbacks) {
        super.onTakeView(view)
        view.showAppVersion()
        view.initSound()
        view.soundChecked(soundManager.soundMode)
    }

    fun onSetSoundMode(soundMode: Int) {
        soundManager.setMode(soundMode)
        view.playSound(soundMode)
    }
}
