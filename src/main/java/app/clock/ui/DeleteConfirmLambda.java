package app.clock.ui;

import androidx.appcompat.app.AlertController;

import b.o.b.a0;

import com.foot.rhythm.byld.R;

/**
 * Row delete click: asks for confirmation before removing that one record. Nothing is shown
 * without an activity.
 */
public final class DeleteConfirmLambda extends d.m.b.j implements d.m.a.l<Integer, d.i> {
    public final ClockFragment fragment;

    public DeleteConfirmLambda(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object e(Object obj) {
        int intValue = ((Number) obj).intValue();
        ClockFragment clockFragment = this.fragment;
        a0 activity = clockFragment.g();
        if (activity != null) {
            b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
            AlertController.b_2 params = builder.a;
            params.f = "是否删除记录";
            // The row position is stored in the dialog listener and resolved only when Confirm is
            // pressed.
            DeleteItemDialogListener deleteItemDialogListener = new DeleteItemDialogListener(clockFragment, intValue);
            params.g = "确认";
            params.h = deleteItemDialogListener;
            DismissListener dismissListener = DismissListener.INSTANCE;
            params.i = "取消";
            params.j = dismissListener;
            builder.a().show();
        }
        return d.i.a;
    }
}
