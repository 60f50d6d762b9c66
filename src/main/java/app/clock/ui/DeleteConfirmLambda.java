/*
 * Delete callback handed to the adapter. Given a row position, it asks for confirmation in a
 * dialog. The positive button deletes that row through DeleteItemDialogListener, and the negative
 * button only dismisses.
 */
package app.clock.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.foot.rhythm.byld.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Implements Function1 so setOnDeleteClick can call it with a boxed position; the Unit return
 * exists only for that function type.
 */
public final class DeleteConfirmLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ClockFragment fragment;

    public DeleteConfirmLambda(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer boxedPosition) {
        int position = boxedPosition.intValue();
        ClockFragment clockFragment = this.fragment;
        FragmentActivity activity = clockFragment.getActivity();
        // With no attached activity, no dialog appears and nothing is deleted.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setMessage("是否删除记录");
            // The position is captured now, but items is read only when the user confirms.
            DeleteItemDialogListener deleteItemDialogListener = new DeleteItemDialogListener(clockFragment, position);
            builder.setPositiveButton("确认", deleteItemDialogListener);
            DismissListener dismissListener = DismissListener.INSTANCE;
            builder.setNegativeButton("取消", dismissListener);
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
