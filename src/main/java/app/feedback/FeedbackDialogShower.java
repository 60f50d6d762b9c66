package app.feedback;

import android.view.View;

import b.o.b.x;

import d.m.b.i;

/**
 * Opens a new FeedbackDialog on each click, using the context from f0().
 */
public final class FeedbackDialogShower implements View.OnClickListener {
    public final OrganSettingFragment fragment;

    public FeedbackDialogShower(OrganSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        x fragment = this.fragment;
        int DEFAULT_VALUE = OrganSettingFragment.DEFAULT_VALUE;
        i.d(fragment, "this$0");
        new FeedbackDialog(fragment.f0()).show();
    }
}
