/*
 * Holds the welcome screen's FrameLayout root and its four child views as WelcomeViewInflater
 * builds them. WelcomeDialogFragment reads these fields to set the texts and click handlers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;

public final class WelcomeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RadiusTextView approveButton;

  public final RadiusTextView notApproveButton;

  public final TextView privacyText;

  public final TextView subTitleText;

  /**
   * The constructor takes subTitleText second, ahead of the buttons, which is not the order the
   * fields are declared in, so callers must follow this parameter order.
   */
  public WelcomeBinding(
      FrameLayout rootView,
      TextView subTitleText,
      RadiusTextView approveButton,
      RadiusTextView notApproveButton,
      TextView privacyText) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
    this.approveButton = approveButton;
    this.notApproveButton = notApproveButton;
    this.privacyText = privacyText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
