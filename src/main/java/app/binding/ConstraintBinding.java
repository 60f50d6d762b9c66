package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * getRoot() returns the root layout. Only rootView is kept as a field, so the child views are reached
 * through it.
 */
public final class ConstraintBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ConstraintBinding(
      ConstraintLayout rootView,
      ConstraintLayout clToolbar,
      ShapeableImageView ivBack,
      View tvLinkUrl,
      TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
