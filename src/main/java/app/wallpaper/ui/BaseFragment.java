/*
 * Base fragment that ties event-bus registration and immersion-bar release to the fragment
 * lifecycle. The BindEventBus marker is checked in both onCreate() and onDestroy(). onDestroy()
 * unregisters first and then destroys the bar for classes marked BindImmersionBar. The other
 * lifecycle overrides call super where they override one and check that TAG is non-null.
 * Subclasses that override these methods must still call super to keep registration paired.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import app.common.CommonUtils;
import app.meta.BindEventBus;
import app.meta.BindImmersionBar;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registration in onCreate() and unregistration in onDestroy() both depend on BindEventBus, so the two
 * always match.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Computed once per instance from the runtime class, so subclasses get their own name.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            CommonUtils.register(this);
        }

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onPause() {
        super.onPause();

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onResume() {
        super.onResume();

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onStop() {
        super.onStop();

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");

        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            CommonUtils.unregister(this);
        }

        if (this.getClass().isAnnotationPresent(BindImmersionBar.class)) {
            // Classes marked BindImmersionBar also release their immersion bar, after unregistration.
            ImmersionBar.destroy(this);
        }

    }

}
