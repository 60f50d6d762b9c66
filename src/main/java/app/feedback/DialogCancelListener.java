/*
 * Click handler that cancels the feedback dialog it holds, so any cancel listener fires before
 * dismissal.
 */
package app.feedback;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public DialogCancelListener(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
