/*
 * Despite its name, it cancels rather than dismisses the held dialog, exactly as
 * DialogCancelListener does.
 */
package app.feedback;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public DialogDismissListener(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
