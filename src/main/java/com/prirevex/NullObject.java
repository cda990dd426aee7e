/*
 * Acts as a dynamic-proxy handler that forwards each call, by reflection, to a target held only
 * through a weak reference, so the proxy never keeps that target alive. When no target is set or
 * it has been collected, invoke returns null without calling anything; set swaps in a new target
 * and clear drops the old one.
 */
package com.prirevex;

import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 将方法调用转发给弱引用的目标对象，目标不存在时返回 null
 */
final class NullObject<T> implements InvocationHandler {

    private WeakReference<T> targetRef;

    NullObject(@Nullable T target) {
        set(target);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        final T target = get();
        //如果null
        if (target == null) {
            return null;
        }
        //没有权限时，访问私有方法
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        //通过反射处理target method
        return method.invoke(target, args);
    }

    /**
     * 清除被引用的对象
     */
    void clear() {
        if (targetRef != null) {
            targetRef.clear();
            targetRef = null;
        }
    }

    /**
     * 获取被引用的对象
     *
     * @return 返回被引用的对象{@link T}
     */
    @Nullable
    T get() {
        if (targetRef == null) {
            return null;
        }
        return targetRef.get();
    }

    /**
     * 对某对象的弱引用
     *
     * @param target 需要 WeakRef {@link T}
     */
    void set(@Nullable T target) {
        //此处，将最新的 target 放进去
        clear();
        // A null target stores no reference at all, so get takes its own null branch instead of
        // asking an empty WeakReference.
        this.targetRef = (target == null) ? null : new WeakReference<T>(target);
    }
}
