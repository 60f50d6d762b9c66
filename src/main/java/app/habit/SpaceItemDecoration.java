package app.habit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foot.rhythm.byld.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pads every item by dp_6 at the top and bottom and dp_7 at the left and right. Offsets of
 * neighbouring items add, so two rows sit two dp_6 apart.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.top = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
        rect.left = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
        rect.right = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
        rect.bottom = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
    }
}
