/*
 * Static helpers shared across screens: a permission check, bar setup through ImmersionBar,
 * guarded EventBus registration, a visibility toggle, toasts, a process-wide context, and a
 * per-view click timestamp kept in a view tag. commonContext must be assigned before
 * getCommonContext is called. The mask overloads apply defaults one bit per argument, the same way
 * CommonConfig does.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.EventBus;

public final class CommonUtils {
    public static Context commonContext;

    /**
     * Stops at the first permission that is not granted. An empty perms array returns true because
     * the loop never runs.
     */
    public static final boolean hasPermissions(Context context, String... perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        int length = perms.length;
        for (int i = 0; i < length; i++) {
            if (!(ContextCompat.checkSelfPermission(context, perms[i]) == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    /**
     * init runs after the defaults are applied and before bar.init(), so its settings are included in
     * that last call.
     */
    public static final ImmersionBar initImmersionBar(Activity activity, boolean statusDark, boolean navigationDark, Function1<? super ImmersionBar, kotlin.Unit> init) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ImmersionBar bar = ImmersionBar.with(activity);
        bar.transparentStatusBar();
        bar.titleBar(R.id.toolbar);
        bar.statusBarDarkFont(statusDark, 0.0f);
        bar.navigationBarDarkIcon(navigationDark);
        if (init != null) {
            Intrinsics.checkNotNullExpressionValue(bar, "this");
            init.invoke(bar);
        }
        bar.init();
        Intrinsics.checkNotNullExpressionValue(bar, "with(this)\n        .tran\u2026         init()\n        }");
        return bar;
    }

    /**
     * Bit 1 forces statusDark to false and bit 2 forces navigationDark to false. With mask 3, both
     * flags are false whatever was passed.
     */
    public static ImmersionBar initImmersionBar(Activity activity, boolean statusDark, boolean navigationDark, Function1 init, int mask) {
        if ((mask & 1) != 0) {
            statusDark = false;
        }
        if ((mask & 2) != 0) {
            navigationDark = false;
        }
        // the init block is never forwarded here
        return initImmersionBar(activity, statusDark, navigationDark, null);
    }

    /**
     * Same bar setup as the Activity version, but bound to the fragment. init is accepted but
     * never invoked, so it cannot add settings here.
     */
    public static ImmersionBar initFragmentImmersionBar(Fragment fragment, boolean statusDark, boolean navigationDark, Function1 init, int mask) {
        if ((mask & 1) != 0) {
            statusDark = false;
        }
        if ((mask & 2) != 0) {
            navigationDark = false;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ImmersionBar bar = ImmersionBar.with(fragment);
        bar.transparentStatusBar();
        bar.titleBar(R.id.toolbar);
        bar.statusBarDarkFont(statusDark, 0.0f);
        bar.navigationBarDarkIcon(navigationDark);
        bar.init();
        Intrinsics.checkNotNullExpressionValue(bar, "with(this)\n        .tran\u2026         init()\n        }");
        return bar;
    }

    public static final boolean isRegistered(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * Checks first so repeated calls do nothing, since EventBus throws when the same subscriber is
     * registered twice.
     */
    public static final void register(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
     */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            view.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    /**
     * Only bit 2 is read. It replaces duration with LENGTH_SHORT, so mask 2 gives a short toast
     * whatever duration was passed.
     */
    public static void showToast(Context context, String msg, int duration, int mask) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastCompat.makeText(context, msg, duration).show();
    }

    /**
     * Mirror of register: a subscriber that is not registered is skipped rather than passed to
     * EventBus.
     */
    public static final void unregister(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        if (isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Returns the stored context, or throws UninitializedPropertyAccessException when
     * commonContext was never set. The throw null after that call is never reached.
     */
    public static final Context getCommonContext() {
        Context context = commonContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonContext");
        throw null;
    }

    /**
     * Reads the Long stored under the id_single_click tag. A missing tag, or one of another type,
     * yields 0, so a view never stamped reads as time 0.
     */
    public static final <T extends View> long getSingleClickTime(T view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object tag = view.getTag(R.id.id_single_click);
        Long time = null;
        if (tag instanceof Long) {
            time = (Long)tag;
        }
        return time == null ? 0L : time.longValue();
    }

    /**
     * Boxes time into a Long so the instanceof check in getSingleClickTime recognises it.
     */
    public static final <T extends View> void setSingleClickTime(T view, long time) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.id_single_click, Long.valueOf(time));
    }

}
