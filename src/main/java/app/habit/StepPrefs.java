/*
 * Lazily created singleton over the private lib_home_step SharedPreferences file. It gives typed
 * access to the current day's step values and the sport permission request count. Other classes
 * also write keys directly through the public prefs field.
 */
package app.habit;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.CommonUtils;

public class StepPrefs {
    public final SharedPreferences prefs;
    public static StepPrefs instance;

    // 公开的getInstance方法，用于获取单例实例
    public static synchronized StepPrefs getInstance() {
        if (instance == null) {
            instance = new StepPrefs(CommonUtils.commonContext);
        }
        return instance;
    }

    public StepPrefs(Context context) {
        this.prefs = context.getSharedPreferences("lib_home_step", Context.MODE_PRIVATE);
    }

    public long getCurrentDaySteps() {
        // Each getter returns 0 when its key has never been written.
        return prefs.getLong("current_day_step", 0);
    }

    public void setCurrentDaySteps(long steps) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        prefs.edit().putLong("current_day_step", steps).apply();
    }

    public long getCurrentDayStepStart() {
        return prefs.getLong("current_day_step_start", 0);
    }

    public void setCurrentDayStepStart(long stepCount) {
        prefs.edit().putLong("current_day_step_start", stepCount).apply();
    }

    public long getCurrentDayStepMillis() {
        return prefs.getLong("current_day_step_millis", 0);
    }

    public int getSportPermissionRequestCount() {
       return prefs.getInt("sport_permission_request_count", 0);
    }

}
