/*
 * Creates ResultMixTestPresenter objects for Dagger, building each one with its no-argument
 * constructor and running the members injector on it before returning it.
 */
package com.welvotra.egp.ui.question.resultMixTest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResultMixTestPresenter_Factory implements Factory<ResultMixTestPresenter> {
  private final MembersInjector<ResultMixTestPresenter> resultMixTestPresenterMembersInjector;

  public ResultMixTestPresenter_Factory(
      MembersInjector<ResultMixTestPresenter> resultMixTestPresenterMembersInjector) {
    this.resultMixTestPresenterMembersInjector = resultMixTestPresenterMembersInjector;
  }

  @Override
  public ResultMixTestPresenter get() {
    // The members injector must run before the presenter is handed out; returning the bare
    // constructor result would leave any injected members unset.
    return MembersInjectors.injectMembers(resultMixTestPresenterMembersInjector, new ResultMixTestPresenter());
  }

  public static Factory<ResultMixTestPresenter> create(
      MembersInjector<ResultMixTestPresenter> resultMixTestPresenterMembersInjector) {
    return new ResultMixTestPresenter_Factory(resultMixTestPresenterMembersInjector);
  }
}
