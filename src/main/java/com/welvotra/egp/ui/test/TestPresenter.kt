/*
 * Loads the tests for the selected topic when the view attaches. The presenter shows the topic
 * title at once, then fetches the tests on the io scheduler and delivers them on the ui scheduler.
 */
package com.welvotra.egp.ui.test

import com.welvotra.egp.data.DataManager
import com.welvotra.egp.helper.interfaces.SchedulersHelper
import com.welvotra.egp.ui.base.BasePresenter
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import javax.inject.Inject

class TestPresenter @Inject constructor(private val dataManager: DataManager,
                                        private val schedulersHelper: SchedulersHelper)
    : BasePresenter<TestContract.View, MVPPresenter.State>(),
        TestContract.Presenter {

    override fun onAttachView(state: MVPPresenter.State?) {

        // The !! operators throw if the view is null or the topic title is null.
        view?.showTitle(view?.topicSelected?.title!!)

        // Uses the topic id as the query key; a failure goes to onOtherError, and completion does
        // nothing.
        dataManager
                .getTests(view?.topicSelected?.id!!)
                .subscribeOn(schedulersHelper.io())
                .observeOn(schedulersHelper.ui())
                .subscribe(
                        { view?.showTests(it) },
                        { onOtherError() },
                        { }
                )
    }

    override fun onDestroy() { }
    override fun onDetachView() {}
}
