package app.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.WelcomeBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function3;

/**
 * Inflates the welcome layout and binds its views.
 */
public final class WelcomeViewInflater implements Function3 {
    public static final WelcomeViewInflater INSTANCE = new WelcomeViewInflater();

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup group = (ViewGroup) parent;
        boolean attach = (Boolean) attachToParent;
        // Inflated with attach false so the returned view is the layout root, which is cast to
        // FrameLayout below. It is then added to group by hand.
        View view = layoutInflater.inflate(R.layout.activity_welcome, group, false);
        if (attach) {
            group.addView(view);
        }
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_sub_title;
        TextView subTitleText = (TextView) view.findViewById(R.id.tv_sub_title);
        if (subTitleText != null) {
            // missingId is moved ahead before each lookup, so the exception names the first view that is
            // missing. For example, if only the approve button is absent, it names
            // welcome_btn_approve.
            missingId = R.id.welcome_btn_approve;
            RadiusTextView approveButton = (RadiusTextView) view.findViewById(R.id.welcome_btn_approve);
            if (approveButton != null) {
                missingId = R.id.welcome_btn_not_approve;
                RadiusTextView notApproveButton = (RadiusTextView) view.findViewById(R.id.welcome_btn_not_approve);
                if (notApproveButton != null) {
                    missingId = R.id.welcome_privacy_text;
                    TextView privacyText = (TextView) view.findViewById(R.id.welcome_privacy_text);
                    if (privacyText != null) {
                        return new WelcomeBinding((FrameLayout) view, subTitleText, approveButton, notApproveButton, privacyText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
