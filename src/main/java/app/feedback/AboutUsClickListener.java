/*
 * Click handler that opens the about-us screen for the settings fragment it holds. It asks the
 * fragment for its host activity at click time, so it uses whichever activity hosts the fragment
 * when the click happens.
 */
package app.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravitro.organ.main.LibOrganMainAboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts LibOrganMainAboutUsActivity from the activity given by getActivity(); a null result makes the click
 * do nothing.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final OrganSettingFragment fragment;

    public AboutUsClickListener(OrganSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity() returns null while the fragment is not attached, which is why the launch
        // is guarded.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, LibOrganMainAboutUsActivity.class));
        }
    }
}
