/*
 * Adapter for a RecyclerView whose rows come from a supplied three-argument inflater and whose
 * items sit in a list that is created on first use. onAttachedToRecyclerView() must run before
 * onCreateViewHolder(), because inflation uses the context it stores. Binding a row loads the
 * item's image URL with Glide, chooses the button label by comparing the wallpaper adapter's score
 * with the item's price, and attaches click and long-click listeners that carry the row position.
 * Clicks are handled through the ActivityHolder in wallPaperContext.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.habit.ActivityHolder;
import app.home.adapter.WallpaperAdapter;
import app.home.binding.WallpaperItemBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding casts this to WallpaperAdapter, rows to WallpaperItemBinding and items to Pair. Any other
 * subclass or item type throws ClassCastException in onBindViewHolder().
 */
public abstract class BaseBindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter {

    /**
     * Called as (inflater, parent, attachToParent) to build one row binding per created holder.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;

    /**
     * Filled lazily: the ArrayList is created by ArrayListFactory the first time getItems() reads
     * it, then reused for the adapter's lifetime.
     */
    public final Lazy items;

    public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super();
        Intrinsics.checkNotNullParameter(binding, "binding");
        bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) binding;
        items = LazyKt.lazy(ArrayListFactory.instance);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        // The stored context is later used by onCreateViewHolder() to get a LayoutInflater.
        this.context = context;
    }

    public Context context;

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Read by ItemClickListener; while it is null, row clicks do nothing.
     */
    public ActivityHolder wallPaperContext;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        {
            Intrinsics.checkNotNullParameter(holder, "holder");
            T item = this.getItems().get(position);
            // Each listener keeps the position from this bind, so a click acts on the item that
            // was at that index when the row was bound.
            holder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position));
            holder.binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, position));
            WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this;
            WallpaperItemBinding itemBinding = (WallpaperItemBinding) holder.binding;
            Pair pair = (Pair) item;
            Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
            Intrinsics.checkNotNullParameter(pair, "item");

            // Load the item's image into the row through Glide, scoped to the row view
            View view = itemBinding.root;
            String url = (String) pair.getFirst();
            Glide.with(view).load(url).into(itemBinding.wallpaperView);
            // Worked example: with score 120 and price 100 the label is the first
            // (set-as-wallpaper) text; with score 50 it becomes "100" followed by the exchange
            // suffix.
            int score = wallpaperAdapter.score.element;
            int price = ((Number) pair.getSecond()).intValue();
            itemBinding.selectView.setText(score >= price ? "设置为壁纸"
                    : ((Number) pair.getSecond()).intValue() + "灵动值兑换");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // With payloads, the row is left unchanged. Only an empty payload list triggers a full
            // bind through onBindViewHolder().
            if (!payloads.isEmpty()) {
                ViewBinding itemBinding = holder.binding;
                Object item = this.getItems().get(position);
                Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");

                Intrinsics.checkNotNullParameter(payloads, "payloads");
            } else {
                this.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        Function3<LayoutInflater, ViewGroup, Boolean, VB> inflaterBlock = this.bindingInflater;
        Context context = this.context;
        // Creating a holder before onAttachedToRecyclerView() has set the context throws here.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(mContext)");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewBinding binding = inflaterBlock.invoke(inflater, parent, Boolean.FALSE);

        return new BindingViewHolder<>(binding);
    }

    /**
     * Returns the same list each time, so callers add or remove items on it directly and then
     * notify the adapter.
     */
    public final List<T> getItems() {
        return (List) this.items.getValue();
    }


    /**
     * Keeps the row's binding so onBindViewHolder() can reach its views without looking them up
     * again.
     */
    public static final class BindingViewHolder<VB extends ViewBinding>
            extends RecyclerView.ViewHolder {
        public VB binding;

        public BindingViewHolder(VB viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }


}
