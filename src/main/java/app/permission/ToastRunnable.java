/*
 * Runnable that shows one toast with the stored text and duration through ToastCompat, using the
 * shared context from CommonUtils. showToast posts it to the main-thread executor, so the toast is
 * created on the UI thread.
 */
package app.permission;

import android.content.Context;

import app.common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import me.drakeet.support.toast.ToastCompat;

public final class ToastRunnable implements Runnable {
    public final CharSequence text;
    public final int duration;

    public ToastRunnable(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final void run() {
        CharSequence text = this.text;
        int duration = this.duration;
        Intrinsics.checkNotNullParameter(text, "$text");
        Context context = CommonUtils.getCommonContext();
        // Duration goes straight to ToastCompat.makeText, so 0 gives the short length.
        ToastCompat.makeText(context, text, duration).show();
    }
}
