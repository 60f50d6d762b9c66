/*
 * Checks the bottom tabs of the main activity: their labels and icon, that the first page opens on
 * the step home tab, and that tapping each other tab moves the pager to its page and leaves only
 * that tab selected. Pages are found by the fragment tag for their position.
 */
package com.dravitro.organ.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.widget.LinearLayout;

import app.clock.ui.ClockFragment;
import app.feedback.OrganSettingFragment;
import app.habit.StepHomeFragment;
import app.lib.organ.main.binding.OrganMainBinding;

import com.dravitro.tool.home.StepService;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LibOrganMainActivityTest {

    @Before
    public void stepServiceBinds() {
        // The step tab binds StepService; giving Robolectric a Binder for that component makes the
        // bind return a non-null service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class), new Binder());
    }

    @Test
    public void tabClicksShowTheirPageAndSelectOnlyThatTab() {
        LibOrganMainActivity activity = Robolectric.buildActivity(LibOrganMainActivity.class).setup().get();
        // Running half a second of posted work lets the pager attach its first page before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        OrganMainBinding binding = activity.getBinding();
        assertEquals("计步", binding.tvTab1.getText().toString());
        assertEquals("秒表", binding.tvTab2.getText().toString());
        assertEquals("设置", binding.tvTab3.getText().toString());
        assertNotNull(binding.ivTab3.getDrawable());
        assertTrue(binding.llTab1.isSelected());
        assertTrue(fragmentAt(activity, 0) instanceof StepHomeFragment);

        // Tab 0 is checked before the loop, so its slot here is null and never read.
        Class<?>[] pages = {null, ClockFragment.class, OrganSettingFragment.class};
        LinearLayout[] tabs = {binding.llTab1, binding.llTab2, binding.llTab3};
        for (int i = 1; i < 3; i++) {
            tabs[i].performClick();
            // Lets the pager attach the page it moved to, so fragmentAt can find it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, binding.vpContent.getCurrentItem());
            assertTrue(pages[i].isInstance(fragmentAt(activity, i)));
            // For each tapped tab, all three are checked so exactly one is selected.
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j, tabs[j].isSelected());
            }
        }
        assertFalse(binding.llTab1.isSelected());
    }

    private static Fragment fragmentAt(LibOrganMainActivity activity, int position) {
        // Returns the page stored under tag "f" plus its position, or null if that page has not
        // been attached.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
