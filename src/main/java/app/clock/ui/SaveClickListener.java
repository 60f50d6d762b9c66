/*
 * Click listener for the add screen's confirm button that saves a name/value pair as a Work record
 * and closes the screen. After the debounce check it reads the value and then the name input; if
 * both are non-empty it looks up the record whose id comes from the activity's lazy id, inserts a
 * new record or inserts one that reuses the stored id, and finishes the activity. If either field
 * is empty it stays open and shows a short toast instead.
 */
package app.clock.ui;

import android.text.Editable;
import android.view.View;
import android.widget.Checkable;
import android.widget.Toast;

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

    public SaveClickListener(View view, long interval, AddActivity activity) {
        this.view = view;
        this.interval = interval;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks within interval ms of the last accepted click on this view are ignored; Checkable
        // views always pass.
        if (currentTime - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            // The time is stored before validation, so a rejected attempt also starts a new
            // debounce window.
            CommonUtils.setSingleClickTime(this.view, currentTime);
            RadiusTextView confirmButton = (RadiusTextView) this.view;
            InputDialogBinding binding = this.activity.binding;
            if (binding != null) {
                // A null Editable and an empty string are both treated as empty; whitespace-only
                // text counts as filled in.
                Editable valueText = binding.inputValue.getText();
                String value = null;
                if (valueText != null) {
                    value = valueText.toString();
                }
                boolean valueEmpty;
                if (value == null || value.length() == 0) {
                    valueEmpty = true;
                } else {
                    valueEmpty = false;
                }
                if (!valueEmpty) {
                    // The binding is read again here and checked a second time, though it is the
                    // same field checked above.
                    InputDialogBinding binding2 = this.activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable nameText = binding2.inputName.getText();
                    String name = null;
                    if (nameText != null) {
                        name = nameText.toString();
                    }
                    boolean nameEmpty;
                    if (name == null || name.length() == 0) {
                        nameEmpty = true;
                    } else {
                        nameEmpty = false;
                    }
                    if (!nameEmpty) {
                        DB db = DB.getDatabase();

                        // getById returns null when no record has this id, which is what selects
                        // the create path below.
                        Work work = DB.getDatabase().workDao().getById(this.activity.idLazy.getValue().intValue());
                        if (work == null) {

                            // Id 0 is passed for a new record; what id it ends up with is decided
                            // by the DAO insert.
                            work = new Work(0, name, value);


                            DB.getDatabase().workDao().insert(work);
                        } else {
                            // The edited name and value are written with the existing record's id
                            // rather than with a fresh id.
                            DB.getDatabase().workDao().insert(new Work(work.id, name, value));
                        }

                        // Finishing happens only after a successful insert call, so returning here
                        // skips the toast below.
                        this.activity.finish();
                        return;
                    }
                }
                // Reached when the value is empty or when the value is filled but the name is
                // empty.
                CommonUtils.showToast(this.activity, "请输入完整信息", Toast.LENGTH_SHORT, 2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
