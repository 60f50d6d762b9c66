package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import app.common.CommonUtils;
import app.meta.RuntimeInheritedMarker;
import app.meta.RuntimeTypeMarker;

import b.o.b.x;

import c.j.a.g_2;

import d.m.b.i;

/**
 * Registration in G() and unregistration in K() both depend on RuntimeInheritedMarker, so the two
 * always match.
 */
public abstract class BaseFragment extends x {

    public final String TAG = getClass().getSimpleName();

    @Override
    public void G(Bundle savedInstanceState) {

        super.G(savedInstanceState);

        if (getClass().isAnnotationPresent(RuntimeInheritedMarker.class)) {
            CommonUtils.register(this);
        }

        i.c(TAG, "TAG");
    }

    @Override
    public void a0(View view, Bundle savedInstanceState) {
        i.d(view, "view");

        i.c(TAG, "TAG");
    }

    @Override
    public void L() {
        G = true;

        i.c(TAG, "TAG");
    }

    @Override
    public void S() {
        G = true;

        i.c(TAG, "TAG");
    }

    @Override
    public void W() {
        G = true;

        i.c(TAG, "TAG");
    }

    @Override
    public void Z() {
        G = true;

        i.c(TAG, "TAG");
    }

    @Override
    public void K() {
        G = true;

        i.c(TAG, "TAG");

        if (this.getClass().isAnnotationPresent(RuntimeInheritedMarker.class)) {
            CommonUtils.unregister(this);
        }

        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            // Classes marked RuntimeTypeMarker also run g_2.l(this).b(), after unregistration.
            g_2.l(this).b();
        }

    }

}
