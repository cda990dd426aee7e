/*
 * Builds a new TopicPresenter on every get call by drawing one value from each of two providers,
 * passing them to the presenter constructor, then running the members injector on it before
 * returning it. Nothing is cached, so each get call creates a fresh presenter and calls both
 * providers again.
 */
package com.welvotra.egp.ui.topic;

import com.welvotra.egp.data.DataManager;
import com.welvotra.egp.helper.interfaces.SchedulersHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 注入 mvp Presenter 模板
 */
public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
    //成员注入
    private final MembersInjector<TopicPresenter> topicPresenterMembersInjector;

    //其他 成员
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Supplies the second constructor argument, following the DataManager.
     */
    private final Provider<SchedulersHelper> schedulersHelperProvider;

    /**
     * Only stores its arguments; a null provider surfaces as NullPointerException later, inside
     * get.
     */
    public TopicPresenter_Factory(MembersInjector<TopicPresenter> topicPresenterMembersInjector,
                                      Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulersHelper> schedulersHelperProvider
       ) {
        this.topicPresenterMembersInjector = topicPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulersHelperProvider = schedulersHelperProvider;

    }

    //这是个 presenter
    @Override
    public TopicPresenter get() {
        //new Presenter
        TopicPresenter presenter = new TopicPresenter(dataManagerProvider.get(),
                schedulersHelperProvider.get());

        //成员注入
        return MembersInjectors.injectMembers(topicPresenterMembersInjector, presenter);
    }

    //工厂方法
    public static Factory<TopicPresenter> create(MembersInjector<TopicPresenter> topicPresenterMembersInjector,

                                                     Provider<DataManager> dataManagerProvider,
                                                     Provider<SchedulersHelper> schedulersHelperProvider

       ) {
        // Forwards the injector and both providers unchanged, in the order the constructor
        // declares.
        return new TopicPresenter_Factory(topicPresenterMembersInjector,

                dataManagerProvider,
                schedulersHelperProvider

        );
    }
}
