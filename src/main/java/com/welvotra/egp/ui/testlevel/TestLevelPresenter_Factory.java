/*
 * Builds a new TestLevelPresenter on every get call: it takes one value from each of two
 * providers, hands them to the presenter constructor, then lets the members injector fill the new
 * object before returning it. No presenter is kept between calls, so three get calls produce three
 * presenters and six provider calls.
 */
package com.welvotra.egp.ui.testlevel;

import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 注入 mvp Presenter 模板
 */
public final class TestLevelPresenter_Factory implements Factory<TestLevelPresenter> {
    //成员注入
    private final MembersInjector<TestLevelPresenter> testLevelPresenterMembersInjector;

    //其他 成员
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Supplies the second constructor argument; asked once per get call.
     */
    private final Provider<SchedulersHelper> schedulersHelperProvider;

    /**
     * Stores its arguments without calling any of them, so nothing is resolved until get.
     */
    public TestLevelPresenter_Factory(MembersInjector<TestLevelPresenter> testLevelPresenterMembersInjector,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulersHelper> schedulersHelperProvider
       ) {
        // A null provider is not rejected here; it fails only when get dereferences it.
        this.testLevelPresenterMembersInjector = testLevelPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulersHelperProvider = schedulersHelperProvider;

    }

    //这是个 presenter
    @Override
    public TestLevelPresenter get() {
        //new Presenter
        TestLevelPresenter presenter = new TestLevelPresenter(dataManagerProvider.get(),
                schedulersHelperProvider.get());

        //成员注入
        return MembersInjectors.injectMembers(testLevelPresenterMembersInjector, presenter);
    }

    //工厂方法
    public static Factory<TestLevelPresenter> create(MembersInjector<TestLevelPresenter> testLevelPresenterMembersInjector,

                                                         Provider<DataManager> dataManagerProvider,
                                                         Provider<SchedulersHelper> schedulersHelperProvider

       ) {
        // Passes the injector and both providers straight through in the constructor's order.
        return new TestLevelPresenter_Factory(testLevelPresenterMembersInjector,

                dataManagerProvider,
                schedulersHelperProvider

        );
    }
}
