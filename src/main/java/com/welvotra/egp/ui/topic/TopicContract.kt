/*
 * Defines the topic screen's presenter, state and view; the view offers title, list display and
 * level flag.
 */
package com.welvotra.egp.ui.topic

import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter

interface TopicContract {
    interface Presenter : MVPPresenter<View, State>

    interface View : BaseView {
        fun showTitle(title: String)

        fun showTopics(topics: List<Topic>)

        fun isUpperIntermediate(): Boolean
    }

    interface State : MVPPresenter.State
}
