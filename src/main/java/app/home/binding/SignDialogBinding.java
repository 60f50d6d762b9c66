package app.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class SignDialogBinding implements ViewBinding {

	@NonNull
	public final SignWeekBinding detailLayout;
	@NonNull
	public final RadiusTextView titleView;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final ConstraintLayout root;

	/**
	 * The detailLayout field holds the SignWeekBinding passed as content, not the RadiusLinearLayout
	 * passed as detailLayout. That layout argument is not stored.
	 */
	public SignDialogBinding(@NonNull ConstraintLayout rootView,
	                        @NonNull RadiusTextView titleView,
	                        @NonNull RadiusLinearLayout detailLayout,
	                        @NonNull SignWeekBinding content,
	                        @NonNull ImageView iconView) {
		this.root = rootView;
		this.titleView = titleView;
		this.detailLayout = content;
		this.iconView = iconView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
