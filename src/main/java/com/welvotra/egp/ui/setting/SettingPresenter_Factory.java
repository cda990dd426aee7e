/*
 * Creates SettingPresenter objects for Dagger. Each get() builds a presenter around a SoundManager
 * taken from its provider, then lets the members injector fill any remaining injectable members.
 */
package com.welvotra.egp.ui.setting;

import com.welvotra.egp.app.SoundManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SoundManager> soundManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SoundManager> soundManagerProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.soundManagerProvider = soundManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The SoundManager is fetched before the presenter exists, and member injection runs only
    // after the constructor returns, so the presenter's constructor cannot rely on injected
    // fields.
    return MembersInjectors.injectMembers(settingPresenterMembersInjector,
        new SettingPresenter(soundManagerProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SoundManager> soundManagerProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, soundManagerProvider);
  }
}
