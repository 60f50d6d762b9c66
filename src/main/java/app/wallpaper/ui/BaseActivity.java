package app.wallpaper.ui;

import android.content.res.Resources;
import android.os.Bundle;

import app.common.CommonUtils;
import app.meta.BindEventBus;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {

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
        Intrinsics.checkNotNullExpressionValue(res, "res");
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens only for classes marked BindEventBus. onDestroy checks
        // the same marker, so every register is paired with an unregister.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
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
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            CommonUtils.unregister(this);
        }
        // BindImmersionBar activities need no bar clean-up here: ImmersionBar releases an
        // activity's bar by itself when the activity is destroyed.
    }

}
