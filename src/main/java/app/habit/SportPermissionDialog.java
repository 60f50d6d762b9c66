/*
 * Dialog fragment whose view comes from PermissionDialogInflater through the
 * BaseBindingDialogFragment binding mechanism; its two buttons are wired in onViewCreated. Both
 * buttons share a click guard that keeps the last accepted click time per view in CommonUtils, so
 * quick repeat taps are ignored.
 */
package app.habit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import app.text.StringHelper;
import app.common.CommonUtils;
import app.wallpaper.ui.BaseBindingDialogFragment;
import app.home.binding.SportPermissionBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * tvRefused only calls dismiss. tvConfirm opens this app's details page in system settings, then
 * calls dismiss.
 */
public final class SportPermissionDialog extends BaseBindingDialogFragment<SportPermissionBinding> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Minimum gap in milliseconds between two accepted clicks on the same view.
        int singleClickInterval = 300;
        View tvRefused = getBinding().tvRefused;
        tvRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // A click passes when more than 300 ms have passed since the stored time, or when
                // the view is Checkable. Example: with a stored time of 1000, a click at 1250 is
                // ignored and one at 1301 passes and stores 1301; ignored clicks leave the stored
                // time unchanged.
                if (currentTimeMillis - CommonUtils
                        .getSingleClickTime(tvRefused) > singleClickInterval
                        || tvRefused instanceof Checkable) {
                    CommonUtils
                            .setSingleClickTime(tvRefused, currentTimeMillis);
                    dismiss();
                }
            }
        });
        View tvConfirm = getBinding().tvConfirm;
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - CommonUtils
                        .getSingleClickTime(tvConfirm) > singleClickInterval
                        || tvConfirm instanceof Checkable) {
                    CommonUtils
                            .setSingleClickTime(tvConfirm, currentTimeMillis);
                    Intent intent =
                            new Intent();
                    // The data URI is package: followed by the package name of the shared
                    // commonContext, which selects the app whose details are shown.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uri =
                            Uri.parse(StringHelper.newBuilder("package:")
                                    .append(CommonUtils.commonContext.getPackageName())
                                    .toString());
                    intent.setData(uri);
                    // NEW_TASK lets startActivity work even when commonContext is not an Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    CommonUtils.commonContext.startActivity(intent);
                    // Dismisses only after startActivity returns; if the start throws, the dialog
                    // stays open.
                    dismiss();
                }
            }
        });
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, SportPermissionBinding> getBindingInflater() {
        // Returns the single shared inflater instance, which holds no per-dialog state.
        return PermissionDialogInflater.INSTANCE;
    }
}
