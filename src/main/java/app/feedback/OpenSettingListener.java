/*
 * Click handler for the settings fragment. It invokes the shared config's paidUserCallback with 0
 * and then sets the fragment's status label to the "打开" text. Both ConfigHolder.config and the
 * fragment binding must be set; if either is missing, the handler throws
 * UninitializedPropertyAccessException.
 */
package app.feedback;

import android.view.View;

import app.common.CommonConfig;
import app.common.ConfigHolder;

import app.organ.ui.binding.OrganSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingListener implements View.OnClickListener {
    public final OrganSettingFragment fragment;

    public OpenSettingListener(OrganSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrganSettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CommonConfig commonConfig = ConfigHolder.config;
        if (commonConfig != null) {
            Function1<Integer, Unit> paidUserCallback = commonConfig.paidUserCallback;
            if (paidUserCallback != null) {
                // The callback is optional; when it is absent, the label is still updated.
                paidUserCallback.invoke(0);
            }
            OrganSettingBinding organSettingBinding = fragment.binding;
            if (organSettingBinding != null) {
                // The label is set right after the callback returns, so the callback's outcome
                // does not change the text.
                organSettingBinding.tvIbuStatus.setText("打开");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
            throw null;
        }
    }
}
