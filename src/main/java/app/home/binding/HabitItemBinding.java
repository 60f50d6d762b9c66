/*
 * Binding for one weekday row: a ConstraintLayout root and its tv_text label, created by
 * WeekAdapter.onCreateViewHolder.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HabitItemBinding implements ViewBinding {

	public final TextView tvText;

	@NonNull
	public final ConstraintLayout root;

	public HabitItemBinding(@NonNull ConstraintLayout rootView,
	                        @NonNull TextView tvText) {
		this.root = rootView;
		this.tvText = tvText;
	}

	@NonNull
	@Override
	public View getRoot() {
		return this.root;
	}

}
