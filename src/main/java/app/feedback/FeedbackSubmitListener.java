package app.feedback;

import android.app.Dialog;
import android.view.View;

import app.common.CommonConfig;
import app.common.ConfigHolder;

import d.m.a.q;
import d.m.b.i;

/**
 * Hands the contact and feedback text to the configured submit callback; the dialog stays open
 * unless the callback closes it.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public FeedbackSubmitListener(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialog dialog = this.dialog;
        String connect = dialog.connectInput.getText().toString();
        String feedback = dialog.feedbackInput.getText().toString();
        i.d(dialog, "dialog");
        i.d(connect, "connect");
        i.d(feedback, "feedback");
        CommonConfig commonConfig = ConfigHolder.config;
        // A missing config is an error and throws; a missing callback makes the click do nothing.
        if (commonConfig != null) {
            q<Dialog, String, String, d.i> feedbackSubmit = commonConfig.feedbackSubmit;
            if (feedbackSubmit != null) {
                feedbackSubmit.b(dialog, connect, feedback);
                return;
            }
            return;
        }
        i.g("libCommonConfigBean");
        throw null;
    }
}
