/*
 * Click handler that closes the about-us activity it was built with: each click calls finish() on
 * that same activity, whichever view was clicked.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.dravitro.organ.main.LibOrganMainAboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishListener implements View.OnClickListener {
    public final LibOrganMainAboutUsActivity activity;

    public ActivityFinishListener(LibOrganMainAboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
