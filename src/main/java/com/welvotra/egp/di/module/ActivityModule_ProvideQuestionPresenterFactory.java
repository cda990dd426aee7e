/*
 * Binds QuestionContract.Presenter: get() obtains a QuestionPresenter from its provider, passes it
 * to ActivityModule.provideQuestionPresenter, and returns that value.
 */
package com.welvotra.egp.di.module;

import com.welvotra.egp.ui.question.QuestionContract;
import com.welvotra.egp.ui.question.QuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideQuestionPresenterFactory
    implements Factory<QuestionContract.Presenter> {
  private final ActivityModule module;

  private final Provider<QuestionPresenter> presenterProvider;

  public ActivityModule_ProvideQuestionPresenterFactory(
      ActivityModule module, Provider<QuestionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuestionContract.Presenter get() {
    // No instance is kept in this factory, so every call repeats both steps;
    // Preconditions.checkNotNull turns a null return into a NullPointerException with the message
    // that follows.
    return Preconditions.checkNotNull(
        module.provideQuestionPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract.Presenter> create(
      ActivityModule module, Provider<QuestionPresenter> presenterProvider) {
    return new ActivityModule_ProvideQuestionPresenterFactory(module, presenterProvider);
  }
}
