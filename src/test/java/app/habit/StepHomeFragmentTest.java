/*
 * Drives the step home tab inside the real main activity under Robolectric and checks what it
 * shows and stores. Each test resets the prefs singleton and clears the database in setUp, writes
 * any prior state, then calls open so the tab draws from that state. click, answerPermission and
 * startService stand in for a user tap, the platform's permission callback and the bind that
 * creates StepService. The sensor shadow is shared by the service and the tests, so sensor events
 * reach whatever listener the service registered.
 */
package app.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.CommonUtils;
import app.core.home.habit.dialog.CustomDialog;
import app.core.home.habit.dialog.ModalBottomSheet;
import app.tracker.db.Step;
import app.tracker.db.Work;

import com.dravitro.organ.main.LibOrganMainActivity;
import com.dravitro.tool.home.StepService;
import com.dravitro.tool.home.db.DB;
import com.foot.rhythm.byld.R;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StepHomeFragmentTest {
    private static final String PERMISSION = Manifest.permission.ACTIVITY_RECOGNITION;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<LibOrganMainActivity> controller;
    /**
     * Shadow of the application's sensor manager: sensors added here before StepService is created
     * are what it can find, and its listener list shows whether the service is listening.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private ServiceController<StepService> service;
    /**
     * Set by open; null until a test calls it.
     */
    private StepHomeFragment home;

    @Before
    public void setUp() {
        // Dropping the singleton makes the next getInstance build a fresh StepPrefs, so no counts
        // or flags carry over from an earlier test.
        StepPrefs.instance = null;
        CommonUtils.commonContext = app;
        DB.getDatabase().clearAllTables();
        // Robolectric hands a bound connection null unless told what the bind yields.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), new Binder());
    }

    @After
    public void tearDown() {
        // Both are null when a test never started them, so each is torn down only if it exists;
        // the service goes first, before the activity that bound it.
        if (service != null) {
            service.destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void open(boolean guideShown) {
        // The guide flag has to be written before the activity is built, because the tab reads it
        // during setup; true means the guide counts as already seen and is skipped.
        StepPrefs.getInstance().prefs.edit().putBoolean("isOrganShowGuide", guideShown).apply();
        controller = Robolectric.buildActivity(LibOrganMainActivity.class).setup();
        // Runs work the activity posted during setup, so the tab has drawn its data before the
        // test looks for it.
        ShadowLooper.idleMainLooper();
        home = find(controller.get().getSupportFragmentManager(), StepHomeFragment.class);
    }

    /**
     * Returns the first attached fragment of the given type and fails the test with the type's
     * name if there is none.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Clicks past the listeners' 300 ms repeat guard. */
    private void click(View view) {
        // Moving the clock a second on and zeroing the view's stored last-click time both clear
        // the 300 ms guard, so back-to-back clicks in one test are all handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        CommonUtils.setSingleClickTime(view, 0L);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** StepService, as the home tab's bind would create it, on a device with a step detector. */
    private void startService() {
        // The sensor must exist before create, since the service looks for its sensor when it is
        // created.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        service = Robolectric.buildService(StepService.class).create();
    }

    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Replays the last request with its own code and permission list; the one-element result
        // array matches a request for a single permission.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        // What the platform's own result dispatch clears, so the next request goes out.
        ReflectionHelpers.setField(controller.get(), "mHasCurrentPermissionsRequest", false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void countersChartAndScoreShowTheStoredData() {
        // other picks a weekday index that is not today (6 when today is index 0, else 0), so the
        // stored 800-step row never lands on today's date.
        List<LocalDate> week = HomeConfig.INSTANCE.getWeekDates();
        int today = week.indexOf(LocalDate.now());
        int other = today == 0 ? 6 : 0;
        DB.getDatabase().getStepDao().insert(new Step(0, 800L, week.get(other)));
        StepPrefs.getInstance().setCurrentDaySteps(4200);
        open(true);
        // The expected figures keep one ratio to the step figures: 4200 × 0.75 = 3150 and 6000 ×
        // 0.75 = 4500.
        assertEquals("4200/6000步", home.binding.tvLabel2.getText().toString());
        assertEquals("3150/4500米", home.binding.tvLabel3.getText().toString());
        assertEquals("94/135千卡", home.binding.tvLabel1.getText().toString());
        // Today's count is stored once, however often the tab redraws, beside the other day.
        assertEquals(2, DB.getDatabase().getStepDao().getByDates(week).size());
        ILineDataSet line = home.binding.lineChart.getData().getDataSets().get(0);
        assertEquals(4200f, line.getEntryForIndex(today).getY(), 0f);
        assertEquals(800f, line.getEntryForIndex(other).getY(), 0f);
        // Index 0 of the week is labelled with the first weekday, matching the first date from
        // getWeekDates.
        assertEquals("周日", home.binding.lineChart.getXAxis().getValueFormatter().getFormattedValue(0f));
        // With no Work rows stored, the score shows a dash rather than 0.
        assertEquals("-", home.binding.tvScore.getText().toString());

        DB.getDatabase().getWorkDao().insert(new Work(0, LocalDate.now().minusDays(1), 30));
        DB.getDatabase().getWorkDao().insert(new Work(0, LocalDate.now().minusDays(2), 12));
        // Two past days scored 30 and 12; after a refresh the score shows their sum, 42.
        home.refreshScore();
        assertEquals("42", home.binding.tvScore.getText().toString());
    }

    @Test
    public void firstClicksRequestThenTheDialogOpensTheSettings() {
        // Makes the platform report that a rationale should be shown, the state after a user has
        // refused once.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        open(true);
        // Each of the first two taps sends a request, shows the explanation card while it is
        // pending, hides the card on refusal and bumps the stored refusal count to 1, then 2.
        for (int refusal = 1; refusal <= 2; refusal++) {
            click(home.binding.llStepContainer);
            assertEquals(View.VISIBLE, home.binding.cvPermissionTip.getVisibility());
            assertEquals("身体活动权限", home.binding.tvPermissionTitle.getText().toString());
            answerPermission(PackageManager.PERMISSION_DENIED);
            assertEquals(View.GONE, home.binding.cvPermissionTip.getVisibility());
            assertEquals(refusal, StepPrefs.getInstance().getSportPermissionRequestCount());
        }
        // Comparing by identity shows that the third tap made no new request, so after two
        // refusals the tap opens the dialog instead.
        ShadowActivity.PermissionsRequest last = shadowOf(controller.get()).getLastRequestedPermission();
        click(home.binding.llStepContainer);
        assertTrue(last == shadowOf(controller.get()).getLastRequestedPermission());
        SportPermissionDialog dialog = find(controller.get().getSupportFragmentManager(), SportPermissionDialog.class);
        click(dialog.getBinding().tvConfirm);
        // Confirming the dialog sends the user to the app's system details page and dismisses the
        // dialog.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void grantedResultStartsTheServiceListening() {
        open(true);
        startService();
        // The service is created before the permission is granted, so at first it registers no
        // listener.
        assertTrue(sensors.getListeners().isEmpty());
        click(home.binding.llStepContainer);
        // The grant has to be in place before the result arrives, since the tab and service check
        // the actual permission state, not only the result code.
        shadowOf(app).grantPermissions(PERMISSION);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, sensors.getListeners().size());
        // A granted result clears the refusal count back to 0.
        assertEquals(0, StepPrefs.getInstance().getSportPermissionRequestCount());
    }

    @Test
    public void aDetectedStepRaisesTheCountAndRedrawsTheTab() {
        // A timestamp of now marks the stored 41 steps as today's, so the first detected step adds
        // to them rather than starting a new day.
        StepPrefs.getInstance().prefs.edit().putLong("current_day_step_millis", System.currentTimeMillis())
                .putLong("current_day_step", 41).apply();
        shadowOf(app).grantPermissions(PERMISSION);
        open(true);
        startService();
        // One detector event of value 1 takes 41 to 42, and the tab redraws without any refresh
        // called by the test.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR), new float[]{1f}).build());
        assertEquals("42/6000步", home.binding.tvLabel2.getText().toString());
    }

    @Test
    public void guideShowsOnFirstRunAndNotAfterNext() {
        open(false);
        // GuideViewHolder.current holds the guide the tab put up; it sits directly on the window's
        // decor view.
        GuideView guide = GuideView.GuideViewHolder.current;
        assertNotNull(guide);
        assertTrue(guide.getParent() == controller.get().getWindow().getDecorView());
        // Next removes the guide from the window and writes the seen flag as true.
        click(guide.findViewById(R.id.next_guide));
        assertNull(guide.getParent());
        assertTrue(StepPrefs.getInstance().prefs.getBoolean("isOrganShowGuide", false));

        // A fresh activity built after that run finds the flag set and puts up no guide.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(LibOrganMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getWindow().getDecorView().findViewById(R.id.next_guide));
    }

    @Test
    public void checkInStoresTodayOnceAndUpdatesTheScore() {
        open(true);
        // The first check-in writes one Work row for today holding DAILY_SCORE, and the score
        // shows that value at once.
        click(home.binding.flSign);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        click(dialog.binding.signButton);
        assertFalse(dialog.isShowing());
        assertEquals(Integer.valueOf(CustomDialog.DAILY_SCORE), DB.getDatabase().getWorkDao().getByDate(LocalDate.now()).score);
        assertEquals(String.valueOf(CustomDialog.DAILY_SCORE), home.binding.tvScore.getText().toString());

        // Reopened the same day, the dialog marks today's cell in its week row as selected.
        click(home.binding.flSign);
        CustomDialog again = (CustomDialog) ShadowDialog.getLatestDialog();
        int today = HomeConfig.INSTANCE.getWeekDates().indexOf(LocalDate.now());
        assertTrue(((ViewGroup) again.binding.weekBinding.root.findViewById(R.id.ll_days)).getChildAt(today).isSelected());
        click(again.binding.signButton);
        // A second sign-in today only toasts: the row count stays 1 and the score is unchanged.
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DB.getDatabase().getWorkDao().getAll().size());
        assertEquals(String.valueOf(CustomDialog.DAILY_SCORE), home.binding.tvScore.getText().toString());
    }

    @Test
    public void stepTargetIsStoredAndEmptyEntryRefused() {
        open(true);
        click(home.binding.flStep);
        ModalBottomSheet sheet = find(home.getChildFragmentManager(), ModalBottomSheet.class);
        // An empty target is refused with a toast and the sheet stays open so the user can retry.
        sheet.binding.inputView.setText("");
        click(sheet.binding.confirmView);
        assertEquals("请输入目标步数", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());

        sheet.binding.inputView.setText("8000");
        click(sheet.binding.confirmView);
        // 6000 here is only the read default; 8000 must have been written, and the step label's
        // target follows it.
        assertEquals(8000, StepPrefs.getInstance().prefs.getInt("targetStep", 6000));
        assertTrue(home.binding.tvLabel2.getText().toString().endsWith("/8000步"));
        assertFalse(sheet.isAdded());
    }
}
