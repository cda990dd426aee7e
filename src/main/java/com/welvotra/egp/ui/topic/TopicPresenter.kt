/*
 * On attach, sets the header title and loads topics for the view's level. Data is fetched on the
 * io scheduler and delivered on the ui scheduler. Errors are only printed.
 */
package com.welvotra.egp.ui.topic

import com.welvotra.egp.data.DataManager
import com.welvotra.egp.helper.interfaces.SchedulersHelper
import com.welvotra.egp.ui.base.BasePresenter
import javax.inject.Inject

class TopicPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val schedulersHelper: SchedulersHelper
) : BasePresenter<TopicContract.View, TopicContract.State>(), TopicContract.Presenter {
    override fun onAttachView(state: TopicContract.State?) {
        // A true flag gives "Advanced"; false or no view gives "Basic".
        view?.showTitle(if (view?.isUpperIntermediate() == true) "Advanced" else "Basic")

        dataManager.getTopics(view?.isUpperIntermediate()!!)
            .subscribeOn(schedulersHelper.io())
            .observeOn(schedulersHelper.ui())
            .subscribe(
                { view?.showTopics(it) },
                { it.printStackTrace() },
                {}
            )
    }

    override fun onDetachView() {
    }

    override fun onDestroy() {
    }

}
