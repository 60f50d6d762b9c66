package app.home.adapter;

import app.wallpaper.ui.BaseBindingAdapter;
import app.home.binding.WallpaperItemBinding;

import d.m.b.o;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items are String/Integer pairs. Rows inflate through the shared WallpaperBindingFactory.
 */
public final class ScoreAdapter
extends BaseBindingAdapter<WallpaperItemBinding, Pair<? extends String, ? extends Integer>> {
	public final o score;
	public ScoreAdapter(final o score) {
		super(WallpaperBindingFactory.INSTANCE);
		// A null score throws at construction.
		Intrinsics.checkNotNullParameter(score, "score");
		this.score = score;
	}
}
