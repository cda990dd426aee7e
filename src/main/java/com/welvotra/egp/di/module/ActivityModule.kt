/*
 * Supplies per-activity bindings for ActivityComponent: the hosting activity as Context, a
 * CompositeDisposable, an ErrorHandler, and each screen's presenter exposed through its contract
 * interface. Every provider is marked @ActivityScope. Within one component instance, each binding
 * is therefore created once and shared by all injection targets, while a new component gets fresh
 * instances. Concrete presenters and ErrorHandlerImpl are obtained from Dagger and returned
 * unchanged as their interface types.
 */
package com.welvotra.egp.di.module

import android.app.Activity
import android.content.Context

import com.welvotra.egp.di.scope.ActivityScope
import com.welvotra.egp.helper.ErrorHandlerImpl
import com.welvotra.egp.helper.interfaces.ErrorHandler
import com.welvotra.egp.ui.question.QuestionContract
import com.welvotra.egp.ui.question.QuestionPresenter
import com.welvotra.egp.ui.question.result.ResultContract
import com.welvotra.egp.ui.question.result.ResultPresenter
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestContract
import com.welvotra.egp.ui.question.resultMixTest.ResultMixTestPresenter
import com.welvotra.egp.ui.splash.SplashContract
import com.welvotra.egp.ui.splash.SplashPresenter
import com.welvotra.egp.ui.test.TestContract
import com.welvotra.egp.ui.test.TestPresenter
import com.welvotra.egp.ui.testlevel.TestLevelContract
import com.welvotra.egp.ui.testlevel.TestLevelPresenter
import com.welvotra.egp.ui.topic.TopicContract
import com.welvotra.egp.ui.topic.TopicPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun provideContext(): Context {
        // This Context is the Activity itself, so objects that receive it must not outlive the
        // activity; AppModule provides the application context separately under
        // @ApplicationContext.
        return activity
    }

    @ActivityScope
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        // Scoped, so every presenter injected from the same component shares this one
        // CompositeDisposable; clearing or disposing it ends the subscriptions of all holders.
        return CompositeDisposable()
    }

    @ActivityScope
    @Provides
    fun provideErrorHandler(errorHandlerImpl: ErrorHandlerImpl): ErrorHandler {
        return errorHandlerImpl
    }

    @ActivityScope
    @Provides
    fun provideSplashPresenter(presenter: SplashPresenter): SplashContract.Presenter {
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideTestLevelPresenter(presenter: TestLevelPresenter): TestLevelContract.Presenter {
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideTopicPresenter(presenter: TopicPresenter): TopicContract.Presenter {
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideTestPresenter(presenter: TestPresenter): TestContract.Presenter {
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideQuestionPresenter(presenter: QuestionPresenter): QuestionContract.Presenter {
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideResultPresenter(presenter: ResultPresenter): ResultContract.Presenter {
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideMixTestResultPresenter(presenter: ResultMixTestPresenter): ResultMixTestContract.Presenter {
        return presenter
    }
}
