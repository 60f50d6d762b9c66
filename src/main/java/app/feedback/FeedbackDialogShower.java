/*
 * Click handler for the settings fragment that builds a fresh dialog on every click and keeps no
 * reference to it.
 */
package app.feedback;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a new FeedbackDialog on each click, using the context from requireContext().
 */
public final class FeedbackDialogShower implements View.OnClickListener {
    public final OrganSettingFragment fragment;

    public FeedbackDialogShower(OrganSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext() throws IllegalStateException if the fragment is detached, unlike the
        // guarded getActivity() listeners.
        new FeedbackDialog(fragment.requireContext()).show();
    }
}
