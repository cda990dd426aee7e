/*
 * Sets the presenter on a ResultDialog as a Lazy, so the ResultContract.Presenter is built only
 * when the dialog first asks for it.
 */
package com.welvotra.egp.ui.question.result;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResultDialog_MembersInjector implements MembersInjector<ResultDialog> {
  private final Provider<ResultContract.Presenter> presenterProvider;

  public ResultDialog_MembersInjector(Provider<ResultContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResultDialog instance) {
    // A null dialog fails here with a clear message instead of failing on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyPresenter = DoubleCheck.lazy(presenterProvider);
  }

  public static MembersInjector<ResultDialog> create(
      Provider<ResultContract.Presenter> presenterProvider) {
    return new ResultDialog_MembersInjector(presenterProvider);
  }
}
