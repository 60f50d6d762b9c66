package app.clock.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import b.o.b.a0;

import app.common.CommonUtils;
import app.permission.ToastUtilsKt;
import app.work.Work;

import com.foot.rhythm.byld.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Bulk delete: gathers the selected rows and asks for confirmation before removing them. With no
 * selection it shows a toast and no dialog.
 */
public final class DeleteSelectedListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;

    public DeleteSelectedListener(View view_, long interval, ClockFragment fragment) {
        this.view = view_;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > 300 || (this.view instanceof Checkable)) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            TextView textView = (TextView) this.view;
            // Only rows whose flag is set take part.
            Iterable<d.c_2<Work, d.m.b.n>> iterable = this.fragment.items;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (((d.m.b.n) ((d.c_2) obj).f).e) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(c.i.a.a.a_2.e(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Ids are copied now, so the dialog deletes these records even if the list reloads
                // before confirmation.
                arrayList2.add(Integer.valueOf(((Work) ((d.c_2) it.next()).e).id));
            }
            // An empty selection ends here, and no dialog is built.
            if (arrayList2.isEmpty()) {
                ToastUtilsKt.showToast("请选择需要删除的选项", 0, 2);
            } else {
                a0 activity = this.fragment.g();
                if (activity != null) {
                    b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    AlertController.b_2 params = builder.a;
                    params.f = "是否删除记录";
                    // The confirm button gets the id list. Cancel only closes the dialog.
                    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(arrayList2, this.fragment);
                    params.g = "确认";
                    params.h = deleteConfirmListener;
                    DismissListener dismissListener = DismissListener.INSTANCE;
                    params.i = "取消";
                    params.j = dismissListener;
                    builder.a().show();
                }
            }
        }
    }
}
