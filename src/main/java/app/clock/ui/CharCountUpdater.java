/*
 * Runnable that refreshes the character counter of the add dialog, showing the current length of
 * the value input against a fixed limit as text such as "12/50". It only displays the count and
 * does not trim or reject input beyond the limit.
 */
package app.clock.ui;

import android.widget.TextView;

import app.binding.InputDialogBinding;

import com.dravitro.clock.AddActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CharCountUpdater implements Runnable {

    public final AddActivity activity;
    /**
     * Shown as the right-hand number of the counter; this class never compares the input length
     * against it.
     */
    public final int maxLength;

    public CharCountUpdater(AddActivity activity, int maxLength) {
        this.activity = activity;
        this.maxLength = maxLength;
    }

    @Override
    public final void run() {
        AddActivity addActivity = activity;
        int limit = maxLength;
        Intrinsics.checkNotNullParameter(addActivity, "this$0");
        InputDialogBinding binding = addActivity.binding;
        if (binding != null) {
            TextView countText = binding.countText;
            // The length is read from inputValue at the moment run executes, so with 12 characters
            // typed and limit 50 the counter reads "12/50".
            String count = String.format("%s/%s", Arrays.copyOf(new Object[]{Integer.valueOf(binding.inputValue.getText().length()), Integer.valueOf(limit)}, 2));
            Intrinsics.checkNotNullExpressionValue(count, "format(format, *args)");
            countText.setText(count);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
