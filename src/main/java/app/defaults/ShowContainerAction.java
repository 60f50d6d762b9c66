/*
 * Shared stateless callback that takes an activity, a container and a tag and makes the container
 * visible. All three must be non-null, or invoke() throws before the visibility changes.
 */
package app.defaults;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ShowContainerAction extends Lambda<Unit> implements Function3<Activity, ViewGroup, String, Unit> {
    public static final ShowContainerAction INSTANCE = new ShowContainerAction();

    public ShowContainerAction() { super(3); }

    @Override
    public Unit invoke(Activity activity, ViewGroup adContainer, String tag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Setting VISIBLE on a container that is already visible has no further effect.
        adContainer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
