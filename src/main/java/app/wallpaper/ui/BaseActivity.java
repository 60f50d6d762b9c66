package app.wallpaper.ui;

import android.content.res.Resources;
import android.os.Bundle;

import app.common.CommonUtils;
import app.meta.RuntimeInheritedMarker;
import app.meta.RuntimeTypeMarker;

import b.b.c.j;

import c.j.a.g_2;

import d.m.b.i;

public class BaseActivity extends j {

    private final String TAG = getClass().getSimpleName();

    // Keeps the system font scale from resizing the UI
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1.0F) {
            android.content.res.Configuration config = new android.content.res.Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        i.c(res, "res");
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens only for classes marked RuntimeInheritedMarker. onDestroy checks
        // the same marker, so every register is paired with an unregister.
        if (this.getClass().isAnnotationPresent(RuntimeInheritedMarker.class)) {
            CommonUtils.register(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.getClass().isAnnotationPresent(RuntimeInheritedMarker.class)) {
            CommonUtils.unregister(this);
        }

        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            g_2.j(this).b();
        }
    }

}
