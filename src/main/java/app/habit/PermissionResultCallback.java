package app.habit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import b.o.b.g0;

import java.util.Map;

import app.lib.common.event.PermissionGrantedEvent;
import app.lib.common.permission.PermissionGroups;
import app.home.binding.HomeStepBinding;

/**
 * Handles the activity-recognition permission result: hides the banner, posts
 * PermissionGrantedEvent when everything is granted, otherwise updates the stored request count.
 */
public final class PermissionResultCallback implements b.a.j.b_2 {
    public final HostFragment host;

    public PermissionResultCallback(HostFragment host) {
        this.host = host;
    }

    @Override
    public final void a(final Object result) {
        HostFragment fragment = this.host;
        Map map = (Map) result;
        int none = HostFragment.NO_FLAGS;
        d.m.b.i.d(fragment, "this$0");
        // A null result is ignored and the banner stays visible.
        if (map != null) {
            map.toString();
            d.m.b.i.c(fragment.TAG, "TAG");
            HomeStepBinding binding = fragment.binding;
            if (binding == null) {
                d.m.b.i.g("binding");
                throw null;
            }
            binding.permissionBanner.setVisibility(View.GONE);
            Context context = fragment.i();
            String[] permissions = PermissionGroups.ActivityRecognitionPermission.permissions;
            boolean allGranted = true;
            for (String permission : permissions) {
                // Grant state is read from the context, not from the result map.
                if (b.h.c.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                g.a.a.c_2.b().f(new PermissionGrantedEvent());
                return;
            }

            // Any permission without a rationale to show counts as permanently denied
            boolean permanentlyDenied = false;
            for (String permission : PermissionGroups.ActivityRecognitionPermission.permissions) {
                g0 permissionChecker = fragment.w;
                // When fragment.w is null, every permission counts as permanently denied.
                if (permissionChecker != null ? !permissionChecker.v(permission) : true) {
                    permanentlyDenied = true;
                    break;
                }
            }

            // Count rules: a soft denial moves 0 to 1 and 1 to 2, and leaves 2 or more unchanged.
            // A permanent denial always writes 2.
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
