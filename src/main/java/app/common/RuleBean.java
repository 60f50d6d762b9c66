package app.common;

import app.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RuleBean {
    public final String privacyPolicyUrl;
    public final String userAgreementUrl;

    public RuleBean(String str, String str2) {
        // Both URLs are required, because hashCode calls hashCode on each and a null would throw
        // there.
        Intrinsics.checkNotNullParameter(str, "PRIVACY_POLICY_URL_MARKET");
        Intrinsics.checkNotNullParameter(str2, "USER_AGREEMENT_URL_MARKET");
        this.privacyPolicyUrl = str;
        this.userAgreementUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleBean)) {
            return false;
        }
        RuleBean ruleBean = (RuleBean) obj;
        return Intrinsics.areEqual(this.privacyPolicyUrl, ruleBean.privacyPolicyUrl) && Intrinsics.areEqual(this.userAgreementUrl, ruleBean.userAgreementUrl);
    }

    public final int hashCode() {
        // The result is privacyPolicyUrl.hashCode() * 31 + userAgreementUrl.hashCode().
        return this.userAgreementUrl.hashCode() + (this.privacyPolicyUrl.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder m = StringHelper.newBuilder("RuleBean(PRIVACY_POLICY_URL_MARKET=");
        m.append(this.privacyPolicyUrl);
        m.append(", USER_AGREEMENT_URL_MARKET=");
        m.append(this.userAgreementUrl);
        m.append(')');
        return m.toString();
    }
}
