package app.clock.ui;

import android.widget.TextView;

import app.binding.InputDialogBinding;

import com.dravitro.clock.AddActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CharCountUpdater implements Runnable {

    public final AddActivity activity;
    public final int maxLength;

    public CharCountUpdater(AddActivity addActivity, int i) {
        this.activity = addActivity;
        this.maxLength = i;
    }

    @Override
    public final void run() {
        AddActivity addActivity = activity;
        int i = maxLength;
        int i2 = AddActivity.defaultState;
        Intrinsics.checkNotNullParameter(addActivity, "this$0");
        // A null binding means it was never set, and an exception is thrown instead of a count.
        InputDialogBinding inputDialogBinding = addActivity.binding;
        if (inputDialogBinding != null) {
            TextView textView = inputDialogBinding.hintText;
            // Shows typed length over the limit, e.g. 12 characters with limit 50 gives "12/50".
            String format = String.format("%s/%s", Arrays.copyOf(new Object[]{Integer.valueOf(inputDialogBinding.inputValue.getText().length()), Integer.valueOf(i)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
