/*
 * Drives the clock tab of the main screen under Robolectric. Three things are tested: a stopwatch
 * on the paused main looper, AddActivity saving and editing records in the work table, and rows
 * deleted one at a time or together through confirmation dialogs. Each test starts with emptied
 * tables and reaches the fragment by tapping the second tab. Time moves only through idle, which
 * advances the looper clock, so timers and click guards fire only when a test lets them.
 */
package app.clock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.checkbox.ClockAdapter;
import app.work.Work;

import com.dravitro.clock.AddActivity;
import com.dravitro.clock.db.DB;
import com.dravitro.organ.main.LibOrganMainActivity;
import com.foot.rhythm.byld.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Instrumented, the click guard's System.currentTimeMillis() reads the looper clock that idle() advances.
@Config(instrumentedPackages = "app.clock.ui")
public class ClockFragmentTest {
    private ActivityController<LibOrganMainActivity> main;
    private ClockFragment clock;

    @Before
    public void openClockTab() {
        // The step tab binds StepService; a bound service hands back its name and a binder.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "com.dravitro.tool.home.StepService"), new Binder());
        main = Robolectric.buildActivity(LibOrganMainActivity.class).setup();
        // The tables are cleared after the main screen is built, so every test starts with no
        // records from an earlier test.
        DB.getDatabase().clearAllTables();
        // Each idle runs the looper's pending work and moves its clock 500 ms on before the next
        // step.
        idle(500);
        main.get().getBinding().llTab2.performClick();
        idle(500);
        // ViewPager2's fragment adapter tags each page f plus its item id, so f1 is the second
        // page.
        clock = (ClockFragment) main.get().getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void stopwatchCountsSecondsUntilStopped() {
        clock.binding.btnStart.performClick();
        assertEquals(View.VISIBLE, clock.binding.btnStop.getVisibility());
        assertEquals("当前时间\n00:00:00", clock.binding.tvTime.getText().toString());
        // Three one-second idles move the display from 00:00:00 to 00:00:03. After stop, two more
        // seconds leave it at 00:00:03, and a new start resets it.
        for (int i = 0; i < 3; i++) {
            idle(1000);
        }
        assertEquals("当前时间\n00:00:03", clock.binding.tvTime.getText().toString());
        clock.binding.btnStop.performClick();
        idle(2000);
        assertEquals("当前时间\n00:00:03", clock.binding.tvTime.getText().toString());
        assertEquals(View.VISIBLE, clock.binding.btnStart.getVisibility());
        clock.binding.btnStart.performClick();
        assertEquals("当前时间\n00:00:00", clock.binding.tvTime.getText().toString());
    }

    @Test
    public void notesAreAddedListedAndEdited() {
        // isFinishing shows that the save was accepted; a refused save leaves the form open.
        assertTrue(save(new Intent(), "跑步", "三公里").isFinishing());
        assertTrue(save(new Intent(), "读书", "十页").isFinishing());
        // Pausing and resuming the main screen makes the list show the records that were just
        // saved.
        reload();
        assertEquals(2, clock.binding.listView.getAdapter().getItemCount());
        // Row 1 holds the second save, so rows follow the order of insertion.
        assertEquals("读书", ((TextView) row(1).getRoot().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("十页", ((TextView) row(1).getRoot().findViewById(R.id.tv_desc)).getText().toString());

        // Tapping a row records an intent for AddActivity, and the test builds the activity from
        // that intent so the row's id arrives as an extra.
        row(1).getRoot().performClick();
        Intent edit = shadowOf(main.get()).getNextStartedActivity();
        AddActivity editing = Robolectric.buildActivity(AddActivity.class, edit).setup().get();
        assertEquals("读书", editing.binding.inputName.getText().toString());
        // The counter reflects the prefilled text 十页, which is two of 100 characters.
        assertEquals("2/100", editing.binding.countText.getText().toString());
        editing.binding.inputValue.setText("二十页");
        editing.binding.confirmButton.performClick();
        reload();
        assertEquals(2, clock.binding.listView.getAdapter().getItemCount());
        assertEquals("二十页", row(1).tvDesc.getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        // An empty name is refused with a toast; the form stays open and nothing is written.
        AddActivity add = save(new Intent(), "", "三公里");
        assertFalse(add.isFinishing());
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertTrue(DB.getDatabase().workDao().getAll().isEmpty());
    }

    @Test
    public void oneRowIsDeletedThroughItsDialog() {
        insertRows("a", "b");
        // ivDel switches the list into delete mode, where each row shows its checkbox and its own
        // delete icon.
        clock.binding.ivDel.performClick();
        assertEquals(View.VISIBLE, row(0).checkBox.getVisibility());
        row(0).ivDel.performClick();
        confirmLatestDialog();
        assertEquals(1, clock.items.size());
        assertEquals("b", clock.items.get(0).getFirst().name);
    }

    @Test
    public void checkedRowsAreDeletedTogether() {
        insertRows("a", "b", "c");
        clock.binding.ivDel.performClick();
        // Checking rows 0 and 2 of a, b, c leaves only b after the bulk delete.
        row(0).checkBox.performClick();
        row(2).checkBox.performClick();
        clock.binding.tvAllDel.performClick();
        confirmLatestDialog();
        assertEquals(1, clock.items.size());
        assertEquals("b", clock.items.get(0).getFirst().name);
    }

    @Test
    public void bulkDeleteWithNothingCheckedOnlyToasts() {
        insertRows("a");
        clock.binding.ivDel.performClick();
        clock.binding.tvAllDel.performClick();
        idle(100);
        assertEquals("请选择需要删除的选项", ShadowToast.getTextOfLatestToast());
        // With nothing checked, no dialog opens at all, so the latest dialog is null and the row
        // stays.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, DB.getDatabase().workDao().getAll().size());
    }

    private AddActivity save(Intent intent, String name, String text) {
        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        add.binding.inputName.setText(name);
        add.binding.inputValue.setText(text);
        add.binding.confirmButton.performClick();
        return add;
    }

    private void insertRows(String... names) {
        for (String name : names) {
            DB.getDatabase().workDao().insert(new Work(0, name, name));
        }
        reload();
    }

    private void reload() {
        main.pause().resume();
        idle(100);
    }

    private app.binding.ItemCheckBinding row(int position) {
        RecyclerView list = clock.binding.listView;
        // Robolectric lays nothing out by itself. The list is measured 1080 px wide with unlimited
        // height and then laid out, so a holder exists for every row before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return ((ClockAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    private static void idle(long millis) {
        // idleFor runs every task that falls due while the paused looper's clock moves forward by
        // the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
