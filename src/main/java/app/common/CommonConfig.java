/*
 * Bundles a logging flag, suppliers for the app icon and device identifiers, an ad display hook,
 * the rule URLs, and paid-user and feedback callbacks. The full constructor uses a bit mask in
 * which each set bit replaces one argument with its default, and the no-argument constructor sets
 * every bit. appIcon, androidId, token, deviceUuid, oaid and showNativeAd are non-final and can be
 * reassigned after construction, while the other fields are final. equals, hashCode and toString
 * cover all eleven fields.
 */
package app.common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import app.text.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CommonConfig {
    public final boolean loggable;
    public Function0<Integer> appIcon;
    public Function0<String> androidId;
    public Function0<String> token;
    public Function0<String> deviceUuid;
    public Function0<String> oaid;
    public Function3<? super Activity, ? super ViewGroup, ? super String, Unit> showNativeAd;
    public final RuleBean ruleBean;
    public final Function0<Integer> appDebugPaidUser;
    public final Function1<Integer, Unit> paidUserCallback;
    public final Function3<Dialog, String, String, Unit> feedbackSubmit;

    /**
     * Each mask bit picks a default for one argument. Bit 1 makes loggable false, and bits 2, 4,
     * 32, 64, 128, 256, 512 and 1024 null out appIcon, androidId, oaid, showNativeAd, ruleBean,
     * appDebugPaidUser, paidUserCallback and feedbackSubmit. Bits 8 and 16 are not read. For
     * example, mask 36 (4 + 32) keeps every argument except androidId and oaid, which become null.
     */
    public CommonConfig(boolean loggable, Function0 appIcon, Function0 androidId, Function0 token, Function0 deviceUuid, Function0 oaid, Function3 showNativeAd, RuleBean ruleBean, Function0 appDebugPaidUser, Function1 paidUserCallback, Function3 feedbackSubmit, int mask) {
        boolean loggableValue = (mask & 1) != 0 ? false : loggable;
        Function0 appIconValue = (mask & 2) != 0 ? null : appIcon;
        Function0 androidIdValue = (mask & 4) != 0 ? null : androidId;
        Function0 oaidValue = (mask & 32) != 0 ? null : oaid;
        Function3 showNativeAdValue = (mask & 64) != 0 ? null : showNativeAd;
        RuleBean ruleBeanValue = (mask & 128) != 0 ? null : ruleBean;
        Function0 appDebugPaidUserValue = (mask & 256) != 0 ? null : appDebugPaidUser;
        Function1 paidUserCallbackValue = (mask & 512) != 0 ? null : paidUserCallback;
        Function3 feedbackSubmitValue = (mask & 1024) != 0 ? null : feedbackSubmit;
        this.loggable = loggableValue;
        this.appIcon = appIconValue;
        this.androidId = androidIdValue;
        // token and deviceUuid always start out unset, whatever is passed in
        this.token = null;
        this.deviceUuid = null;
        this.oaid = oaidValue;
        this.showNativeAd = showNativeAdValue;
        this.ruleBean = ruleBeanValue;
        this.appDebugPaidUser = appDebugPaidUserValue;
        this.paidUserCallback = paidUserCallbackValue;
        this.feedbackSubmit = feedbackSubmitValue;

    }

    public CommonConfig() {
        // 2047 is the sum of bits 1 through 1024, so loggable is false and every reference field
        // starts null.
        this(false, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonConfig)) {
            return false;
        }
        CommonConfig commonConfig = (CommonConfig) obj;
        // Fields are compared in declaration order with null-tolerant areEqual. The function
        // fields compare through their own equals, so two configs built from different lambda
        // instances can differ even when they behave alike.
        return this.loggable == commonConfig.loggable && Intrinsics.areEqual(this.appIcon, commonConfig.appIcon) && Intrinsics.areEqual(this.androidId, commonConfig.androidId) && Intrinsics.areEqual(this.token, commonConfig.token) && Intrinsics.areEqual(this.deviceUuid, commonConfig.deviceUuid) && Intrinsics.areEqual(this.oaid, commonConfig.oaid) && Intrinsics.areEqual(this.showNativeAd, commonConfig.showNativeAd) && Intrinsics.areEqual(this.ruleBean, commonConfig.ruleBean) && Intrinsics.areEqual(this.appDebugPaidUser, commonConfig.appDebugPaidUser) && Intrinsics.areEqual(this.paidUserCallback, commonConfig.paidUserCallback) && Intrinsics.areEqual(this.feedbackSubmit, commonConfig.feedbackSubmit);
    }

    public final int hashCode() {
        boolean flag = this.loggable;
        // This is a 31-multiplier chain. loggable seeds 1 or 0, and each later field adds its hash
        // (0 when null) before the next multiply, with int overflow simply wrapping. With loggable
        // false and every field null, the result is 0.
        int result = flag ? 1 : 0;
        int start = result * 31;
        Function0<Integer> appIcon = this.appIcon;
        int hashCode = (start + (appIcon == null ? 0 : appIcon.hashCode())) * 31;
        Function0<String> androidId = this.androidId;
        int hashCode2 = (hashCode + (androidId == null ? 0 : androidId.hashCode())) * 31;
        Function0<String> token = this.token;
        int hashCode3 = (hashCode2 + (token == null ? 0 : token.hashCode())) * 31;
        Function0<String> deviceUuid = this.deviceUuid;
        int hashCode4 = (hashCode3 + (deviceUuid == null ? 0 : deviceUuid.hashCode())) * 31;
        Function0<String> oaid = this.oaid;
        int hashCode5 = (hashCode4 + (oaid == null ? 0 : oaid.hashCode())) * 31;
        Function3<? super Activity, ? super ViewGroup, ? super String, Unit> showNativeAd = this.showNativeAd;
        int hashCode6 = (hashCode5 + (showNativeAd == null ? 0 : showNativeAd.hashCode())) * 31;
        RuleBean ruleBean = this.ruleBean;
        int hashCode7 = (hashCode6 + (ruleBean == null ? 0 : ruleBean.hashCode())) * 31;
        Function0<Integer> appDebugPaidUser = this.appDebugPaidUser;
        int hashCode8 = (hashCode7 + (appDebugPaidUser == null ? 0 : appDebugPaidUser.hashCode())) * 31;
        Function1<Integer, Unit> paidUserCallback = this.paidUserCallback;
        int hashCode9 = (hashCode8 + (paidUserCallback == null ? 0 : paidUserCallback.hashCode())) * 31;
        Function3<Dialog, String, String, Unit> feedbackSubmit = this.feedbackSubmit;
        return hashCode9 + (feedbackSubmit != null ? feedbackSubmit.hashCode() : 0);
    }

    public final String toString() {
        // Labels such as tk, deviceUUid and feedBackSubmit differ from the field names, so any
        // text read from this output shows these labels. The function fields print through their
        // own toString.
        StringBuilder sb = StringHelper.newBuilder("LibCommonConfigBean(loggable=");
        sb.append(this.loggable);
        sb.append(", getAppIcon=");
        sb.append(this.appIcon);
        sb.append(", androidId=");
        sb.append(this.androidId);
        sb.append(", tk=");
        sb.append(this.token);
        sb.append(", deviceUUid=");
        sb.append(this.deviceUuid);
        sb.append(", getOaid=");
        sb.append(this.oaid);
        sb.append(", showNativeAd=");
        sb.append(this.showNativeAd);
        sb.append(", ruleBean=");
        sb.append(this.ruleBean);
        sb.append(", isAppDebugIsPaidUser=");
        sb.append(this.appDebugPaidUser);
        sb.append(", setAppDebugIsPaidUser=");
        sb.append(this.paidUserCallback);
        sb.append(", feedBackSubmit=");
        sb.append(this.feedbackSubmit);
        sb.append(')');
        return sb.toString();
    }
}
