/*
 * Gives screens that use a WelvoTraPresenter the same ActivityComponent as BaseActivity screens,
 * built by its static helper. onStart and onStop become two abstract hooks. No presenter or state
 * is kept here, so each subclass holds its own.
 */
package com.welvotra.egp.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.welvotra.egp.di.component.ActivityComponent;

/**
 * A screen driven by a com.prirevex.WelvoTraPresenter: it gets its component in onCreate and takes
 * and drops its view in onActivityStart and onActivityStop.
 */
public abstract class BaseActivityWelvoTra extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpComponent(BaseActivity.buildActivityComponent(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart, and onActivityStop runs before super.onStop, so the hooks fire
        // only while the activity is started.
        onActivityStart();
    }

    @Override
    protected void onStop() {
        onActivityStop();
        super.onStop();
    }

    protected abstract void setUpComponent(ActivityComponent component);

    protected abstract void onActivityStart();

    protected abstract void onActivityStop();
}
