/*
 * Receives the result of a multi-permission request made by StepHomeFragment and responds through
 * the fragment's binding, the default EventBus and StepPrefs. The map's entries are not read;
 * grant status is checked again against the context for each permission in
 * ActivityRecognitionPermission. The stored sport_permission_request_count moves from 0 to 1, then
 * to 2, and never goes back.
 */
package app.habit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import java.util.Map;

import app.common.event.StepPermissionGrantEvent;
import app.permission.ActivityRecognitionPermission;
import app.home.binding.HomeStepBinding;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the activity-recognition permission result: hides the banner, posts
 * StepPermissionGrantEvent when everything is granted, otherwise updates the stored request count.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final StepHomeFragment host;

    public PermissionResultCallback(StepHomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(final Map<String, Boolean> result) {
        StepHomeFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result does nothing, not even hiding the tip card.
        if (result != null) {
            result.toString();
            Intrinsics.checkNotNullExpressionValue(fragment.TAG, "TAG");
            HomeStepBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The tip card is hidden whatever the outcome turns out to be.
            binding.cvPermissionTip.setVisibility(View.GONE);
            Context context = fragment.getContext();
            String[] permissions = ActivityRecognitionPermission.INSTANCE.permissions;
            boolean allGranted = true;
            for (String permission : permissions) {
                // Grant status comes from checkSelfPermission, not from the result map; the loop
                // stops at the first permission that is not granted.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                // On a full grant only the event is posted; the request count stays as it was.
                EventBus.getDefault().post(new StepPermissionGrantEvent());
                return;
            }

            // Any permission without a rationale to show counts as permanently denied
            boolean permanentlyDenied = false;
            for (String permission : ActivityRecognitionPermission.INSTANCE.permissions) {
                // When the fragment has no host, every permission counts as permanently denied.
                if (!fragment.shouldShowRequestPermissionRationale(permission)) {
                    permanentlyDenied = true;
                    break;
                }
            }

            // No permanent denial and count 0 sets 1. No permanent denial and any count other than
            // 0 or 1 returns unchanged. A permanent denial, or a count of 1, sets 2. Example: a
            // first refusal that can still be asked again moves 0 to 1, and the next refusal moves
            // 1 to 2.
            if (!permanentlyDenied && !(StepPrefs.getInstance().getSportPermissionRequestCount() == 1)) {
                if (!(StepPrefs.getInstance().getSportPermissionRequestCount() == 0)) {
                    return;
                }

                StepPrefs.getInstance().prefs.edit()
                        .putInt("sport_permission_request_count", 1).apply();
            } else {
                StepPrefs.getInstance().prefs.edit()
                        .putInt("sport_permission_request_count", 2).apply();
            }
        }
    }
}
