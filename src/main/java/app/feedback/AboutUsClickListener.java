package app.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import b.o.b.x;

import com.dravitro.organ.main.LibOrganMainAboutUsActivity;

import d.m.b.i;

/**
 * Starts LibOrganMainAboutUsActivity from the activity given by g(); a null result makes the click
 * do nothing.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final OrganSettingFragment fragment;

    public AboutUsClickListener(OrganSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        x fragment = this.fragment;
        int DEFAULT_VALUE = OrganSettingFragment.DEFAULT_VALUE;
        i.d(fragment, "this$0");
        Activity activity = fragment.g();
        if (activity != null) {
            activity.startActivity(new Intent(activity, LibOrganMainAboutUsActivity.class));
        }
    }
}
