/*
 * onCreateView inflates the target layout and builds an EditDialogBinding from it. onViewCreated,
 * which runs after it, wires cancel to dismiss and confirm to confirm through that binding.
 * resetAction is a public field that the caller sets before showing the sheet.
 */
package app.core.home.habit.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.foot.rhythm.byld.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.habit.StepPrefs;
import app.home.binding.EditDialogBinding;
import app.permission.ToastUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom sheet that sets the daily step target: confirm stores the number as "targetStep" in
 * StepPrefs' file, runs resetAction and closes; an empty or non-numeric entry is refused.
 */
public final class ModalBottomSheet extends BottomSheetDialogFragment {
    /** Run after a new target is stored, so the home counters redraw. */
    public Function0<Unit> resetAction;

    /**
     * Null until onCreateView runs.
     */
    public EditDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_home_step_dialog_step_target, container, false);
        binding = new EditDialogBinding((ConstraintLayout) view,
                (RadiusEditText) view.findViewById(R.id.et_step),
                (RadiusTextView) view.findViewById(R.id.tv_cancel),
                (RadiusTextView) view.findViewById(R.id.tv_confirm),
                (TextView) view.findViewById(R.id.tv_title));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelView.setOnClickListener(v -> dismiss());
        binding.confirmView.setOnClickListener(v -> confirm());
    }

    public void confirm() {
        int target;
        try {
            // The trimmed text must fit an int: " 8000 " gives 8000 and "-5" gives -5, while "",
            // "8k" or "3000000000" throw NumberFormatException and land in the catch.
            target = Integer.parseInt(binding.inputView.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtilsKt.showToast("请输入目标步数", Toast.LENGTH_SHORT, 2);
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // resetAction below already reads the new value.
        StepPrefs.getInstance().prefs.edit().putInt("targetStep", target).apply();
        // Without a reset action the target is still stored.
        if (resetAction != null) {
            resetAction.invoke();
        }
        dismiss();
    }
}
