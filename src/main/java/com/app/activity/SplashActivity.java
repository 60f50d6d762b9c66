package com.app.activity;

import android.content.Intent;
import android.os.Bundle;

import app.defaults.ConcealPrefs;
import app.splash.SplashExitListener;
import app.splash.SplashGoMainListener;
import app.wallpaper.ui.BaseActivity;
import app.welcome.WelcomeDialogFragment;

import com.dravitro.organ.main.LibOrganMainActivity;

/**
 * Launcher. Without stored consent it shows the consent dialog; approving opens the main screen,
 * refusing closes the app. With consent it opens the main screen at once.
 */
public final class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ConcealPrefs.getInstance(this).preferences.getBoolean("confirm_conceal", false)) {
            startActivity(new Intent(this, LibOrganMainActivity.class));
            finish();
            return;
        }
        WelcomeDialogFragment dialog = new WelcomeDialogFragment();
        dialog.approveListener = new SplashGoMainListener(this);
        dialog.rejectListener = new SplashExitListener(this);
        dialog.show(getSupportFragmentManager(), "welcome");
    }
}
