package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SportPermissionBinding implements ViewBinding {

	public final TextView tvConfirm;

	@NonNull
	public final TextView tvRefused;

	@NonNull
	public final ConstraintLayout root;

	/**
	 * tvConfirm is the third argument and tvRefused the fifth. tvPermissionDes between them has the same
	 * type and, like ivPermission, is not stored.
	 */
	public SportPermissionBinding(@NonNull ConstraintLayout rootView,
	                     @NonNull ImageView ivPermission,
	                     @NonNull TextView tvConfirm,
	                     @NonNull TextView tvPermissionDes,
	                     @NonNull TextView tvRefused) {
		this.root = rootView;
		this.tvConfirm = tvConfirm;
		this.tvRefused = tvRefused;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
