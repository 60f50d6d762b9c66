/*
 * Binding for a wheel picker layout. It keeps the LinearLayout root, the cancel and confirm
 * buttons and the WheelView so callers can wire them up.
 */
package app.home.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class WheelPickerBinding implements ViewBinding {

	@NonNull
	public final Button cancelButton;

	public final Button confirmButton;

	@NonNull
	public final WheelView wheelView;

	@NonNull
	public final LinearLayout root;

	/**
	 * Cancel comes before confirm. Both are Buttons, so swapping them compiles. backgroundLayout
	 * and titleView are not stored.
	 */
	public WheelPickerBinding(@NonNull LinearLayout rootView,
	                          @NonNull Button cancelButton,
	                          @NonNull Button confirmButton,
	                          @NonNull WheelView wheelView,
	                          @NonNull LinearLayout backgroundLayout,
	                          @NonNull TextView titleView) {
		this.root = rootView;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		// The WheelView is the fourth argument, after both buttons, and is stored as given.
		this.wheelView = wheelView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
