/*
 * Holds the title bar's root RelativeLayout with its left icon and title text, exactly as the
 * caller passes them in. getRoot() returns that root so the whole bar can be placed or shown.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns rootView, the RelativeLayout that holds iconLeft and titleText.
 */
public final class TitleBarBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView iconLeft;

  public final AppCompatTextView titleText;

  public TitleBarBinding(
      RelativeLayout rootView,
      ImageView iconLeft,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
