/*
 * Covers the first-launch consent flow on the splash screen. Approving must store both consent
 * flags, start the main activity and finish, and a later launch must skip the welcome dialog and
 * go straight to the main screen. Refusing must finish without starting anything or storing
 * consent. The consent prefs singleton is reset before each test so each starts as a first launch.
 */
package com.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.defaults.ConcealPrefs;
import app.welcome.WelcomeDialogFragment;

import com.dravitro.organ.main.LibOrganMainActivity;
import com.foot.rhythm.byld.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void forgetPrefsOfEarlierTests() {
        // Without this, a singleton left by an earlier test could already hold consent and skip
        // the dialog.
        ConcealPrefs.instance = null;
    }

    private WelcomeDialogFragment launchFirstTime(SplashActivity activity) {
        // The welcome dialog is shown through posted work, so the looper must run before it can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeDialogFragment dialog = (WelcomeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("welcome");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void approveStoresConsentOpensMainAndSecondLaunchSkipsTheDialog() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WelcomeDialogFragment dialog = launchFirstTime(activity);
        // The subtitle includes the app name from resources.
        assertTrue(dialog.getBinding().subTitleText.getText().toString().contains(activity.getString(R.string.app_name)));

        dialog.getBinding().approveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ConcealPrefs prefs = ConcealPrefs.getInstance(activity);
        // Approval sets both flags: the consent itself and the record that the dialog was shown.
        assertTrue(prefs.preferences.getBoolean("confirm_conceal", false));
        assertTrue(prefs.preferences.getBoolean("is_app_conceal_dialog_show", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LibOrganMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // No idle is needed: with consent stored, the second launch starts the main activity and
        // finishes during setup, without showing the dialog.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("welcome"));
        assertEquals(LibOrganMainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void refuseFinishesWithoutOpeningMainOrStoringConsent() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WelcomeDialogFragment dialog = launchFirstTime(activity);

        dialog.getBinding().notApproveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Null means the refusal started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ConcealPrefs.getInstance(activity).preferences.getBoolean("confirm_conceal", false));
    }
}
