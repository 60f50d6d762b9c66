/*
 * Stateless dialog button handler that only dismisses the dialog, so the one shared INSTANCE
 * serves every caller.
 */
package app.clock.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
