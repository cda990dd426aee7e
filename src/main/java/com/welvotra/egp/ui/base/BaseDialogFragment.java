/*
 * Inflates getLayoutId without attaching it to the container, then calls initViews once the view
 * exists. Unlike BaseActivity, it saves and restores no presenter state, so every attach passes
 * null. The component is borrowed from the host activity, so injection works only inside a
 * BaseActivity.
 */
package com.welvotra.egp.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvotra.egp.di.component.ActivityComponent;
import com.welvotra.egp.ui.base.mvp.MVPPresenter;

/**
 * A dialog screen inside a BaseActivity, whose component it shares. Its presenter runs through the
 * same life cycle as an activity's: asked for and attached when the dialog starts, detached when it
 * stops, destroyed with it.
 */
public abstract class BaseDialogFragment<P extends MVPPresenter<V, S>, V extends BaseView, S extends MVPPresenter.State>
        extends DialogFragment {

    @Nullable
    private P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager adds the returned view itself, so it must not be attached to the
        // container here.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs after inflation, so views can be looked up on the fragment's view inside
        // it.
        initViews();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        super.onStart();
        // The presenter is created once per fragment instance, and a null result is retried on the
        // next start.
        if (presenter == null) {
            presenter = onCreatePresenter();
        }
        if (presenter != null) {
            // State is always null, so this presenter gets nothing saved from an earlier instance.
            presenter.attachView((V) this, null);
        }
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            // Detached before super.onStop, matching BaseActivity's order.
            presenter.detachView();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Nullable
    public ActivityComponent getActivityComponent() {
        // Null when the host is not a BaseActivity or the fragment is not attached, because
        // instanceof is false for a null getActivity().
        return getActivity() instanceof BaseActivity
                ? ((BaseActivity<?, ?, ?>) getActivity()).getActivityComponent() : null;
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    /**
     * Called from onStart, when the fragment has a host, so getActivityComponent is usable here.
     */
    @Nullable
    protected abstract P onCreatePresenter();

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews();
}
