/*
 * Sets the contract that BaseActivity and BaseDialogFragment drive in start, stop and destroy
 * order. attachView may receive a null state.
 */
package com.welvotra.egp.ui.base.mvp

import com.welvotra.egp.ui.base.BaseView

/**
 * A presenter is attached to its view when the screen starts, with the state saved by an earlier
 * instance of the screen, detached when it stops and destroyed with it.
 */
interface MVPPresenter<V : BaseView, S : MVPPresenter.State> {
    fun attachView(view: V, state: S?)

    fun detachView()

    fun destroy()

    /**
     * Saved with the screen's instance state when it is Parcelable.
     */
    fun getState(): S?

    interface State
}
