package app.clock.ui;

import android.text.Editable;
import android.view.View;
import android.widget.Checkable;

import app.binding.InputDialogBinding;
import app.common.CommonUtils;
import app.work.Work;

import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.clock.AddActivity;
import com.dravitro.clock.db.DB;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final AddActivity activity;
    public final View view;
    public final long interval;

    public SaveClickListener(View view, long j, AddActivity addActivity) {
        this.view = view;
        this.interval = j;
        this.activity = addActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks within interval ms of the last accepted click on this view are ignored; Checkable
        // views always pass.
        if (currentTime - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            CommonUtils.setSingleClickTime(this.view, currentTime);
            RadiusTextView view2 = (RadiusTextView) this.view;
            InputDialogBinding addDialogBinding = this.activity.binding;
            if (addDialogBinding != null) {
                Editable text = addDialogBinding.inputValue.getText();
                String str = null;
                if (text != null) {
                    str = text.toString();
                }
                boolean z2;
                // Null and empty text count the same: both mean the value is missing.
                if (str == null || str.length() == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (!z2) {
                    // The binding is read again, so a null here throws like the outer check.
                    InputDialogBinding addDialogBinding2 = this.activity.binding;
                    if (addDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = addDialogBinding2.inputName.getText();
                    String str2 = null;
                    if (text2 != null) {
                        str2 = text2.toString();
                    }
                    boolean z3;
                    if (str2 == null || str2.length() == 0) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                    // Saving needs both the value and the name; either one empty falls through to
                    // the toast.
                    if (!z3) {
                        DB db = DB.getDatabase();

                        // The id decides between a new record and the stored one.
                        Work work = DB.getDatabase().workDao().getById(((Number) this.activity.idLazy.getValue()).intValue());
                        if (work == null) {

                            // No stored record, so a new one is built with id 0 from name and
                            // value.
                            work = new Work(0, str2, str);


                            DB.getDatabase().workDao().insert(work);
                        } else {
                            // A stored record keeps its id and takes the new name and value.
                            DB.getDatabase().workDao().insert(new Work(work.id, str2, str));
                        }

                        // The screen closes only after the database write returns.
                        this.activity.finish();
                        return;
                    }
                }
                // Shown when either field is empty; the screen stays open.
                CommonUtils.showToast$default(this.activity, "请输入完整信息", 0, 2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
