/*
 * Gives every RecyclerView item the same margin: dp_6 above and below, dp_7 left and right, read
 * from resources each time offsets are requested.
 */
package app.habit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foot.rhythm.byld.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Offsets of neighbouring items add up, so two items side by side are separated by twice
        // dp_7 and stacked ones by twice dp_6.
        outRect.top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
        outRect.left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
        outRect.right = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
        outRect.bottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
    }
}
