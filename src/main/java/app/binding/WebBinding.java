/*
 * Groups a web screen's root LinearLayout with a nested title bar binding and a WebView. The title
 * bar's own views are reached through titleBar, and getRoot() returns the outer layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TitleBarBinding titleBar;

  public final WebView webView;

  public WebBinding(
      LinearLayout rootView,
      TitleBarBinding titleBar,
      WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
