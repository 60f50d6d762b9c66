package com.dravitro.tool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.common.event.StepChangedEvent;
import app.common.event.StepPermissionGrantEvent;
import app.habit.StepPrefs;
import app.util.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private ServiceController<StepService> service;
    private int posted;

    @Subscribe
    public void onStep(StepChangedEvent event) {
        posted++;
    }

    @Before
    public void setUp() {
        StepPrefs.instance = null;
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (service != null) {
            service.destroy();
        }
    }

    private void stored(long millis, long steps, long start) {
        StepPrefs.getInstance().prefs.edit().putLong("current_day_step_millis", millis)
                .putLong("current_day_step", steps).putLong("current_day_step_start", start).apply();
    }

    private void start(int sensorType, boolean granted) {
        sensors.addSensor(ShadowSensor.newInstance(sensorType));
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        service = Robolectric.buildService(StepService.class).create();
    }

    private void reading(int sensorType, float value) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(sensorType), new float[]{value}).build());
    }

    @Test
    public void detectorEventAddsOneStepAndPostsTheStepEvent() {
        stored(System.currentTimeMillis(), 41, 0);
        start(Sensor.TYPE_STEP_DETECTOR, true);
        reading(Sensor.TYPE_STEP_DETECTOR, 1f);
        assertEquals(42, StepPrefs.getInstance().getCurrentDaySteps());
        assertEquals(1, posted);
    }

    @Test
    public void counterAddsItsGrowthSinceTheStoredStart() {
        stored(System.currentTimeMillis(), 5, 1000);
        start(Sensor.TYPE_STEP_COUNTER, true);
        reading(Sensor.TYPE_STEP_COUNTER, 1012f);
        assertEquals(17, StepPrefs.getInstance().getCurrentDaySteps());
        assertEquals(1012, StepPrefs.getInstance().getCurrentDayStepStart());
    }

    @Test
    public void newDayRestartsTheCountFromTheFirstReading() {
        stored(System.currentTimeMillis() - 2 * DAY, 300, 1000);
        start(Sensor.TYPE_STEP_COUNTER, true);
        reading(Sensor.TYPE_STEP_COUNTER, 5000f);
        reading(Sensor.TYPE_STEP_COUNTER, 5003f);
        assertEquals(3, StepPrefs.getInstance().getCurrentDaySteps());
        assertTrue(DateUtils.isSameDay(System.currentTimeMillis(), StepPrefs.getInstance().getCurrentDayStepMillis()));
    }

    @Test
    public void listeningWaitsForTheGrantedEvent() {
        start(Sensor.TYPE_STEP_DETECTOR, false);
        assertTrue(sensors.getListeners().isEmpty());
        EventBus.getDefault().post(new StepPermissionGrantEvent());
        assertEquals(1, sensors.getListeners().size());
    }
}
