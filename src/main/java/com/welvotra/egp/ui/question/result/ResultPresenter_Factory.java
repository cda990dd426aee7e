/*
 * Creates ResultPresenter objects for Dagger. The no-argument constructor makes the presenter,
 * then the stored members injector fills its injectable members before it is returned.
 */
package com.welvotra.egp.ui.question.result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final MembersInjector<ResultPresenter> resultPresenterMembersInjector;

  public ResultPresenter_Factory(
      MembersInjector<ResultPresenter> resultPresenterMembersInjector) {
    this.resultPresenterMembersInjector = resultPresenterMembersInjector;
  }

  @Override
  public ResultPresenter get() {
    // injectMembers returns the same instance it was given, so the caller receives the presenter
    // after injection has run.
    return MembersInjectors.injectMembers(resultPresenterMembersInjector, new ResultPresenter());
  }

  public static Factory<ResultPresenter> create(
      MembersInjector<ResultPresenter> resultPresenterMembersInjector) {
    return new ResultPresenter_Factory(resultPresenterMembersInjector);
  }
}
