/*
 * Builds a WallpaperItemBinding from the inflated wallpaper item layout, as a three-argument
 * function shared through one static instance. It looks up the selection text view and the
 * wallpaper image view. If either is absent, it throws with that view's resource name.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.binding.WallpaperItemBinding;

import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperBindingFactory
extends Lambda<WallpaperItemBinding>
implements Function3<LayoutInflater, ViewGroup, Boolean, WallpaperItemBinding> {

	public static final WallpaperBindingFactory INSTANCE = new WallpaperBindingFactory();

	public WallpaperBindingFactory() {
		// 3 is the function's arity and matches the three parameters of invoke.
		super(3);
	}

	@Override
	public WallpaperItemBinding invoke(final LayoutInflater inflater, final ViewGroup parent, final Boolean attachToParent) {
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// Always inflates detached and adds the view by hand when attachToParent is true. A null attachToParent throws on
		// unboxing.
		View itemView = inflater.inflate(R.layout.lib_home_item_activity_wallpaper, parent, false);
		if (attachToParent) {
			parent.addView(itemView);
		}
		// selectId always names the view being looked up. It is moved to the image id once
		// iv_select is found, so the error names iv_select if that view is missing and otherwise
		// iv_wallpaper.
		int selectId = R.id.iv_select;
		var selectView = (TextView)itemView.findViewById(selectId);
		if (selectView != null) {
			var imageId = R.id.iv_wallpaper;
			var wallpaperView = (ImageView)itemView.findViewById(imageId);
			if (wallpaperView != null) {
				// The root is cast to FrameLayout, so the item layout's root view must be one.
				var binding = new WallpaperItemBinding((FrameLayout)itemView, selectView, wallpaperView);
				return binding;
			}
			selectId = imageId;
		}
		throw new NullPointerException("Missing required view with ID: "
			.concat(itemView.getResources().getResourceName(selectId)));
	}
}
