/*
 * Dialog fragment whose content view comes from a subclass-supplied inflater and whose binding is
 * stored for later access. show() first removes this fragment in one committed transaction, then
 * showSafely() sets two private DialogFragment flags through reflection and adds the fragment
 * again in a second transaction. Any exception thrown while showing is printed, not passed on.
 * dismissDialog() makes the dialog cancelable and dismisses it, allowing state loss. Classes
 * marked BindEventBus register in onCreate() and unregister in onDestroy(), and classes marked
 * BindImmersionBar have their bar destroyed there too. onViewCreated() dims the screen behind the
 * dialog.
 */
package app.wallpaper.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.common.CommonUtils;
import app.meta.BindEventBus;
import app.meta.BindImmersionBar;
import app.text.StringHelper;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

/**
 * The binding is created in onCreateView(). getBinding() is valid only after that.
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {
    public VB binding;
    /**
     * Holds the runtime class's simple name and is used in the dismissDialog() messages.
     */
    public final String tag;

    /**
     * Subclasses return the function that inflates their binding; onCreateView() calls it once per
     * view creation.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    public BaseBindingDialogFragment() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        tag = simpleName;
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        // Reading the binding before onCreateView() has run throws here.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the returned root is placed into the dialog by the
        // fragment framework, not by this call.
        VB inflated = getBindingInflater().invoke(inflater, container, false);
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.binding = inflated;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            CommonUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            CommonUtils.unregister(this);
        }
        // IllegalArgumentException from ImmersionBar.destroy is printed and swallowed, so
        // onDestroy always finishes.
        if (getClass().isAnnotationPresent(BindImmersionBar.class)) {
            try {
                ImmersionBar.destroy(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String fragmentTag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // The remove runs before showSafely(), so a fragment that is already added is taken
            // out before it is added again under the chosen tag.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            showSafely(manager, fragmentTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        try {
            // The dialog is made cancelable before dismissAllowingStateLoss is called. An
            // IllegalStateException when no fragment manager is associated is caught.
            setCancelable(true);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCancelable(true);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCanceledOnTouchOutside(true);
            }
            dismissAllowingStateLoss();
            String message = "dismiss dialog " + this.tag + ".";
        } catch (IllegalStateException e) {
            StringBuilder builder = StringHelper.newBuilder("Fragment ");
            builder.append(this.tag);
            builder.append(" not associated with a fragment manager.");
            builder.toString();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "params");
            // dimAmount goes from 0 (no dimming) to 1 (fully dark), so 0.7 darkens the content
            // behind the dialog by about 70%. The window is null when there is no dialog, and then
            // nothing changes.
            attributes.dimAmount = 0.7f;
            window.setAttributes(attributes);
        }
    }

    /**
     * Sets the flags that DialogFragment.show() would normally set, then adds the fragment through
     * the given manager.
     */
    public final void showSafely(FragmentManager manager, String fragmentTag) {
        // Set the private state flags of the dialog fragment through reflection
        try {
            // The fields are reached by name, mDismissed set false and mShownByMe set true. If
            // either name is missing, the failure is only printed and showing goes ahead.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // commit() only schedules the transaction, so the fragment is attached when the manager
        // runs its pending transactions, not on return.
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        // An existing tag takes precedence over the fragmentTag argument.
        String currentTag = getTag();
        if (currentTag != null) {
            transaction.add(this, currentTag);
        } else {
            transaction.add(this, fragmentTag);
        }
        transaction.commit();
    }
}
