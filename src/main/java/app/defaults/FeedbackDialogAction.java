/*
 * Wraps a Context as a three-argument callback for a feedback dialog. invoke() requires dialog,
 * connect and feedback to be non-null, then shows a fixed short toast through the stored context
 * and dismisses the dialog.
 */
package app.defaults;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FeedbackDialogAction extends Lambda<Unit> implements Function3<Dialog, String, String, Unit> {
    public final Context context;

    public FeedbackDialogAction(Context context) {
        super(3);
        this.context = context;
    }

    @Override
    public Unit invoke(Dialog dialog, String connect, String feedback) {
        // A null argument throws here, before any toast is shown.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(connect, "connect");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
