/*
 * Holds one wallpaper item's views: the FrameLayout root, a selection text view and the wallpaper
 * image, as built by WallpaperBindingFactory.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WallpaperItemBinding implements ViewBinding {

	@NonNull
	public final FrameLayout root;

	@NonNull
	public final TextView selectView;

	public final ImageView wallpaperView;

	public WallpaperItemBinding(@NonNull FrameLayout rootView,
	                            @NonNull TextView selectView,
	                            @NonNull ImageView wallpaperView) {
		this.root = rootView;
		this.selectView = selectView;
		this.wallpaperView = wallpaperView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return this.root;
	}
}
