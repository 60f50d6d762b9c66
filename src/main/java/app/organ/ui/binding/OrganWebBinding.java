/*
 * Holds the icon, title text and WebView of a web page layout under a LinearLayout root, which
 * getRoot returns.
 */
package app.organ.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class OrganWebBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final LinearLayout root;
    public final AppCompatTextView tvTitle;
    public final WebView webView;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Stores the given references without null checks; callers must pass views already found in
     * the inflated layout.
     */
    public OrganWebBinding(LinearLayout root, ImageView ivIcon, AppCompatTextView tvTitle, RelativeLayout rlContainer, WebView webView) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
