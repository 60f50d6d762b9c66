package app.defaults;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import d.i;
import d.m.a.q;
import d.m.b.j;

/**
 * Holds its own context for the toast, so the toast does not depend on the dialog, which is
 * dismissed right after.
 */
public final class FeedbackDialogAction extends j implements q<Dialog, String, String, i> {
    public final Context context;

    public FeedbackDialogAction(Context context) {
        super(3);
        this.context = context;
    }

    @Override
    public i b(Dialog dialog, String connect, String feedback) {
        d.m.b.i.d(dialog, "dialog");
        d.m.b.i.d(connect, "connect");
        d.m.b.i.d(feedback, "feedback");
        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        return i.a;
    }
}
