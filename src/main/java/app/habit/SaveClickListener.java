/*
 * Validates the habit form on a debounced click and, when it is complete, stores one Prompt record
 * per selected date and closes the screen. It reads the activity's binding for the two labels and
 * the activity's shared date list whose flags ItemToggleAction flips. Each label must differ from
 * a fixed constant string and be non-empty, and at least one date must be selected; any failed
 * check falls through to a single error toast. On success SaveRecordsTask runs through the
 * database's runInTransaction, a success toast shows and the activity finishes.
 */
package app.habit;

import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.Toast;

import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.home.HabitActivity;
import com.dravitro.tool.home.db.DB;

import app.common.CommonUtils;
import app.permission.ToastUtilsKt;
import app.home.binding.HabitBinding;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SaveClickListener implements View.OnClickListener {
    public final HabitActivity activity;
    public final View view;
    public final long interval;

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within interval ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // The view must be a RadiusTextView, or this cast throws ClassCastException.
            RadiusTextView button = (RadiusTextView) this.view;
            HabitBinding binding = activity.binding;
            // An unset binding throws UninitializedPropertyAccessException; the same check repeats
            // before each later binding read.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The activity label is rejected when its text equals this constant.
            if (!Intrinsics.areEqual("\u8bf7\u9009\u62e9", binding.tvActivity.getText())) {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!TextUtils.isEmpty(binding.tvActivity.getText())) {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual("\u8bf7\u9009\u62e9", binding.tvTime.getText())) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(binding.tvTime.getText())) {
                            // At least one date has to be selected
                            Pair<LocalDate, Ref.BooleanRef> firstSelected = null;
                            // Only checks that some flag is set; the dates themselves are gathered
                            // by the next loop.
                            for (Pair<LocalDate, Ref.BooleanRef> item : activity.dates) {
                                if (item.getSecond().element) {
                                    firstSelected = item;
                                    break;
                                }
                            }
                            if (firstSelected != null) {
                                List<Pair<LocalDate, Ref.BooleanRef>> selected = new ArrayList<>();
                                for (Pair<LocalDate, Ref.BooleanRef> item : activity.dates) {
                                    if (item.getSecond().element) {
                                        selected.add(item);
                                    }
                                }
                                // Keeps list order; e.g. with flags off, on, off, on, the second
                                // and fourth dates are passed on.
                                ArrayList<LocalDate> selectedDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                                for (Pair<LocalDate, Ref.BooleanRef> item : selected) {
                                    selectedDates.add(item.getFirst());
                                }
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The time label must read as two-digit hour and minute on a
                                // 24-hour clock, such as 07:30; other text makes parse throw
                                // DateTimeParseException.
                                LocalTime time = LocalTime.parse(binding.tvTime.getText(), DateTimeFormatter.ofPattern("HH:mm"));
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CharSequence noteText = binding.tvActivity.getText();
                                // A null label text gives a null note.
                                String note = noteText != null ? noteText.toString() : null;
                                // The toast and finish below follow only once this call returns.
                                DB.getDatabase().runInTransaction(new SaveRecordsTask(selectedDates, time, note));
                                ToastUtilsKt.showToast("\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT, 2);
                                activity.finish();
                                // Returning here skips the error toast below, which every failed
                                // check reaches.
                                return;
                            }
                        }
                    }
                }
            }
            ToastUtilsKt.showToast("\u8bf7\u8f93\u5165\u5b8c\u6574\u4fe1\u606f", Toast.LENGTH_SHORT, 2);
        }
    }

    /**
     * Stores the debounced view, the minimum gap in milliseconds and the habit screen.
     */
    public SaveClickListener(View view, long interval, HabitActivity habitActivity) {
        this.view = view;
        this.interval = interval;
        this.activity = habitActivity;
    }
}
