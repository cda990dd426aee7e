/*
 * The calls SettingPresenter makes on the settings screen; SettingActivity implements them.
 */
package com.welvotra.egp.ui.setting

import com.prirevex.ViewCallbacks

interface SettingViewCallbacks : ViewCallbacks {
    fun showAppVersion()
    fun soundChecked(soundMode: Int)
    fun initSound()
    fun playSound(soundMode: Int)
}
