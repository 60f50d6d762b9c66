package app.permission;

import android.content.Context;
import android.widget.Toast;

import app.common.CommonUtils;

import d.m.b.i;

/**
 * Builds and shows a toast on whichever thread runs it; showToast posts it to the main looper.
 */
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
        i.d(text, "$text");
        Context context = CommonUtils.getCommonContext();
        int toastFlag = f.a.a.a.b_2.b;
        // Duration goes straight to Toast.makeText, so 0 gives the short length.
        Toast toast = Toast.makeText(context, text, duration);
        f.a.a.a.b_2.a(toast.getView(), new f.a.a.a.a_2(context, toast));
        new f.a.a.a.b_2(context, toast).a.show();
    }
}
