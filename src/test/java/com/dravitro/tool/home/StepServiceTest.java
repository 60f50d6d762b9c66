/*
 * Checks how StepService turns sensor readings into the stored day count. stored writes the three
 * prefs values the service resumes from: the time the count was saved, the count and the counter
 * reading taken as its start. start offers only a step counter, grants the permission and creates
 * the service, and reading sends one counter value to its listener. The final test uses a step
 * detector instead and recreates the service once.
 */
package com.dravitro.tool.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.habit.StepPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private ServiceController<StepService> service;

    @Before
    public void setUp() {
        // A fresh prefs singleton per test, so values written by stored are the ones the service
        // reads.
        StepPrefs.instance = null;
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Destroys the service so its sensor listener is removed before the next test.
     */
    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * The time decides whether the stored count is still today's; the start is the counter value
     * the count grows from.
     */
    private void stored(long millis, long steps, long start) {
        StepPrefs.getInstance().prefs.edit().putLong("current_day_step_millis", millis)
                .putLong("current_day_step", steps).putLong("current_day_step_start", start).apply();
    }

    /** A device with only a step counter, so the service falls back to it. */
    private void start() {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // The permission must be granted before create, or the service registers no listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        service = Robolectric.buildService(StepService.class).create();
    }

    private void reading(float value) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER), new float[]{value}).build());
    }

    @Test
    public void counterAddsItsGrowthSinceTheStoredStart() {
        // Same day: the count grows by the counter's rise over the stored start, 5 + (1012 − 1000)
        // = 17.
        stored(System.currentTimeMillis(), 5, 1000);
        start();
        reading(1012f);
        assertEquals(17, StepPrefs.getInstance().getCurrentDaySteps());
    }

    @Test
    public void newDayRestartsTheCountFromTheFirstReading() {
        // A save two days old is from a past day, so the old 300 steps are dropped.
        stored(System.currentTimeMillis() - 2 * DAY, 300, 1000);
        start();
        // The first reading of the new day becomes the start, counting 0; the next reading three
        // higher leaves 3.
        reading(5000f);
        reading(5003f);
        assertEquals(3, StepPrefs.getInstance().getCurrentDaySteps());
    }

    @Test
    public void recreatedServiceCountsEachDetectedStepOnce() {
        stored(System.currentTimeMillis(), 5, 0);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // A first service is created and destroyed before the one under test, so only the live one
        // should still count.
        Robolectric.buildService(StepService.class).create().destroy();
        service = Robolectric.buildService(StepService.class).create();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR), new float[]{1f}).build());
        // One detected step raises 5 to 6, not 7, so the destroyed service's listener added
        // nothing.
        assertEquals(6, StepPrefs.getInstance().getCurrentDaySteps());
    }
}
