/*
 * Click handler for the guide's next button: it closes the overlay and stores isOrganShowGuide as
 * true in the lib_home_step preferences.
 */
package app.habit;

import android.view.View;

public final class GuideNextClickListener implements View.OnClickListener {
    public final GuideView guide;

    public GuideNextClickListener(GuideView guide) {
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        GuideView guide = this.guide;
        guide.dismiss();
        StepPrefs.getInstance().prefs.edit().putBoolean("isOrganShowGuide", true).apply();
    }
}
