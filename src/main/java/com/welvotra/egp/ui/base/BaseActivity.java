/*
 * Runs one presenter flow for all MVP screens. onCreatePresenter is called lazily from onStart,
 * and the presenter gets this activity cast to V. A Parcelable presenter state travels through the
 * instance-state Bundle under one key, so a recreated screen hands it back on its first attach
 * only.
 */
package com.welvotra.egp.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.welvotra.egp.app.MyApplication;
import com.welvotra.egp.di.component.ActivityComponent;
import com.welvotra.egp.di.component.DaggerActivityComponent;
import com.welvotra.egp.di.module.ActivityModule;
import com.welvotra.egp.ui.base.mvp.MVPPresenter;

/**
 * Builds the screen's ActivityComponent in onCreate. The subclass injects itself after
 * setContentView, so the presenter is asked for only when the screen starts; it is attached then
 * with the state saved by an earlier instance, detached when the screen stops and destroyed with it.
 */
public abstract class BaseActivity<P extends MVPPresenter<V, S>, V extends BaseView, S extends MVPPresenter.State>
        extends AppCompatActivity {

    /**
     * The single Bundle key: onSaveInstanceState writes the state under it and onCreate reads it
     * back.
     */
    private static final String KEY_PRESENTER_STATE = "KEY_PRESENTER_STATE";

    @Nullable
    private ActivityComponent activityComponent;

    @Nullable
    private P presenter;

    @Nullable
    private S savedState;

    /**
     * Static so BaseActivityWelvoTra builds the same component. The application must be a
     * MyApplication, or the cast throws ClassCastException.
     */
    static ActivityComponent buildActivityComponent(Activity activity) {
        return DaggerActivityComponent.builder()
                .appComponent(((MyApplication) activity.getApplication()).getAppComponent())
                .activityModule(new ActivityModule(activity))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = buildActivityComponent(this);
        if (savedInstanceState != null) {
            // Held until the first onStart. It is null when the previous instance had no presenter
            // state or a non-Parcelable one, and the cast to S is unchecked.
            savedState = (S) savedInstanceState.getParcelable(KEY_PRESENTER_STATE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is created once per activity instance, and later starts after a stop reuse
        // it. A null result means onCreatePresenter is asked again on the next start.
        if (presenter == null) {
            presenter = onCreatePresenter();
        }
        if (presenter != null) {
            // The cast is unchecked, so an activity that does not implement V fails only when the
            // presenter uses the view.
            presenter.attachView((V) this, savedState);
            // Cleared so the restored state is passed only once. A start after a stop attaches
            // with null.
            savedState = null;
        }
    }

    @Override
    protected void onStop() {
        // Detaching before super.onStop means onDetachView runs while the activity still counts as
        // started.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            S state = presenter.getState();
            // A null or non-Parcelable state is not written, so the next instance attaches with
            // null.
            if (state instanceof Parcelable) {
                outState.putParcelable(KEY_PRESENTER_STATE, (Parcelable) state);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Nullable
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    /**
     * No base screen shows a loading indicator of its own, so there is nothing to hide here.
     */
    public void hideLoadingIndicator() {
    }

    /**
     * Called from onStart, after onCreate has built the component, so an implementation can inject
     * from getActivityComponent. Returning null runs the screen with no presenter.
     */
    @Nullable
    protected abstract P onCreatePresenter();
}
