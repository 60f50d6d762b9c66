/*
 * RecyclerView decoration that gives every row of the clock list the same top gap.
 */
package app.clock.ui;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    SpacingDecoration() {
    }

    // Puts 15dp of space above every item.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Converts dp to px with rounding. Density 3.0 gives 45.5, truncated to 45; density 1.5
        // gives 23.0, so 23. It uses the system display metrics rather than the view's context.
        rect.top = (int) ((Resources.getSystem().getDisplayMetrics().density * 15.0f) + 0.5f);
    }
}
