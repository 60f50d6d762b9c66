/*
 * Groups the habit screen's views: the save button, two card containers with their text labels,
 * the back button and the RecyclerView rvWeek. Callers reach them by field instead of looking them
 * up. Every field is final and set only in the constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;

/**
 * Keeps the root, tvSave, both cards, ivBack, rvWeek, tvActivity and tvTime. clTitle and tvTitle
 * are not stored.
 */
public final class HabitBinding implements ViewBinding {

	public final TextView tvActivity;
	public final TextView tvTime;

	@NonNull
	public final AppCompatImageView ivBack;

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RadiusFrameLayout flActivity;

	@NonNull
	public final RadiusFrameLayout flTime;

	@NonNull
	public final RadiusTextView tvSave;

	@NonNull
	public final RecyclerView rvWeek;

	/**
	 * flActivity/flTime and tvActivity/tvTime are adjacent pairs of the same type, so
	 * swapped arguments still compile.
	 */
	public HabitBinding(@NonNull ConstraintLayout rootView,
	                   @NonNull RadiusTextView tvSave,
	                   @NonNull RadiusFrameLayout flActivity,
	                   @NonNull RadiusFrameLayout flTime,
	                   @NonNull AppCompatImageView ivBack,
	                   @NonNull RecyclerView rvWeek,
	                   @NonNull ConstraintLayout clTitle,
	                   @NonNull TextView tvActivity,
	                   @NonNull TextView tvTime,
	                   @NonNull TextView tvTitle) {
		this.root = rootView;
		this.tvSave = tvSave;
		this.flActivity = flActivity;
		this.flTime = flTime;
		this.ivBack = ivBack;
		this.rvWeek = rvWeek;
		this.tvActivity = tvActivity;
		this.tvTime = tvTime;
	}

	@NonNull
	@Override
	public View getRoot() {
		// Returns the rootView given to the constructor, the top of the habit layout.
		return root;
	}
}
