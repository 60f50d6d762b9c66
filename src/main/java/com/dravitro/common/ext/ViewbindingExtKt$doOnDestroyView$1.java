/*
 * Lifecycle observer that the OnLifecycleEvent annotation ties to ON_DESTROY, so onDestroyView
 * runs when the owner is destroyed.
 */
package com.dravitro.common.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ViewbindingExtKt$doOnDestroyView$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        throw null;
    }
}
