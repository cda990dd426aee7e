/*
 * Dagger component for one activity's scope, injecting fields into the listed activities and
 * dialogs. Because it depends on AppComponent, only that component's two provision methods, data
 * manager and schedulers, are reachable here, alongside ActivityModule's bindings. Each instance
 * needs its own ActivityModule built with the hosting activity.
 */
package com.welvotra.egp.di.component

import com.welvotra.egp.di.module.ActivityModule
import com.welvotra.egp.di.scope.ActivityScope
import com.welvotra.egp.ui.question.QuestionActivity
import com.welvotra.egp.ui.question.result.ResultDialog
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestDialog
import com.welvotra.egp.ui.setting.SettingActivity
import com.welvotra.egp.ui.splash.SplashActivity
import com.welvotra.egp.ui.test.TestActivity
import com.welvotra.egp.ui.testlevel.TestLevelActivity
import com.welvotra.egp.ui.topic.TopicActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {
    fun inject(splashActivity: SplashActivity)
    fun inject(levelActivity: TestLevelActivity)
    fun inject(topicActivity: TopicActivity)
    fun inject(testActivity: TestActivity)
    fun inject(settingActivity: SettingActivity)
    fun inject(questionActivity: QuestionActivity)
    fun inject(resultDialog: ResultDialog)
    fun inject(resultMixTestDialog: ResultMixTestDialog)
}
