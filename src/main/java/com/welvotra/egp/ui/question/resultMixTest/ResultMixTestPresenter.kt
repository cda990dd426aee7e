/*
 * Copies the score and status from the attached mixed-test result view and pushes them straight
 * back to it for display. Each attach repeats this, so values come from the view's arguments every
 * time.
 */
package com.welvotra.egp.ui.question.resultMixTest

import com.welvotra.egp.ui.base.BasePresenter
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ResultMixTestPresenter @Inject constructor() : BasePresenter<ResultMixTestContract.View, MVPPresenter.State>(), ResultMixTestContract.Presenter {

    private var dis: Disposable? = null
    private var status: Int? = 0
    private var score: Int? = 0


    override fun onAttachView(state: MVPPresenter.State?) {
        // If no view is attached, both fields become null. showResult then does nothing, because
        // every call goes through getView().
        status = getView()?.status
        score = getView()?.score
        showResult()
    }

    override fun onDetachView() {
    }

    private fun showResult() {
        // A null score is shown as 0, while a null status is passed on and gets the down arrow.
        getView()?.updateScore(score ?: 0)
        getView()?.showStatus(status)
    }

    override fun onDestroy() {
        dis?.dispose()
    }
}
