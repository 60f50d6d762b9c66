/*
 * Adapter for wallpaper items, each a pair of a string and an Integer, whose rows are built by the
 * shared WallpaperBindingFactory instance.
 */
package app.home.adapter;

import app.wallpaper.ui.BaseBindingAdapter;
import app.home.binding.WallpaperItemBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WallpaperAdapter
extends BaseBindingAdapter<WallpaperItemBinding, Pair<? extends String, ? extends Integer>> {
	/**
	 * Kept by reference, so changes the caller makes to this IntRef are seen through this field.
	 */
	public final Ref.IntRef score;
	public WallpaperAdapter(final Ref.IntRef score) {
		super(WallpaperBindingFactory.INSTANCE);
		Intrinsics.checkNotNullParameter(score, "score");
		this.score = score;
	}
}
