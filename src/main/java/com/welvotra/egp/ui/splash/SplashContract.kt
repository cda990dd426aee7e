/*
 * Pairs the splash view's two actions with a presenter type that only fixes MVPPresenter's type
 * arguments.
 */
package com.welvotra.egp.ui.splash

import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter

interface SplashContract {
    interface View : BaseView {
        fun showLoading()
        fun navigateToHome()
    }

    interface Presenter : MVPPresenter<View, MVPPresenter.State>
}
