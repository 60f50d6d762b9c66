package app.wallpaper.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.habit.ActivityHolder;
import app.home.adapter.ScoreAdapter;
import app.home.binding.WallpaperItemBinding;

import b.o.b.a0;
import b.o.b.x;

import c.e.a.o.p;
import c.e.a.t.j;

import d.m.a.q;
import d.m.b.i;

import java.util.List;
import java.util.Objects;

/**
 * Binding casts this to ScoreAdapter, rows to WallpaperItemBinding and items to d.c_2. Any other
 * subclass or item type throws ClassCastException in g().
 */
public abstract class BaseBindingAdapter<VB extends b.b0.a_2, T> extends RecyclerView.d_2 {

    public final q<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;

    public final d.a_2 items;

    public BaseBindingAdapter(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super();
        i.d(binding, "binding");
        bindingInflater = (q<LayoutInflater, ViewGroup, Boolean, VB>) binding;
        // ArrayListFactory supplies the backing ArrayList. getItems() always returns that list
        // through items.getValue().
        items = c.i.a.a.a_2.G(ArrayListFactory.instance);
    }

    @Override
    public void f(RecyclerView recyclerView) {
        i.d(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        i.c(context, "recyclerView.context");
        i.d(context, "<set-?>");
        this.context = context;
    }

    public Context context;

    @Override
    public int c() {
        return getItems().size();
    }

    /**
     * Stays null until assigned elsewhere; while null, ItemClickListener ignores taps.
     */
    public ActivityHolder wallPaperContext;


    @Override
    public void g(RecyclerView.a0 holder0, int position) {
        BindingViewHolder holder = (BindingViewHolder) holder0;
        {
            i.d(holder, "holder");
            T item = this.getItems().get(position);
            // New listeners are made on every bind, so each one carries the position from the
            // latest bind.
            holder.binding.a().setOnClickListener(new ItemClickListener(this, position));
            holder.binding.a().setOnLongClickListener(new ItemLongClickListener(this, position));
            b.b0.a_2 viewBinding = holder.binding;
            ScoreAdapter scoreAdapter = (ScoreAdapter) this;
            WallpaperItemBinding mViewBinding = (WallpaperItemBinding) viewBinding;
            d.c_2 pair = (d.c_2) item;
            i.d(mViewBinding, "mViewBinding");
            i.d(pair, "item");

            // Resolve the Glide request manager for the item view
            View view = mViewBinding.rootView;
            p retriever = c.e.a.b_2.d(view.getContext());
            Objects.requireNonNull(retriever);
            c.e.a.i requestManager;
            // When j.h() is true, or the view's context yields no Activity, the application-wide
            // request manager is used. No lifecycle is tied to the load.
            if (!j.h()) {
                Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
                Activity activity = p.a(view.getContext());
                if (activity != null) {
                    if (activity instanceof a0) {
                        a0 fragmentActivity = (a0) activity;
                        retriever.f.clear();
                        p.c(fragmentActivity.z().I(), retriever.f);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        x supportFragment = null;
                        // Walks up from the row view toward the content view and stops at the
                        // first view owned by a support fragment. The walk also stops when a
                        // parent is not a View.
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            supportFragment = retriever.f.getOrDefault(view, null);
                            if (supportFragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        // The map is cleared after the lookup so it holds no views between binds.
                        retriever.f.clear();
                        if (supportFragment != null) {
                            // A fragment owning the view scopes the load to that fragment.
                            // Otherwise the load is scoped to the activity.
                            requestManager = retriever.g(supportFragment);
                        } else {
                            requestManager = retriever.h(fragmentActivity);
                        }
                    } else {
                        // Same walk for platform fragments, using the second map.
                        retriever.g.clear();
                        retriever.b(activity.getFragmentManager(), retriever.g);
                        View content = activity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            fragment = retriever.g.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.g.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // A platform fragment that is not yet attached cannot host a load, so
                            // this throws instead.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!j.h()) {
                                if (fragment.getActivity() != null) {
                                    retriever.i.a(fragment.getActivity());
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(view.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
            String url = (String) pair.e;
            Objects.requireNonNull(requestManager);
            new c.e.a.h_2(requestManager.e, requestManager, Drawable.class, requestManager.f).w(url).v(mViewBinding.wallpaperImage);
            int score = scoreAdapter.account.score;
            int price = ((Number) pair.f).intValue();
            // Same threshold as a tap. With price 50, a score of 50 shows "设置为壁纸", while a score
            // of 49 shows "50灵动值兑换".
            mViewBinding.actionText.setText(score >= price ? "设置为壁纸"
                    : ((Number) pair.f).intValue() + "灵动值兑换");
        }
    }

    @Override
    public void h(RecyclerView.a0 holder0, int position, List payloads) {
        BindingViewHolder holder = (BindingViewHolder) holder0;
        {
            i.d(holder, "holder");
            i.d(payloads, "payloads");
            // With payloads, the row is left unchanged. Only an empty payload list triggers a full
            // bind through g().
            if (!payloads.isEmpty()) {
                b.b0.a_2 mViewBinding = holder.binding;
                Object item = this.getItems().get(position);
                i.d(mViewBinding, "mViewBinding");

                i.d(payloads, "payloads");
            } else {
                this.g(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.a0 i(ViewGroup parent, int itemType) {

        i.d(parent, "parent");

        q<LayoutInflater, ViewGroup, Boolean, VB> inflaterBlock = this.bindingInflater;
        Context context = this.context;
        // Creating a holder before f() has set the context throws here.
        if (context == null) {
            i.g("mContext");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        i.c(inflater, "from(mContext)");
        // Passing false keeps the row out of parent; RecyclerView attaches the view itself.
        b.b0.a_2 binding = (b.b0.a_2) inflaterBlock.b(inflater, parent, Boolean.FALSE);

        return new BindingViewHolder<>(binding);
    }

    public final List<T> getItems() {
        return (List) this.items.getValue();
    }


    /**
     * The root of the binding is the holder's item view.
     */
    public static final class BindingViewHolder<VB extends b.b0.a_2>
            extends RecyclerView.a0 {
        public VB binding;

        public BindingViewHolder(VB viewBinding) {
            super(viewBinding.a());
            i.d(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }


}
