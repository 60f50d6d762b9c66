/*
 * Submit handler for the feedback dialog. It reads both input fields and passes the dialog, the
 * contact text and the feedback text to the feedbackSubmit callback in ConfigHolder.config. This
 * listener never closes the dialog itself.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import app.common.CommonConfig;
import app.common.ConfigHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public FeedbackSubmitListener(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialog dialog = this.dialog;
        // Both strings are read on every click, and an empty field gives an empty string. The grey
        // look set by FeedbackTextWatcher does not block submission, because it only changes
        // colours.
        String connect = dialog.connectInput.getText().toString();
        String feedback = dialog.feedbackInput.getText().toString();
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(connect, "connect");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        CommonConfig commonConfig = ConfigHolder.config;
        if (commonConfig != null) {
            Function3<Dialog, String, String, Unit> feedbackSubmit = commonConfig.feedbackSubmit;
            if (feedbackSubmit != null) {
                feedbackSubmit.invoke(dialog, connect, feedback);
                return;
            }
            return;
        }
        // Without an installed config this throws, and the typed input is not delivered anywhere.
        Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
        throw null;
    }
}
