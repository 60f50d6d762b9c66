/*
 * Click handler for the guide overlay itself: it notifies the guide's dismiss listener, if one is
 * set.
 */
package app.habit;

import android.view.View;

public class GuideOverlayClickListener implements View.OnClickListener {
    public final GuideView guide;
    public final boolean dismissOnClick;

    public GuideOverlayClickListener(GuideView guide, boolean dismissOnClick) {
        this.guide = guide;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View v) {
        GuideView.DismissListener listener = guide.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }

        // Closes the overlay only when dismissOnClick was true at construction; the listener fires
        // either way.
        if (dismissOnClick) guide.dismiss();
    }
}
