/*
 * Toast and string helpers over the shared application context. showToast resolves its default
 * duration and then posts a ToastRunnable to the main-thread executor, so any thread can call it.
 * getString reads a resource string from the same context.
 */
package app.permission;

import android.widget.Toast;

import app.common.CommonUtils;

import app.util.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtilsKt {
    public static void showToast(CharSequence text, int duration, int defaultMask) {
        // Bit 2 of the mask means the duration was left at its default value
        if ((defaultMask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        TaskExecutors.mainExecutor.execute(new ToastRunnable(text, duration));
    }

    public static final String getString(int resId) {
        String string = CommonUtils.getCommonContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "commonContext.getString(resId)");
        return string;
    }
}
