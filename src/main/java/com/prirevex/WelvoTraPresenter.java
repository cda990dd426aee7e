/*
 * Gives a presenter a view reference that never changes and never needs a null check. The
 * constructor builds one proxy of the view interface V, with nullObject as its handler. takeView
 * stores the real view in that handler and then calls onTakeView. dropView clears it only for the
 * same instance.
 */
package com.prirevex;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

/**
 * A presenter that takes its view while the screen is shown and drops it after. {@link #getView()}
 * is never null: its calls go through {@link NullObject} to the taken view, and are dropped while
 * there is none.
 */
public abstract class WelvoTraPresenter<V extends ViewCallbacks, R extends Router> {

    private final NullObject<V> nullObject = new NullObject<>(null);

    private final V view;

    /**
     * The cast holds only when the runtime class extends WelvoTraPresenter directly with a
     * concrete first type argument. For any other class, getGenericSuperclass returns something
     * else and construction throws.
     */
    @SuppressWarnings("unchecked")
    protected WelvoTraPresenter() {
        // V as the subclass names it, e.g. SettingViewCallbacks for SettingPresenter.
        Class<V> viewClass = (Class<V>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // Proxy.newProxyInstance accepts only interfaces, so V must be one. The proxy is made
        // once, and getView() returns this same object for the presenter's whole life.
        view = (V) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass}, nullObject);
    }

    public void takeView(@NonNull V view) {
        nullObject.set(view);
        onTakeView(view);
    }

    /**
     * Only the view that was taken is dropped.
     */
    public void dropView(@Nullable V view) {
        // The comparison is by identity. A late dropView from an older screen, after a newer one
        // has taken the view, leaves the newer view in place. Passing null clears only when
        // nothing is held.
        if (nullObject.get() == view) {
            nullObject.clear();
        }
    }

    protected void onTakeView(@NonNull V view) {
    }

    @NonNull
    public V getView() {
        return view;
    }
}
