/*
 * Holds the main-screen views that OrganMainBindingFactory finds, so callers reach them as fields
 * instead of repeated findViewById calls. The constructor only stores each reference it is given.
 */
package app.lib.organ.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * getRoot() returns root, the LinearLayout of the main screen: the pager above the three tabs.
 */
public final class OrganMainBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivTab1;

  public final ImageView ivTab2;

  public final ImageView ivTab3;

  public final LinearLayout llBottom;

  public final LinearLayout llTab1;

  public final LinearLayout llTab2;

  public final LinearLayout llTab3;

  public final TextView tvTab1;

  public final TextView tvTab2;

  public final TextView tvTab3;

  /**
   * This is the content pager. The tests do not page it directly: they click llTab2 or llTab3 and
   * then look up the page that was shown.
   */
  public final ViewPager2 vpContent;

  /**
   * Arguments are positional. The three ImageViews share a type, as do the four LinearLayouts and
   * the three TextViews, so swapping two of a kind compiles but binds the wrong view.
   */
  public OrganMainBinding(
      LinearLayout root,
      ImageView ivTab1,
      ImageView ivTab2,
      ImageView ivTab3,
      LinearLayout llBottom,
      LinearLayout llTab1,
      LinearLayout llTab2,
      LinearLayout llTab3,
      TextView tvTab1,
      TextView tvTab2,
      TextView tvTab3,
      ViewPager2 vpContent) {
    this.root = root;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.llBottom = llBottom;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.vpContent = vpContent;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
