/*
 * Writes a chosen string into the habit screen's activity label and turns the label's text black;
 * RepeatListListener installs it as the RepeatDialog's selection callback.
 */
package app.habit;

import android.graphics.Color;

import com.dravitro.tool.home.HabitActivity;

import app.home.binding.HabitBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedTextSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final HabitActivity activity;

    public SelectedTextSetter(HabitActivity habitActivity) {
        super(1);
        this.activity = habitActivity;
    }

    @Override
    public Unit invoke(String text) {
        HabitBinding binding = this.activity.binding;
        if (binding != null) {
            binding.tvActivity.setText(text);
            binding = this.activity.binding;
            if (binding != null) {
                binding.tvActivity.setTextColor(Color.BLACK);
                return Unit.INSTANCE;
            }
        }
        // Reached when either read of the binding finds it unset, so the callback requires the
        // activity's binding to be initialised.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
