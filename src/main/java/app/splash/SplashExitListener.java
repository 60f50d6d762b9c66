/*
 * Dialog click listener that closes the given SplashActivity. onClick() finishes the activity
 * whichever dialog or button triggered it.
 */
package app.splash;

import android.app.Activity;
import android.content.DialogInterface;

import com.app.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
