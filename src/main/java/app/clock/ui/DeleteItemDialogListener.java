/*
 * Positive-button action for a single-row delete. It removes the record at the captured position
 * from the database by its id, shows a toast, then reloads the fragment's list.
 */
package app.clock.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.permission.ToastUtilsKt;
import app.work.Work;

import com.dravitro.clock.db.DB;

import kotlin.Pair;

public final class DeleteItemDialogListener implements DialogInterface.OnClickListener {
    public final ClockFragment fragment;
    public final int position;

    public DeleteItemDialogListener(ClockFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The lookup happens at confirm time, so position must still be a valid index into items;
        // an out-of-range value throws.
        Pair item = this.fragment.items.get(this.position);
        DB db = DB.getDatabase();
        DB.getDatabase().workDao().deleteById(((Work) item.getFirst()).id);
        ToastUtilsKt.showToast("删除成功", Toast.LENGTH_SHORT, 2);
        // Rebuilding items drops the deleted row and resets every selection flag.
        this.fragment.reloadItems();
    }
}
