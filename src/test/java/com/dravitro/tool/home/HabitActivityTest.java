/*
 * Exercises the habit editor: choosing a tip on the wheel dialog, a time on the Material time
 * picker and weekdays in the week list, then saving. A complete save must store one Prompt per
 * chosen day and show on the main activity's step tab; a save without a time must be refused.
 * setUp resets the prefs singleton, clears every table and builds a fresh activity, so each test
 * starts with nothing stored.
 */
package com.dravitro.tool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Color;
import android.os.Binder;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.habit.StepPrefs;
import app.tool.home.habit.repeat.RepeatDialog;
import app.tracker.db.Prompt;

import com.contrarywind.view.WheelView;
import com.dravitro.organ.main.LibOrganMainActivity;
import com.dravitro.tool.home.db.DB;
import com.foot.rhythm.byld.R;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.time.Duration;
import java.time.LocalTime;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HabitActivityTest {

    private HabitActivity activity;

    @Before
    public void setUp() {
        StepPrefs.instance = null;
        DB.getDatabase().clearAllTables();
        activity = Robolectric.buildActivity(HabitActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapDay(int position) {
        // Taps the week item at the given adapter position; the holder must be laid out or this
        // throws.
        activity.binding.rvWeek.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the wheel dialog, drags it most of the way to item 1 and lets it settle. */
    private void chooseSecondTip() throws InterruptedException {
        activity.binding.flActivity.performClick();
        idle();
        RepeatDialog dialog = (RepeatDialog) ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wheel_view);
        // Eight tenths of an item height is past the halfway point, so settling snaps to item 1
        // rather than back to item 0.
        wheel.setTotalScrollY(wheel.getItemHeight() * 0.8F);
        wheel.smoothScroll(WheelView.ACTION.DAGGLE);
        // The wheel settles on a background task; the test thread polls until that task is done
        // before checking the result.
        Future<?> future = wheel.mFuture;
        while (future != null && !future.isDone()) {
            Thread.sleep(10);
        }
        // After the task ends, its UI updates are still queued on the main looper, so half a
        // second of posted work is run before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    @Test
    public void savesTheHabitAndTheStepsTabShowsIt() throws Exception {
        chooseSecondTip();
        activity.binding.flTime.performClick();
        idle();
        MaterialTimePicker picker = null;
        // The last MaterialTimePicker among the fragments is the one just opened; if none is
        // found, the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialTimePicker) {
                picker = (MaterialTimePicker) f;
            }
        }
        // Confirming the picker without moving it accepts its starting time, which the stored
        // prompts expect to be midnight.
        picker.requireView().findViewById(R.id.material_timepicker_ok_button).performClick();
        idle();
        // Positions 1 and 3 are the two days picked, which the main tab lists as its first and
        // third weekday.
        tapDay(1);
        tapDay(3);
        activity.binding.tvSave.performClick();
        idle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<Prompt> prompts = DB.getDatabase().getPromptDao().getAll();
        // One prompt row per selected day, each with the same title and time.
        assertEquals(2, prompts.size());
        for (Prompt prompt : prompts) {
            assertEquals("吃水果", prompt.title);
            assertEquals(LocalTime.MIDNIGHT, prompt.date.toLocalTime());
        }

        Application app = RuntimeEnvironment.getApplication();
        // The main activity binds StepService, so the bind needs a Binder before it is built.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), new Binder());
        LibOrganMainActivity main = Robolectric.buildActivity(LibOrganMainActivity.class).setup().get();
        idle();
        assertEquals("吃水果", ((TextView) main.findViewById(R.id.tv_habit_title)).getText().toString());
        assertEquals("周一、周三", ((TextView) main.findViewById(R.id.tv_habit_week)).getText().toString());
        assertEquals("00:00", ((TextView) main.findViewById(R.id.tv_habit_time)).getText().toString());
    }

    @Test
    public void savingWithoutATimeToastsAndStoresNothing() throws Exception {
        chooseSecondTip();
        tapDay(2);
        activity.binding.tvSave.performClick();
        idle();

        // With no time chosen, saving only toasts and stays open.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(DB.getDatabase().getPromptDao().getAll().isEmpty());
    }

    @Test
    public void aSecondTapUnselectsTheWeekday() {
        tapDay(2);
        // Each entry pairs a day with a mutable flag, whose element field holds the selection.
        assertTrue(activity.dates.get(2).getSecond().element);
        tapDay(2);
        assertFalse(activity.dates.get(2).getSecond().element);
        TextView label = activity.binding.rvWeek.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_text);
        // An unselected day's label is drawn grey.
        assertEquals(Color.parseColor("#666666"), label.getCurrentTextColor());
    }
}
