/*
 * Checks RepeatDialog's two buttons on a wheel of three items with "b" preselected. show builds
 * the dialog over a real HabitActivity and records each item passed to onSelected into handed;
 * confirm must hand over the selection once and close, while cancel closes and hands over nothing.
 */
package app.tool.home.habit.repeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.contrarywind.view.WheelView;
import com.dravitro.tool.home.HabitActivity;
import com.foot.rhythm.byld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepeatDialogTest {

    /**
     * Collects each item the dialog passes back, in order; a fresh list per test since JUnit
     * creates a new instance for each test.
     */
    private final List<String> handed = new ArrayList<>();

    private RepeatDialog show() {
        HabitActivity activity = Robolectric.buildActivity(HabitActivity.class).setup().get();
        RepeatDialog dialog = new RepeatDialog(activity);
        dialog.items.addAll(Arrays.asList("a", "b", "c"));
        // "b" is index 1 in the items, which is where the wheel is expected to start.
        dialog.selection = "b";
        dialog.onSelected = item -> {
            handed.add(item);
            // onSelected is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        dialog.show();
        // Lets the dialog's posted layout work run before the wheel is read.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmHandsTheSelectionAndCloses() {
        RepeatDialog dialog = show();
        assertEquals(1, ((WheelView) dialog.findViewById(R.id.wheel_view)).getCurrentItem());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList("b"), handed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelHandsNothing() {
        RepeatDialog dialog = show();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(handed.isEmpty());
        assertFalse(dialog.isShowing());
    }
}
