package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SportPermissionBinding implements ViewBinding {

	public final TextView titleView;

	@NonNull
	public final TextView valueView;

	@NonNull
	public final ConstraintLayout root;

	/**
	 * titleView is the third argument and valueView the fifth. textView2 between them has the same
	 * type and, like imageView, is not stored.
	 */
	public SportPermissionBinding(@NonNull ConstraintLayout rootView,
	                     @NonNull ImageView imageView,
	                     @NonNull TextView titleView,
	                     @NonNull TextView textView2,
	                     @NonNull TextView valueView) {
		this.root = rootView;
		this.titleView = titleView;
		this.valueView = valueView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
