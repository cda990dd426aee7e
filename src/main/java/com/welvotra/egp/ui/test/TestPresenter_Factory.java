/*
 * Builds a new TestPresenter on every get call by taking one value from each of two providers,
 * passing them to the presenter constructor, and then running the members injector on the result
 * before returning it. Nothing is cached, so each get call makes a fresh presenter and calls both
 * providers again.
 */
package com.welvotra.egp.ui.test;

import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 注入 mvp Presenter 模板
 */
public final class TestPresenter_Factory implements Factory<TestPresenter> {
    //成员注入
    private final MembersInjector<TestPresenter> testPresenterMembersInjector;

    //其他 成员
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Supplies the second constructor argument, after the DataManager.
     */
    private final Provider<SchedulersHelper> schedulersHelperProvider;

    /**
     * Only stores its arguments; a null provider surfaces as NullPointerException later, in get.
     */
    public TestPresenter_Factory(MembersInjector<TestPresenter> testPresenterMembersInjector,
                                     Provider<DataManager> dataManagerProvider,
                                     Provider<SchedulersHelper> schedulersHelperProvider
       ) {
        this.testPresenterMembersInjector = testPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulersHelperProvider = schedulersHelperProvider;

    }

    //这是个 presenter
    @Override
    public TestPresenter get() {
        //new Presenter
        TestPresenter presenter = new TestPresenter(dataManagerProvider.get(),
                schedulersHelperProvider.get());

        //成员注入
        return MembersInjectors.injectMembers(testPresenterMembersInjector, presenter);
    }

    //工厂方法
    public static Factory<TestPresenter> create(MembersInjector<TestPresenter> splashPresenterMembersInjector,

                                                    Provider<DataManager> dataManagerProvider,
                                                    Provider<SchedulersHelper> schedulersHelperProvider

       ) {
        // Forwards the injector and both providers unchanged, in the constructor's order.
        return new TestPresenter_Factory(splashPresenterMembersInjector,

                dataManagerProvider,
                schedulersHelperProvider

        );
    }
}
