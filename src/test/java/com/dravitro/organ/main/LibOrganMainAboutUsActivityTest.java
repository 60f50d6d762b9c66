/*
 * Walks from the settings tab to the about screen, its user-agreement link and its back button.
 * Each next screen is built from the intent the previous one started, because Robolectric only
 * records started activities.
 */
package com.dravitro.organ.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.common.ConfigHolder;
import app.feedback.OrganSettingFragmentTest;

import com.foot.rhythm.byld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibOrganMainAboutUsActivityTest {

    @Test
    public void showsVersionAndOpensUserAgreement() {
        // openSettings is a shared helper that returns the main activity with its settings tab
        // shown.
        Activity main = OrganSettingFragmentTest.openSettings();
        main.findViewById(R.id.rf_about_us).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        LibOrganMainAboutUsActivity about = Robolectric.buildActivity(LibOrganMainAboutUsActivity.class, open).setup().get();
        // The version label shows "V" before the version name.
        assertEquals("V1.0.0", about.getBinding().tvAboutVersionName.getText().toString());

        about.getBinding().tvAboutUserAgreement.performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        LibOrganMainWebViewActivity web = Robolectric.buildActivity(LibOrganMainWebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", web.binding.tvTitle.getText().toString());
        // The web screen must load exactly the user-agreement address from the shared config.
        assertEquals(ConfigHolder.config.ruleBean.userAgreementUrl, shadowOf(web.binding.webView).getLastLoadedUrl());

        // Back finishes the about screen.
        about.getBinding().ivBtnBack.performClick();
        assertTrue(about.isFinishing());
    }
}
