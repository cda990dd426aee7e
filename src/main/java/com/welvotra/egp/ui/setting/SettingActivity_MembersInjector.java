/*
 * Fills a SettingActivity's presenter and sound player fields directly from their providers.
 * Unlike the question screen, nothing is deferred, so both dependencies exist as soon as injection
 * ends.
 */
package com.welvotra.egp.ui.setting;

import com.welvotra.egp.app.SoundPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.presenterProvider = presenterProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the sound player. Both are fetched eagerly, so a failure in
    // either provider shows up during injection rather than on later use.
    instance.presenter = presenterProvider.get();
    instance.soundPlayer = soundPlayerProvider.get();
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider, Provider<SoundPlayer> soundPlayerProvider) {
    return new SettingActivity_MembersInjector(presenterProvider, soundPlayerProvider);
  }
}
