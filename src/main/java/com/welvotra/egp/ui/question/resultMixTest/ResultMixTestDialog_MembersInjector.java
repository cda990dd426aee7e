/*
 * Injects a ResultMixTestDialog by giving it a Lazy wrapper around the presenter provider, so the
 * ResultMixTestContract.Presenter is created on first use rather than during injection.
 */
package com.welvotra.egp.ui.question.resultMixTest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResultMixTestDialog_MembersInjector implements MembersInjector<ResultMixTestDialog> {
  private final Provider<ResultMixTestContract.Presenter> presenterProvider;

  public ResultMixTestDialog_MembersInjector(Provider<ResultMixTestContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResultMixTestDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Later calls to the Lazy's get() return the presenter made by the first call instead of
    // asking the provider again.
    instance.lazyPresenter = DoubleCheck.lazy(presenterProvider);
  }

  public static MembersInjector<ResultMixTestDialog> create(
      Provider<ResultMixTestContract.Presenter> presenterProvider) {
    return new ResultMixTestDialog_MembersInjector(presenterProvider);
  }
}
