/*
 * Fills the injectable fields of a QuestionActivity, which Dagger does not construct itself. The
 * sound player is set at once, while the presenter is wrapped so that it is made only when first
 * used.
 */
package com.welvotra.egp.ui.question;

import com.welvotra.egp.app.SoundPlayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<QuestionContract.Presenter> presenterProvider;

  public QuestionActivity_MembersInjector(Provider<SoundPlayer> soundPlayerProvider,
      Provider<QuestionContract.Presenter> presenterProvider) {
    this.soundPlayerProvider = soundPlayerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    // A null activity is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.soundPlayer = soundPlayerProvider.get();
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and returns that
    // same presenter on every later call.
    instance.lazyPresenter = DoubleCheck.lazy(presenterProvider);
  }

  public static MembersInjector<QuestionActivity> create(Provider<SoundPlayer> soundPlayerProvider,
      Provider<QuestionContract.Presenter> presenterProvider) {
    return new QuestionActivity_MembersInjector(soundPlayerProvider, presenterProvider);
  }
}
