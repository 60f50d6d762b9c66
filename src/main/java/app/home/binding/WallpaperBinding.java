/*
 * Binding for the wallpaper screen. It keeps only the LinearLayout root and the RecyclerView. The
 * constructor accepts the back view, title layout and title text and discards them.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WallpaperBinding implements ViewBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final LinearLayout root;

	/**
	 * Argument order is root, back view, RecyclerView, title layout, title text, and only the
	 * first and third are kept.
	 */
	public WallpaperBinding(@NonNull LinearLayout rootView,
	                       @NonNull AppCompatImageView backView,
	                       @NonNull RecyclerView recyclerView,
	                       @NonNull ConstraintLayout titleLayout,
	                       @NonNull TextView titleView) {
		this.root = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return this.root;
	}
}
