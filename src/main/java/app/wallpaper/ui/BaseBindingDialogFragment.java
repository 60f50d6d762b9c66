package app.wallpaper.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.common.CommonUtils;
import app.meta.RuntimeInheritedMarker;
import app.meta.RuntimeTypeMarker;
import app.text.StringHelper;

import b.b0.a_2;
import b.b.c.s;
import b.o.b.j;
import b.o.b.j0;
import b.o.b.v;

import c.j.a.g_2;

import d.m.a.q;
import d.m.b.i;

import java.lang.reflect.Field;

/**
 * The binding is created in J(). getBinding() is valid only after that.
 */
public abstract class BaseBindingDialogFragment<VB extends a_2> extends s {
    public VB binding;
    public final String tag;

    public abstract q<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    public BaseBindingDialogFragment() {
        String simpleName = getClass().getSimpleName();
        i.c(simpleName, "this::class.java.simpleName");
        tag = simpleName;
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        // Reading the binding before J() has run throws here.
        i.g("binding");
        throw null;
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i.d(inflater, "inflater");
        VB invoke = getBindingInflater().b(inflater, container, false);
        i.d(invoke, "<set-?>");
        this.binding = (VB) invoke;
        View root = getBinding().a();
        i.c(root, "binding.root");
        return root;
    }

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        if (getClass().isAnnotationPresent(RuntimeInheritedMarker.class)) {
            CommonUtils.register(this);
        }
    }

    @Override
    public void K() {
        this.G = true;
        if (getClass().isAnnotationPresent(RuntimeInheritedMarker.class)) {
            CommonUtils.unregister(this);
        }
        if (getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            // An IllegalArgumentException here is printed and dropped, so teardown still finishes.
            try {
                g_2.k(this).b();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void p0(j0 manager, String fragmentTag) {
        i.d(manager, "manager");
        try {
            j transaction = new j(manager);
            transaction.i(this);
            transaction.e();
            showSafely(manager, fragmentTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        try {
            // The dialog is made cancelable before l0 is called. An IllegalStateException when no
            // fragment manager is associated is caught.
            this.f0 = true;
            Dialog dialog = this.k0_2;
            if (dialog != null) {
                dialog.setCancelable(true);
            }
            Dialog dialog2 = this.k0_2;
            if (dialog2 != null) {
                dialog2.setCanceledOnTouchOutside(true);
            }
            l0(true, false, false);
            String message = "dismiss dialog " + this.tag + ".";
        } catch (IllegalStateException e) {
            StringBuilder builder = StringHelper.newBuilder("Fragment ");
            builder.append(this.tag);
            builder.append(" not associated with a fragment manager.");
            builder.toString();
        }
    }

    @Override
    public void a0(View view, Bundle savedInstanceState) {
        Window window;
        i.d(view, "view");
        Dialog dialog = this.k0_2;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            i.c(attributes, "params");
            // Dimming is applied only when the dialog already has a window at this point.
            attributes.dimAmount = 0.7f;
            window.setAttributes(attributes);
        }
    }

    public final void showSafely(j0 manager, String fragmentTag) {
        // Set the private state flags of the dialog fragment through reflection
        try {
            // The fields are reached by name, m0 set false and n0 set true. If either name is
            // missing, the failure is only printed and showing goes ahead.
            Field declaredField = v.class.getDeclaredField("m0");
            declaredField.setAccessible(true);
            declaredField.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field declaredField2 = v.class.getDeclaredField("n0");
            declaredField2.setAccessible(true);
            declaredField2.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        j transaction = new j(manager);
        i.c(transaction, "manager.beginTransaction()");
        // An existing B takes precedence over the fragmentTag argument.
        String currentTag = this.B;
        if (currentTag != null) {
            transaction.g(0, this, currentTag, 1);
        } else {
            transaction.g(0, this, fragmentTag, 1);
        }
        transaction.e();
    }
}
