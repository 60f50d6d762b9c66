/*
 * Checks that the user-agreement link inside the first-launch welcome text opens the web screen.
 * The test clicks the span directly, then builds the web activity from the intent the splash
 * screen started, since Robolectric does not launch it by itself.
 */
package app.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;

import app.defaults.ConcealPrefs;

import com.app.activity.SplashActivity;
import com.dravitro.organ.main.LibOrganMainWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementSpanTest {

    @Test
    public void consentUserAgreementLinkOpensWebScreen() {
        // Dropping the consent prefs singleton makes the splash screen treat this as a first
        // launch and show the welcome dialog.
        ConcealPrefs.instance = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeDialogFragment dialog = (WelcomeDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("welcome");
        Spanned text = (Spanned) dialog.getBinding().privacyText.getText();
        // The privacy text holds the agreement as a clickable span; the first UserAgreementSpan is
        // clicked as a tap on it would be.
        text.getSpans(0, text.length(), UserAgreementSpan.class)[0].onClick(dialog.getBinding().privacyText);

        Intent intent = shadowOf(splash).getNextStartedActivity();
        LibOrganMainWebViewActivity web = Robolectric.buildActivity(LibOrganMainWebViewActivity.class, intent).setup().get();
        // Title and loaded address both come from the intent, so they show the link passed the
        // right page.
        assertEquals("用户协议", web.binding.tvTitle.getText().toString());
        assertEquals("http://privacy.example/app/m_user-agreement.html", shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}
