/*
 * Dialog click listener that moves from the given SplashActivity to LibOrganMainActivity,
 * whichever button was pressed.
 */
package app.splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.app.activity.SplashActivity;
import com.dravitro.organ.main.LibOrganMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashGoMainListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashGoMainListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, LibOrganMainActivity.class));
        // Finishing after startActivity takes the splash screen off the back stack, so pressing
        // back on the main screen does not return to it.
        activity.finish();
    }
}
