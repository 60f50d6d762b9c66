/*
 * Robolectric tests for WallPaperActivity's trade of points for a wallpaper, and for
 * StepDeductTask's deduction from stored Work rows. setUp resets the shared StepPrefs instance and
 * seeds two Work rows scored 10 (yesterday) and 20 (today), 30 in all. The two activity tests go
 * through openAndTap. They then check the score, the saved wallpaper preference, the latest toast
 * and whether the activity is finishing. The deduction test skips the activity and runs the task
 * directly inside a database transaction.
 */
package com.dravitro.tool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.habit.StepDeductTask;
import app.habit.StepPrefs;
import app.tracker.db.Work;

import com.dravitro.tool.home.db.DB;
import com.foot.rhythm.byld.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallPaperActivityTest {

    @Before
    public void setUp() {
        // Drops the static StepPrefs instance so a preference written in one test does not carry
        // into the next.
        StepPrefs.instance = null;
        DB.getDatabase().clearAllTables();
        DB.getDatabase().getWorkDao().insert(new Work(0, LocalDate.now().minusDays(1), 10));
        DB.getDatabase().getWorkDao().insert(new Work(0, LocalDate.now(), 20));
    }

    private WallPaperActivity openAndTap(int position) {
        WallPaperActivity activity = Robolectric.buildActivity(WallPaperActivity.class).setup().get();
        // Runs pending main-looper work so the RecyclerView has laid out its rows and
        // findViewHolderForAdapterPosition returns a holder rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.rv_wallpaper)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posts, so its toast and finish are visible to the assertions
        // that follow.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anAffordableWallpaperIsAppliedAndCloses() {
        WallPaperActivity activity = openAndTap(0);

        // 30 is the seeded 10 + 20.
        assertEquals(30, activity.score.element);
        TextView label = ((RecyclerView) activity.findViewById(R.id.rv_wallpaper)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select);
        assertEquals("设置为壁纸", label.getText().toString());
        assertEquals("file:///android_asset/wall_paper/1.webp", StepPrefs.getInstance().prefs.getString("wall_paper", null));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnaffordableWallpaperOnlyToasts() {
        WallPaperActivity activity = openAndTap(1);

        assertEquals("您的灵动值还不能兑换此壁纸！", ShadowToast.getTextOfLatestToast());
        // Still 30: a refused wallpaper deducts nothing from the stored rows.
        assertEquals(Integer.valueOf(30), DB.getDatabase().getWorkDao().getTotalScore());
        assertNull(StepPrefs.getInstance().prefs.getString("wall_paper", null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theDeductionTakesTheRowsInOrder() {
        DB.getDatabase().runInTransaction(new StepDeductTask(15));

        List<Integer> scores = new ArrayList<>();
        for (Work work : DB.getDatabase().getWorkDao().getAll()) {
            scores.add(work.score);
        }
        // Taking 15 from rows of 10 and 20: the first row returned drops to 0, and the remaining 5
        // come from the second, leaving 15.
        assertEquals(Arrays.asList(0, 15), scores);
    }
}
