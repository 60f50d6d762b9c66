/*
 * Drives the settings tab of the main screen under Robolectric. The privacy row must open the web
 * screen with the configured privacy URL; the feedback dialog's submit colours, submit call, close
 * icon and outside tap are also checked. Every test goes through openSettings, which registers a
 * service for StepService before building the main screen. The submit test replaces
 * ConfigHolder.config with a copy whose submit callback records both texts and then calls the
 * original callback.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.common.CommonConfig;
import app.common.ConfigHolder;

import com.dravitro.organ.main.LibOrganMainActivity;
import com.dravitro.organ.main.LibOrganMainWebViewActivity;
import com.dravitro.tool.home.StepService;
import com.foot.rhythm.byld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrganSettingFragmentTest {

    /** Opens the main screen (its step tab binds StepService) and shows the settings tab. */
    public static Activity openSettings() {
        // Registers a Binder for StepService so that the step tab's bind call gets a service back.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class), new Binder());
        LibOrganMainActivity main = Robolectric.buildActivity(LibOrganMainActivity.class).setup().get();
        main.getBinding().llTab3.performClick();
        // Runs the pending work of the tab switch so the settings page exists before any row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void privacyRowOpensWebScreenAndBackClosesIt() {
        Activity main = openSettings();
        main.findViewById(R.id.rf_privacy).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The web screen is not launched by itself. The test checks that the recorded intent names
        // it, then builds it from that intent so its extras are read as in use.
        assertEquals(LibOrganMainWebViewActivity.class.getName(), intent.getComponent().getClassName());

        LibOrganMainWebViewActivity web = Robolectric.buildActivity(LibOrganMainWebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", web.binding.tvTitle.getText().toString());
        // The WebView shadow keeps the last loaded URL, which must equal the configured privacy
        // policy URL.
        assertEquals(ConfigHolder.config.ruleBean.privacyPolicyUrl, shadowOf(web.binding.webView).getLastLoadedUrl());
        web.binding.ivIcon.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void feedbackSubmitHandsTextsToConfigAndCloses() {
        Activity main = openSettings();
        String[] got = new String[2];
        CommonConfig app = ConfigHolder.config;
        // The copy keeps the app icon and ruleBean from the old config and wraps feedbackSubmit.
        // The wrapper stores connect and feedback, then returns whatever the original callback
        // returns.
        ConfigHolder.config = new CommonConfig(false, app.appIcon, null, null, null, null, null, app.ruleBean, null, null,
                (dialog, connect, feedback) -> {
                    got[0] = (String) connect;
                    got[1] = (String) feedback;
                    return app.feedbackSubmit.invoke((Dialog) dialog, (String) connect, (String) feedback);
                }, 0);

        main.findViewById(R.id.rf_feed_back).performClick();
        FeedbackDialog dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        dialog.feedbackInput.setText("很好用");
        // The submit button is #3187E4 while feedback holds text, and it returns to #DEDFE0 once
        // the text is empty again.
        assertEquals(Color.parseColor("#3187E4"), ((ColorDrawable) dialog.submitButton.getBackground()).getColor());
        dialog.feedbackInput.setText("");
        assertEquals(Color.parseColor("#DEDFE0"), ((ColorDrawable) dialog.submitButton.getBackground()).getColor());

        dialog.connectInput.setText("qq 123");
        dialog.feedbackInput.setText("希望加夜间模式");
        dialog.submitButton.performClick();
        assertEquals("qq 123", got[0]);
        assertEquals("希望加夜间模式", got[1]);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeIconCancelsFeedbackDialog() {
        Activity main = openSettings();
        main.findViewById(R.id.rf_feed_back).performClick();
        FeedbackDialog dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        dialog.closeIcon.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tapOnTheFormKeepsFeedbackDialogAndTapOutsideClosesIt() {
        Activity main = openSettings();
        main.findViewById(R.id.rf_feed_back).performClick();
        // Idles so the dialog is laid out and ll_content has real bounds before the taps are
        // placed.
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackDialog dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        View content = dialog.findViewById(R.id.ll_content);
        // A tap one pixel inside the content's top-left corner keeps the dialog open. A tap one
        // pixel above the content, still inside the root, closes it.
        tap(dialog.rootLayout, content.getLeft() + 1, content.getTop() + 1);
        assertTrue(dialog.isShowing());
        tap(dialog.rootLayout, content.getLeft() + 1, content.getTop() - 1);
        assertFalse(dialog.isShowing());
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap. The idle that follows runs any
        // dismissal the tap posted.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
