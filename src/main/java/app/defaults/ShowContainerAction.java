package app.defaults;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import d.i;
import d.m.a.q;
import d.m.b.j;

/**
 * Shared stateless instance. It makes adContainer visible and nothing more; activity and tag are
 * only passed to the calls at the top.
 */
public final class ShowContainerAction extends j implements q<Activity, ViewGroup, String, i> {
    public static final ShowContainerAction INSTANCE = new ShowContainerAction();

    public ShowContainerAction() { super(3); }

    @Override
    public i b(Activity activity, ViewGroup adContainer, String tag) {
        d.m.b.i.d(activity, "activity");
        d.m.b.i.d(adContainer, "adContainer");
        d.m.b.i.d(tag, "tag");
        adContainer.setVisibility(View.VISIBLE);
        return i.a;
    }
}
