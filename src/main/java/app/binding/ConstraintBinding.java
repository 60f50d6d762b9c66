package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.b0.a_2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * a() returns the root layout. Only rootView is kept as a field, so the child views are reached
 * through it.
 */
public final class ConstraintBinding implements a_2 {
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
  public View a() {
    return rootView;
  }
}
