/*
 * When the dialog it is attached to is dismissed, this listener asks the held StepHomeFragment to
 * recompute its score.
 */
package app.habit;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final StepHomeFragment controller;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        controller.refreshScore();
    }

    public DialogDismissListener(StepHomeFragment controller) {
        this.controller = controller;
    }
}
