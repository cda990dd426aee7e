/*
 * Builds a new SplashPresenter on every get call: it asks each of four providers for a value,
 * passes them in order to the presenter constructor, then runs the members injector on the new
 * object and returns it. The constructor and create only store their arguments, and no presenter
 * is cached here, so two get calls yield two presenters and eight provider calls.
 */
package com.welvotra.egp.ui.splash;

import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.helper.interfaces.ErrorHandler;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * 注入 mvp Presenter 模板
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    //成员注入
    private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
    //其他 成员


    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Supplies the second constructor argument; it is queried afresh on each get.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulersHelper> schedulersHelperProvider;

    /**
     * Supplies the fourth and last constructor argument.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Stores the providers without calling them, so nothing is resolved until get runs.
     */
    public SplashPresenter_Factory(MembersInjector<SplashPresenter> splashPresenterMembersInjector,
                                   Provider<CompositeDisposable> compositeDisposableProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulersHelper> schedulersHelperProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // A null provider is accepted here and only fails, with NullPointerException, when get
        // calls it.
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;
        this.compositeDisposableProvider=compositeDisposableProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulersHelperProvider = schedulersHelperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    //这是个 presenter
    @Override
    public SplashPresenter get() {
        //new Presenter
        SplashPresenter presenter = new SplashPresenter(compositeDisposableProvider.get(),dataManagerProvider.get(),
                schedulersHelperProvider.get(), errorHandlerProvider.get());

        //成员注入
        return MembersInjectors.injectMembers(splashPresenterMembersInjector, presenter);
    }

    //工厂方法
    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> splashPresenterMembersInjector,
                                                  Provider<CompositeDisposable> compositeDisposableProvider,
                                                  Provider<DataManager> dataManagerProvider,
                                                  Provider<SchedulersHelper> schedulersHelperProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider) {
        // Passes its arguments through in the constructor's order: the injector first, then the
        // four providers.
        return new SplashPresenter_Factory(splashPresenterMembersInjector,
                compositeDisposableProvider,
                dataManagerProvider,
                schedulersHelperProvider,
                errorHandlerProvider);
    }
}
