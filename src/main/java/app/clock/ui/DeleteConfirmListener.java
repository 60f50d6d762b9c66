/*
 * Dialog button handler that deletes every work row whose id is in the given list and shows a
 * short toast. It then has the fragment reload its items so the removed rows leave the screen.
 */
package app.clock.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.permission.ToastUtilsKt;

import com.dravitro.clock.db.DB;

import java.util.List;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final List items;

    public DeleteConfirmListener(List items, ClockFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    public final ClockFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DB db = DB.getDatabase();
        db.workDao().deleteByIds(items);
        ToastUtilsKt.showToast("删除成功", Toast.LENGTH_SHORT, 2);
        fragment.reloadItems();
    }
}
