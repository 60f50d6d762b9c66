/*
 * Handles a debounced click on the step page's permission entry by checking the activity
 * recognition permission and, when it is missing on Android Q or later, either requesting it or
 * explaining it. While the count kept in StepPrefs is below two, it reveals the tip card in the
 * owning StepHomeFragment's binding, fills it with the permission's title and message and launches
 * the fragment's permission launcher. From then on it shows a SportPermissionDialog through the
 * host activity instead. The fragment's binding must be set before a click, or the access throws.
 */
package app.habit;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aries.ui.view.radius.RadiusLinearLayout;

import java.util.Arrays;
import java.util.Objects;

import app.common.CommonUtils;
import app.permission.ActivityRecognitionPermission;
import app.permission.PermissionRequestBase;
import app.wallpaper.ui.BaseBindingDialogFragment;
import app.home.binding.SportPermissionBinding;
import app.home.binding.HomeStepBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding, permission launcher and host activity are used when the permission
     * is missing.
     */
    public final StepHomeFragment owner;
    public final View view;
    public final long interval;

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within interval ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // The view must be a RadiusLinearLayout; any other type makes this cast throw
            // ClassCastException.
            RadiusLinearLayout layout = (RadiusLinearLayout) this.view;
            Context context = CommonUtils.getCommonContext();
            PermissionRequestBase permission = ActivityRecognitionPermission.INSTANCE;
            String[] permissions = permission.permissions;
            // Nothing further happens when the permissions in the list are already granted.
            if (!CommonUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                StepHomeFragment owner = this.owner;
                Objects.requireNonNull(owner);
                // Below Android Q the click has no effect even though the permission is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Context appContext = CommonUtils.getCommonContext();
                    String[] requested = permission.permissions;
                    if (!CommonUtils.hasPermissions(appContext, Arrays.copyOf(requested, requested.length))) {
                        // Ask directly for the first two times, afterwards explain in a dialog
                        if (StepPrefs.getInstance().getSportPermissionRequestCount() < 2) {
                            HomeStepBinding binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CardView tipView = binding.cvPermissionTip;
                            Intrinsics.checkNotNullExpressionValue(tipView, "binding.cvPermissionTip");
                            CommonUtils.setVisible(tipView, true);
                            binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvPermissionTitle.setText(permission.title);
                            binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvPermissionTip.setText(permission.message);
                            ActivityResultLauncher<String[]> launcher = owner.permissionLauncher;
                            // With no launcher set, the tip card still shows but no system request
                            // is made.
                            if (launcher != null) {
                                launcher.launch(permission.permissions);
                            }
                        } else {
                            FragmentActivity host = owner.getActivity();
                            // When getActivity() returns null, no dialog is shown.
                            if (host != null) {
                                BaseBindingDialogFragment<SportPermissionBinding> dialog = new SportPermissionDialog();
                                FragmentManager fragmentManager = host.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "it.supportFragmentManager");
                                // The current time in milliseconds serves as the fragment tag, so
                                // each show gets its own tag.
                                dialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the debounced view, the minimum gap in milliseconds and the owning fragment.
     */
    public PermissionClickListener(View view, long interval, StepHomeFragment stepHomeFragment) {
        this.view = view;
        this.interval = interval;
        this.owner = stepHomeFragment;
    }
}
