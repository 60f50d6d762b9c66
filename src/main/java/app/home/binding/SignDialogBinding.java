/*
 * Groups the check-in dialog's root, sign button, close icon and nested week binding. CustomDialog
 * builds it from findViewById results and then reads signButton, closeView and weekBinding, so the
 * class only holds references.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class SignDialogBinding implements ViewBinding {

	/**
	 * A nested binding rather than a view; its getRoot is the included week layout.
	 */
	@NonNull
	public final SignWeekBinding weekBinding;
	@NonNull
	public final RadiusTextView signButton;
	@NonNull
	public final ImageView closeView;
	@NonNull
	public final ConstraintLayout root;

	/**
	 * The weekBinding field holds the SignWeekBinding passed as weekBinding, not the RadiusLinearLayout
	 * passed as signCard. That layout argument is not stored.
	 */
	public SignDialogBinding(@NonNull ConstraintLayout rootView,
	                        @NonNull RadiusTextView signButton,
	                        @NonNull RadiusLinearLayout signCard,
	                        @NonNull SignWeekBinding weekBinding,
	                        @NonNull ImageView closeView) {
		this.root = rootView;
		this.signButton = signButton;
		this.weekBinding = weekBinding;
		this.closeView = closeView;
	}

	@NonNull
	@Override
	public View getRoot() {
		// Returns the ConstraintLayout passed as rootView.
		return root;
	}
}
