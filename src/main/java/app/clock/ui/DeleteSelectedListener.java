/*
 * Debounced handler for the delete-selected control. It collects the ids of all rows whose flag is
 * checked. If there are none, it shows a prompt toast. Otherwise it shows a confirm dialog whose
 * positive button receives the id list through DeleteConfirmListener.
 */
package app.clock.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.common.CommonUtils;
import app.permission.ToastUtilsKt;
import app.work.Work;

import com.foot.rhythm.byld.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class DeleteSelectedListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;
    public final long interval;

    public DeleteSelectedListener(View view, long interval, ClockFragment fragment) {
        this.view = view;
        this.interval = interval;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same debounce rule as the other listeners: more than interval ms since this
        // view's stored time, or a Checkable view.
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            TextView textView = (TextView) this.view;
            Iterable<Pair<Work, Ref.BooleanRef>> items = this.fragment.items;
            ArrayList selected = new ArrayList();
            // Keeps the rows whose checked flag is set at the moment of the click.
            for (Object item : items) {
                if (((Ref.BooleanRef) ((Pair) item).getSecond()).element) {
                    selected.add(item);
                }
            }
            // Ids keep list order. Rows with flags false, true, true and ids 4, 7, 9 give [7, 9].
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                ids.add(Integer.valueOf(((Work) ((Pair) it.next()).getFirst()).id));
            }
            // Empty covers both an empty list and a list with nothing checked; either way no
            // dialog is shown.
            if (ids.isEmpty()) {
                ToastUtilsKt.showToast("请选择需要删除的选项", Toast.LENGTH_SHORT, 2);
            } else {
                FragmentActivity activity = this.fragment.getActivity();
                // With no attached activity, nothing is shown and the selection stays as it is.
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setMessage("是否删除记录");
                    // The id list is fixed here, so the records deleted on confirm are those
                    // checked at click time.
                    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(ids, this.fragment);
                    builder.setPositiveButton("确认", deleteConfirmListener);
                    DismissListener dismissListener = DismissListener.INSTANCE;
                    builder.setNegativeButton("取消", dismissListener);
                    builder.create().show();
                }
            }
        }
    }
}
