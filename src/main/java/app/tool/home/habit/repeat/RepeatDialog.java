/*
 * Shows the strings in items on a wheel in a full-width dialog at the bottom of the screen, and
 * reports the chosen string through onSelected. onCreate reads items and selection only once, when
 * it builds the wheel, so callers fill them before the dialog is first shown. The wheel's listener
 * is a HabitSelectionListener handed this dialog, and the confirm button passes selection on from
 * there.
 */
package app.tool.home.habit.repeat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.habit.select.HabitSelectionListener;
import app.home.binding.WheelPickerBinding;

import com.contrarywind.view.WheelView;
import com.foot.rhythm.byld.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wheel dialog over items. The wheel starts at selection, keeps selection on the item it settles
 * on, and confirm hands selection to onSelected; both buttons close the dialog.
 */
public final class RepeatDialog extends Dialog {
    public final List<String> items = new ArrayList<>();
    public String selection;
    public Function1<? super String, Unit> onSelected;
    private WheelPickerBinding binding;

    public RepeatDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so the layout params come from the window
        // settings applied below rather than from a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_home_dialog_repeat, null, false);
        binding = new WheelPickerBinding((LinearLayout) view,
                (Button) view.findViewById(R.id.btn_cancel),
                (Button) view.findViewById(R.id.btn_confirm),
                (WheelView) view.findViewById(R.id.wheel_view),
                (LinearLayout) view.findViewById(R.id.ll_background),
                (TextView) view.findViewById(R.id.tv_title));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Bottom gravity and full width are set only when a window exists, so a dialog without one
        // still builds its views.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.wheelView.setItems(items);
        // indexOf gives the start position: items [a, b] with selection b gives 1. A null
        // selection, or one not in items, gives -1, which is passed on unchanged.
        binding.wheelView.setCurrentItem(items.indexOf(selection));
        binding.wheelView.onItemSelectedListener = new HabitSelectionListener(this);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            // onSelected is optional, so a confirm without it only closes the dialog.
            if (onSelected != null) {
                onSelected.invoke(selection);
            }
            dismiss();
        });
    }
}
