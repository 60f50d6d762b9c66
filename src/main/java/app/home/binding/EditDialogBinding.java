/*
 * Holds the edit dialog's root layout, its text input and its cancel and confirm buttons, so code
 * that inflates that layout once can reach these views through fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class EditDialogBinding implements ViewBinding {

	@NonNull
	public final RadiusTextView cancelView;

	@NonNull
	public final RadiusTextView confirmView;

	@NonNull
	public final RadiusEditText inputView;

	@NonNull
	public final ConstraintLayout root;

	/**
	 * The input comes first, then cancel, then confirm. Cancel and confirm share a type, so
	 * swapped arguments compile. titleView is not stored.
	 */
	public EditDialogBinding(@NonNull ConstraintLayout rootView,
                             @NonNull RadiusEditText inputView,
	                         @NonNull RadiusTextView cancelView,
	                         @NonNull RadiusTextView confirmView,
	                         @NonNull TextView titleView) {
		root = rootView;
		this.inputView = inputView;
		this.cancelView = cancelView;
		this.confirmView = confirmView;
	}

	@NonNull
	@Override
	public View getRoot() {
		// Returns the ConstraintLayout passed in as rootView.
		return root;
	}
}
