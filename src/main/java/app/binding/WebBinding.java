package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import b.b0.a_2;

/**
 * titleBar is a nested binding, so the title bar's views are reached through it, not directly from
 * here.
 */
public final class WebBinding implements a_2 {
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
  public View a() {
    return rootView;
  }
}
