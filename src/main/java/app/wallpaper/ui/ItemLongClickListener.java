/*
 * Long-press listener for wallpaper rows that never consumes the event.
 */
package app.wallpaper.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final BaseBindingAdapter adapter;
    public final int position;


    public ItemLongClickListener(BaseBindingAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final boolean onLongClick(View view) {
        BaseBindingAdapter adapter = this.adapter;

        {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(view, "v");

            // Returning false leaves the long press unhandled, so the view then performs its
            // normal click on release.
            return false;
        }

    }

}
