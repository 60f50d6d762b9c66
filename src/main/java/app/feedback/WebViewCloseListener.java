/*
 * Click handler that ends the web-view activity it holds by calling finish() on it, whichever view
 * is clicked.
 */
package app.feedback;

import android.view.View;

import com.dravitro.organ.main.LibOrganMainWebViewActivity;

public final class WebViewCloseListener implements View.OnClickListener {
    public final LibOrganMainWebViewActivity activity;

    public WebViewCloseListener(LibOrganMainWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
