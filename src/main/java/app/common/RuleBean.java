/*
 * Immutable pair of the privacy policy and user agreement URLs, with value equality over both
 * strings. The constructor throws if either one is null.
 */
package app.common;

import app.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RuleBean {
    public final String privacyPolicyUrl;
    public final String userAgreementUrl;

    public RuleBean(String privacyPolicyUrl, String userAgreementUrl) {
        Intrinsics.checkNotNullParameter(privacyPolicyUrl, "PRIVACY_POLICY_URL_MARKET");
        Intrinsics.checkNotNullParameter(userAgreementUrl, "USER_AGREEMENT_URL_MARKET");
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.userAgreementUrl = userAgreementUrl;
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
        // Returns privacyPolicyUrl's hash times 31 plus userAgreementUrl's hash; for example,
        // hashes 2 and 5 give 2 * 31 + 5 = 67. No null check is needed because the constructor
        // rejects null.
        return this.userAgreementUrl.hashCode() + (this.privacyPolicyUrl.hashCode() * 31);
    }

    public final String toString() {
        // Labels use the constructor's check names, not the field names.
        StringBuilder sb = StringHelper.newBuilder("RuleBean(PRIVACY_POLICY_URL_MARKET=");
        sb.append(this.privacyPolicyUrl);
        sb.append(", USER_AGREEMENT_URL_MARKET=");
        sb.append(this.userAgreementUrl);
        sb.append(')');
        return sb.toString();
    }
}
