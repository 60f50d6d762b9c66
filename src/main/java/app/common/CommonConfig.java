package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import app.text.StringHelper;

import d.i;
import d.m.a.l;
import d.m.a.q;

/**
 * Each field is either taken from the constructor or left unset. token and deviceUuid are public
 * and mutable, so they can be filled in later.
 */
public final class CommonConfig {
    public final boolean loggable;
    public d.m.a.a_2<Integer> appIcon;
    public d.m.a.a_2<String> androidId;
    public d.m.a.a_2<String> token;
    public d.m.a.a_2<String> deviceUuid;
    public d.m.a.a_2<String> oaid;
    public q<? super Activity, ? super ViewGroup, ? super String, i> showNativeAd;
    public final RuleBean ruleBean;
    public final d.m.a.a_2<Integer> appDebugPaidUser;
    public final d.m.a.l<Integer, i> paidUserCallback;
    public final q<Dialog, String, String, i> feedbackSubmit;

    /**
     * Each set bit in mask drops the matching argument: 1 loggable, 2 appIcon, 4 androidId, 32
     * oaid, 64 showNativeAd, 128 ruleBean, 256 appDebugPaidUser, 512 paidUserCallback, 1024
     * feedbackSubmit. Bits 8 and 16 are never read.
     */
    public CommonConfig(boolean loggable, d.m.a.a_2 appIcon, d.m.a.a_2 androidId, d.m.a.a_2 token, d.m.a.a_2 deviceUuid, d.m.a.a_2 oaid, q showNativeAd, RuleBean ruleBean, d.m.a.a_2 appDebugPaidUser, l paidUserCallback, q feedbackSubmit, int mask) {
        boolean loggableValue = (mask & 1) != 0 ? false : loggable;
        d.m.a.a_2 appIconValue = (mask & 2) != 0 ? null : appIcon;
        d.m.a.a_2 androidIdValue = (mask & 4) != 0 ? null : androidId;
        d.m.a.a_2 oaidValue = (mask & 32) != 0 ? null : oaid;
        q showNativeAdValue = (mask & 64) != 0 ? null : showNativeAd;
        RuleBean ruleBeanValue = (mask & 128) != 0 ? null : ruleBean;
        d.m.a.a_2 appDebugPaidUserValue = (mask & 256) != 0 ? null : appDebugPaidUser;
        l paidUserCallbackValue = (mask & 512) != 0 ? null : paidUserCallback;
        q feedbackSubmitValue = (mask & 1024) != 0 ? null : feedbackSubmit;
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
        // 2047 sets all eleven bits, 1 through 1024, so every field starts at false or null.
        this(false, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Compares every field, matching hashCode. Several fields are mutable, so don't change them
     * while the object is a key in a hash map or set.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonConfig)) {
            return false;
        }
        CommonConfig commonConfig = (CommonConfig) obj;
        return this.loggable == commonConfig.loggable && d.m.b.i.a(this.appIcon, commonConfig.appIcon) && d.m.b.i.a(this.androidId, commonConfig.androidId) && d.m.b.i.a(this.token, commonConfig.token) && d.m.b.i.a(this.deviceUuid, commonConfig.deviceUuid) && d.m.b.i.a(this.oaid, commonConfig.oaid) && d.m.b.i.a(this.showNativeAd, commonConfig.showNativeAd) && d.m.b.i.a(this.ruleBean, commonConfig.ruleBean) && d.m.b.i.a(this.appDebugPaidUser, commonConfig.appDebugPaidUser) && d.m.b.i.a(this.paidUserCallback, commonConfig.paidUserCallback) && d.m.b.i.a(this.feedbackSubmit, commonConfig.feedbackSubmit);
    }

    public final int hashCode() {
        boolean flag = this.loggable;
        if (flag) {
            flag = true;
        }
        // loggable contributes 1 or 0. Each later field adds its hash (0 when null), and the
        // running total is multiplied by 31.
        int result = flag ? 1 : 0;
        int start = result * 31;
        d.m.a.a_2<Integer> appIcon = this.appIcon;
        int hashCode = (start + (appIcon == null ? 0 : appIcon.hashCode())) * 31;
        d.m.a.a_2<String> androidId = this.androidId;
        int hashCode2 = (hashCode + (androidId == null ? 0 : androidId.hashCode())) * 31;
        d.m.a.a_2<String> token = this.token;
        int hashCode3 = (hashCode2 + (token == null ? 0 : token.hashCode())) * 31;
        d.m.a.a_2<String> deviceUuid = this.deviceUuid;
        int hashCode4 = (hashCode3 + (deviceUuid == null ? 0 : deviceUuid.hashCode())) * 31;
        d.m.a.a_2<String> oaid = this.oaid;
        int hashCode5 = (hashCode4 + (oaid == null ? 0 : oaid.hashCode())) * 31;
        q<? super Activity, ? super ViewGroup, ? super String, i> showNativeAd = this.showNativeAd;
        int hashCode6 = (hashCode5 + (showNativeAd == null ? 0 : showNativeAd.hashCode())) * 31;
        RuleBean ruleBean2 = this.ruleBean;
        int hashCode7 = (hashCode6 + (ruleBean2 == null ? 0 : ruleBean2.hashCode())) * 31;
        d.m.a.a_2<Integer> appDebugPaidUser = this.appDebugPaidUser;
        int hashCode8 = (hashCode7 + (appDebugPaidUser == null ? 0 : appDebugPaidUser.hashCode())) * 31;
        d.m.a.l<Integer, i> lVar = this.paidUserCallback;
        int hashCode9 = (hashCode8 + (lVar == null ? 0 : lVar.hashCode())) * 31;
        q<Dialog, String, String, i> qVar = this.feedbackSubmit;
        return hashCode9 + (qVar != null ? qVar.hashCode() : 0);
    }

    public final String toString() {
        // These labels differ from the field names, for example tk for token.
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
