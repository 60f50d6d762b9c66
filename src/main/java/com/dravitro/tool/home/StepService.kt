/*
 * Counts the user's daily steps in a background service and stores the running total in StepPrefs.
 * It uses the step detector sensor when the device has one and the cumulative step counter
 * otherwise. After each counted update it posts a StepChangedEvent. If ACTIVITY_RECOGNITION is
 * missing at creation, listening starts later when a StepPermissionGrantEvent arrives.
 */
package com.dravitro.tool.home

import android.Manifest
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import app.common.CommonUtils
import app.common.event.StepChangedEvent
import app.common.event.StepPermissionGrantEvent
import app.util.DateUtils
import app.habit.StepPrefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StepService : Service() {
    /**
     * Guards startSensorListening so that calls from both onCreate and the permission event
     * register only one listener; onDestroy resets it.
     */
    var running = false
    /** The registered listener, unregistered in onDestroy. */
    private var listener: SensorEventListener? = null
    /**
     * lazy takes ActivityPermission as its initializer, so the array holding ACTIVITY_RECOGNITION
     * is built on first use and then spread into hasPermissions.
     */
    private val permissions by lazy(ActivityPermission)
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        CommonUtils.register(this)
        if (CommonUtils.hasPermissions(this, *permissions)) {
            startSensorListening()
        }
    }

    fun startSensorListening() {
        if (running) {
            return
        }
        // If the stored step day is not today, the count is zeroed before any sensor event is
        // counted.
        if (!DateUtils.isSameDay(System.currentTimeMillis(), StepPrefs.getInstance().currentDayStepMillis)) {
            StepPrefs.getInstance().currentDaySteps = 0
        }
        running = true
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val stepDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        val stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // The step detector is preferred, and the cumulative counter is used only when no detector
        // exists.
        if (stepDetectorSensor != null) {
            listener = StepDetectorListener()
            sensorManager.registerListener(listener, stepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST)
        } else if (stepCounterSensor != null) {
            listener = StepCounterListener()
            sensorManager.registerListener(listener, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        CommonUtils.unregister(this)
        listener?.let { (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(it) }
        running = false
    }

    @Subscribe
    fun onStepPermissionGrantEvent(event: StepPermissionGrantEvent) {
        startSensorListening()
    }

    private object ActivityPermission : () -> Array<String> {
        override fun invoke() = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    private class StepDetectorListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            val step = event?.values?.firstOrNull()
            // The detector reports 1.0 for each step, so each such event adds exactly one step.
            if (step == 1f) {
                if (!DateUtils.isSameDay(System.currentTimeMillis(), StepPrefs.getInstance().getCurrentDayStepMillis())) {
                    StepPrefs.getInstance().prefs.edit().putLong("current_day_step_millis", System.currentTimeMillis()).apply()
                    StepPrefs.getInstance().currentDaySteps = 0
                    StepPrefs.getInstance().currentDayStepStart = 0L
                }
                StepPrefs.getInstance().currentDaySteps = StepPrefs.getInstance().currentDaySteps + 1
                EventBus.getDefault().post(StepChangedEvent())
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    private class StepCounterListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            // The counter reports a cumulative total, and a missing value reads as 0.
            val reading = event?.values?.firstOrNull()?.toLong() ?: 0L
            // On a new day the start is set to the current reading, so the delta below is 0 and
            // counting resumes from here.
            if (!DateUtils.isSameDay(System.currentTimeMillis(), StepPrefs.getInstance().getCurrentDayStepMillis())) {
                StepPrefs.getInstance().prefs.edit().putLong("current_day_step_millis", System.currentTimeMillis()).apply()
                StepPrefs.getInstance().currentDaySteps = 0
                StepPrefs.getInstance().currentDayStepStart = reading
            }
            // If the reading is below the value stored under current_day_step_start, the total has
            // restarted. The start is then set to the reading, which gives a delta of 0 instead of
            // a negative one.
            if (reading < StepPrefs.getInstance().prefs.getLong("current_day_step_start", 0L)) {
                StepPrefs.getInstance().currentDayStepStart = reading
            }
            StepPrefs.getInstance().currentDaySteps = (StepPrefs.getInstance().currentDaySteps + (reading
                - StepPrefs.getInstance().prefs.getLong("current_day_step_start", 0L)))
            StepPrefs.getInstance().currentDayStepStart = reading
            EventBus.getDefault().post(StepChangedEvent())
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }
}
