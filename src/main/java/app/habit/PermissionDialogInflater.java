/*
 * Function object that inflates the sport permission dialog layout into a SportPermissionBinding;
 * SportPermissionDialog uses it as its binding inflater. invoke inflates the layout and adds it to
 * the parent if asked. It then looks up the four child views the binding needs and fails at once
 * if any is absent. The constructor passes the arity, owner class, name and signature that
 * FunctionReferenceImpl keeps to describe the reference.
 */
package app.habit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foot.rhythm.byld.R;

import app.home.binding.SportPermissionBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogInflater extends FunctionReferenceImpl
      implements Function3 {

    public static final PermissionDialogInflater INSTANCE = new PermissionDialogInflater();

    @Override
    public SportPermissionBinding invoke(Object inflater, Object parent, Object attachToParent) {
        // FunctionReferenceImpl is a raw Function, so the arguments arrive untyped.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup container = (ViewGroup) parent;
        // Unboxing throws NullPointerException if attachToParent is null.
        boolean attach = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated unattached and added by hand below, so the view is added at most once; container must
        // be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.lib_home_step_dialog_sport_permission_request, container, false);
        if (attach) {
            container.addView(view);
        }
        // id always holds the view currently being looked up, so when a lookup fails it still
        // names that view for the error.
        int id = R.id.iv_permission;
        ImageView ivPermission = (ImageView) view.findViewById(R.id.iv_permission);
        if (ivPermission != null) {
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            if (tvConfirm != null) {
                id = R.id.tv_permission_des;
                TextView tvPermissionDes = (TextView) view.findViewById(R.id.tv_permission_des);
                if (tvPermissionDes != null) {
                    id = R.id.tv_refused;
                    TextView tvRefused = (TextView) view.findViewById(R.id.tv_refused);
                    if (tvRefused != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root element
                        // must be one.
                        return new SportPermissionBinding(
                                (ConstraintLayout) view, ivPermission, tvConfirm, tvPermissionDes, tvRefused);
                    }
                }
            }
        }
        // Reached only after a failed lookup. Example: if tv_confirm is missing, id is still
        // tv_confirm and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PermissionDialogInflater() {
        super(3, SportPermissionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dravitro/tool/home/databinding/LibHomeStepDialogSportPermissionRequestBinding;",
                0);
    }
}
