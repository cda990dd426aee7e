/*
 * Implements the MVPPresenter life cycle. The view is stored before onAttachView runs and cleared
 * only after onDetachView, so both hooks see a non-null getView(). There is no state to save by
 * default, and unhandled errors become a toast.
 */
package com.welvotra.egp.ui.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.welvotra.egp.helper.interfaces.ErrorHandlerCallback;
import com.welvotra.egp.ui.base.mvp.MVPPresenter;
import com.welvotra.egp.utils.ActivityExtKt;

/**
 * Holds the attached view, which is null while the screen is stopped, and tells the user when an
 * action failed.
 */
public abstract class BasePresenter<V extends BaseView, S extends MVPPresenter.State>
        implements MVPPresenter<V, S>, ErrorHandlerCallback {

    @Nullable
    private V view;

    @Nullable
    public V getView() {
        return view;
    }

    @Override
    public void attachView(@NonNull V view, @Nullable S state) {
        this.view = view;
        onAttachView(state);
    }

    @Override
    public void detachView() {
        onDetachView();
        view = null;
    }

    @Override
    public void destroy() {
        onDestroy();
    }

    @Nullable
    @Override
    public S getState() {
        // Returns null by default, so BaseActivity saves nothing. A subclass returns a Parcelable
        // State to keep it across recreation.
        return null;
    }

    @Override
    public void onOtherError() {
        // Only an AppCompatActivity view gets the toast. A fragment view, or no view while
        // detached, makes this do nothing.
        if (view instanceof AppCompatActivity) {
            ActivityExtKt.toast((AppCompatActivity) view, "Something went wrong. Please try again.");
        }
    }

    protected abstract void onAttachView(@Nullable S state);

    protected abstract void onDetachView();

    protected abstract void onDestroy();
}
