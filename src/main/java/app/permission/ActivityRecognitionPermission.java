/*
 * Singleton permission request for activity recognition, built from string resources. Its settings
 * rationale inserts the app name into a format string. The strings are resolved when the class
 * first loads, so the common context must exist by then.
 */
package app.permission;

import app.common.CommonUtils;

import com.foot.rhythm.byld.R;

public final class ActivityRecognitionPermission extends PermissionRequestBase {
    public static final ActivityRecognitionPermission INSTANCE = new ActivityRecognitionPermission();

    public ActivityRecognitionPermission() {
        super(new String[]{"android.permission.ACTIVITY_RECOGNITION"}, ToastUtilsKt.getString(R.string.activity_permission_name), ToastUtilsKt.getString(R.string.activity_permission_rationale), CommonUtils.getCommonContext().getString(R.string.activity_permission_setting_rationale, new Object[]{ToastUtilsKt.getString(R.string.app_name)}), null);
    }
}
