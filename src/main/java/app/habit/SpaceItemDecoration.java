package app.habit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foot.rhythm.byld.R;

/**
 * Pads every item by dp_6 at the top and bottom and dp_7 at the left and right. Offsets of
 * neighbouring items add, so two rows sit two dp_6 apart.
 */
public final class SpaceItemDecoration extends RecyclerView.k {
    @Override
    public void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.x state) {
        d.m.b.i.d(rect, "outRect");
        d.m.b.i.d(view, "view");
        d.m.b.i.d(recyclerView, "parent");
        d.m.b.i.d(state, "state");
        rect.top = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
        rect.left = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
        rect.right = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
        rect.bottom = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
    }
}
