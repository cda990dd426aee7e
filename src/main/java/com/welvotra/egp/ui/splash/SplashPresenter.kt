package com.welvotra.egp.ui.splash

import com.welvotra.egp.data.DataManager
import com.welvotra.egp.helper.interfaces.ErrorHandler
import com.welvotra.egp.helper.interfaces.SchedulersHelper
import com.welvotra.egp.ui.base.BasePresenter
import com.welvotra.egp.ui.base.mvp.MVPPresenter

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val compositeDisposable: CompositeDisposable,
    private val dataManager: DataManager,
    private val schedulersHelper: SchedulersHelper,
    private val errorHandler: ErrorHandler
) : BasePresenter<SplashContract.View, MVPPresenter.State>(), SplashContract.Presenter {

    /**
     * Set while a load runs. A re-attached view then gets the spinner again and does not start a
     * second load; a failed load clears it, so the next attach loads again.
     */
    private var isDataLoading = false

    override fun onAttachView(state: MVPPresenter.State?) {
        if (isDataLoading) {
            view?.showLoading()
        }
        if (!dataManager.isDataLoaded()) {
            if (!isDataLoading) {
                loadData()
            }
        } else {
            // Data is already loaded: wait one second on the io scheduler, then navigate on the ui
            // scheduler.
            // Added to compositeDisposable so that onDestroy cancels a delay still running; an
            // earlier attach's delay is cleared first, so home opens once.
            compositeDisposable.clear()
            compositeDisposable.add(Completable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(schedulersHelper.io())
                .observeOn(schedulersHelper.ui())
                .subscribe {
                    // The view may have detached during the delay, so the call is null-safe.
                    view?.navigateToHome()
                })
        }
    }

    private fun loadData() {
        isDataLoading = true
        view?.showLoading()
        // Added to compositeDisposable so that onDestroy cancels a load still running.
        compositeDisposable.add(dataManager.loadData()
            .subscribeOn(schedulersHelper.io())
            .observeOn(schedulersHelper.ui())
            .subscribe({
                onDataLoaded()
            }, { t ->
                isDataLoading = false
                errorHandler.handle(t, this)
            }))
    }

    /**
     * Marking the data loaded first means a later attach takes the timer path instead of loading
     * again.
     */
    private fun onDataLoaded() {
        dataManager.setDataLoaded()
        view?.navigateToHome()
    }

    override fun onDetachView() {
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
