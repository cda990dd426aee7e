/*
 * Loads screen data when a view attaches and turns button clicks into navigate calls on the view.
 * The recent scores are read on the io scheduler and delivered on the ui scheduler. The high score
 * is read synchronously on the attaching thread, so it is sent to the view as soon as the
 * subscription is set up, not after the scores load.
 */
package com.welvotra.egp.ui.testlevel

import com.welvotra.egp.data.DataManager
import com.welvotra.egp.data.model.TestScore
import com.welvotra.egp.helper.interfaces.SchedulersHelper
import com.welvotra.egp.ui.base.BasePresenter
import com.welvotra.egp.ui.base.mvp.MVPPresenter
import javax.inject.Inject

class TestLevelPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val schedulersHelper: SchedulersHelper
) : BasePresenter<TestLevelContract.View, MVPPresenter.State>(), TestLevelContract.Presenter {
    override fun onAttachView(state: MVPPresenter.State?) {
        dataManager.getFiveLatestScore()
            .subscribeOn(schedulersHelper.io())
            .observeOn(schedulersHelper.ui())
            .subscribe({ testScores ->
                showTestScores(testScores)
            }, {
                // Any load failure goes to the shared error handler, and the empty third handler
                // ignores completion.
                onOtherError()
            }, {
            })

        // If view is null here, the high score is dropped and is not shown later.
        view?.showHighScore(dataManager.getHighScore())
    }

    private fun showTestScores(testScores: List<TestScore>) {
        view?.showTestScores(testScores)
    }

    override fun onDetachView() {
    }

    override fun onIntermediateBtnClick() {
        view?.navigateIntermediate()
    }

    override fun onUpperIntermediateBtnClick() {
        view?.navigateUpperIntermediate()
    }

    override fun onCrazyTestBtnClick() {
        view?.navigateCrazyTest()
    }

    override fun onDestroy() {
    }
}
