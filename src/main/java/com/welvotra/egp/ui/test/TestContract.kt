/*
 * Contract between the test screen and its presenter: the view supplies the chosen topic and
 * displays a title and a list of tests.
 */
package com.welvotra.egp.ui.test

import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.ui.base.BaseView
import com.welvotra.egp.ui.base.mvp.MVPPresenter

interface TestContract {
    interface View : BaseView {
        val topicSelected: Topic
        fun showTitle(title: String)
        fun showTests(tests: List<Test>)
    }

    interface Presenter:MVPPresenter<View, MVPPresenter.State>
}
