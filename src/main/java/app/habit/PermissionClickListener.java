package app.habit;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

import b.o.b.j0;

import com.aries.ui.view.radius.RadiusLinearLayout;

import java.util.Arrays;
import java.util.Objects;

import app.common.CommonUtils;
import app.tool.common.permission.PermissionConfig;
import app.permission.PermissionRequestBase;
import app.wallpaper.ui.BaseBindingDialogFragment;
import app.home.binding.DetailBinding;
import app.home.binding.HomeStepBinding;

/**
 * Requests the activity recognition permission when it is missing. The first two times it shows a
 * tip card and the system prompt. After that it opens SportPermissionDialog.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final StepHomeFragment owner;
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within 300 ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > 300L || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // Throws ClassCastException unless the clicked view is a RadiusLinearLayout.
            RadiusLinearLayout layout = (RadiusLinearLayout) this.view;
            Context context = CommonUtils.getCommonContext();
            PermissionRequestBase permission = PermissionConfig.ACTIVITY_RECOGNITION;
            String[] permissions = permission.permissions;
            if (!CommonUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
                StepHomeFragment owner = this.owner;
                int flags = StepHomeFragment.NO_FLAGS;
                Objects.requireNonNull(owner);
                // ACTIVITY_RECOGNITION is a runtime permission only from API 29. Below that, this
                // click does nothing.
                if (Build.VERSION.SDK_INT >= 29) {
                    Context appContext = CommonUtils.getCommonContext();
                    String[] requested = permission.permissions;
                    if (!CommonUtils.hasPermissions(appContext, Arrays.copyOf(requested, requested.length))) {
                        // Ask directly for the first two times, afterwards explain in a dialog
                        if (PermissionCounter.getInstance().getRequestCount() < 2) {
                            HomeStepBinding binding = owner.binding;
                            if (binding == null) {
                                d.m.b.i.g("binding");
                                throw null;
                            }
                            CardView tipView = binding.cvPermissionTip;
                            d.m.b.i.c(tipView, "binding.cvPermissionTip");
                            // The tip card shows the permission's own title and description while
                            // the system prompt is open.
                            CommonUtils.setVisible(tipView, true);
                            binding = owner.binding;
                            if (binding == null) {
                                d.m.b.i.g("binding");
                                throw null;
                            }
                            binding.tvPermissionTitle.setText(permission.title);
                            binding = owner.binding;
                            if (binding == null) {
                                d.m.b.i.g("binding");
                                throw null;
                            }
                            binding.tvPermissionDesc.setText(permission.description);
                            b.a.j.c_2 launcher = owner.permissionLauncher;
                            // No request is made while the launcher is unset, but the tip card
                            // stays visible.
                            if (launcher != null) {
                                launcher.a(permission.permissions, null);
                            }
                        } else {
                            b.o.b.a0 host = owner.g();
                            // When g() returns null, no dialog is shown.
                            if (host != null) {
                                BaseBindingDialogFragment<DetailBinding> dialog = new SportPermissionDialog();
                                j0 fragmentManager = host.z();
                                d.m.b.i.c(fragmentManager, "it.supportFragmentManager");
                                // The tag is the current time in milliseconds, so each show gets
                                // its own tag.
                                dialog.p0(fragmentManager, String.valueOf(System.currentTimeMillis()));
                            }
                        }
                    }
                }
            }
        }
    }

    public PermissionClickListener(View view, long interval, StepHomeFragment stepHomeFragment) {
        this.view = view;
        this.owner = stepHomeFragment;
    }
}
