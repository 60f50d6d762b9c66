package app.clock.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.common.CommonUtils;
import app.wallpaper.ui.BaseFragment;
import app.meta.BindImmersionBar;
import app.checkbox.ClockAdapter;
import app.binding.ClockBinding;
import app.work.Work;

import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.clock.db.DB;
import com.foot.rhythm.byld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Stopwatch screen listing stored Work records, with a delete mode for removing several at once.
 * The list and the selection flags are shared with the adapter, so they must be changed in place.
 */
@BindImmersionBar
public final class ClockFragment extends BaseFragment {
    public static final int defaultState = 0;
    /**
     * Rows wrap each stored Work with a per-row selection flag. The adapter holds this same list,
     * so it is cleared and refilled but never replaced.
     */
    public final List<Pair<Work, Ref.BooleanRef>> items = new ArrayList<>();
    /**
     * Delete-mode switch, shared with the adapter. Every change must be followed by
     * updateDeleteMode so the views and the row flags stay consistent.
     */
    public final Ref.BooleanRef deleteMode = new Ref.BooleanRef();
    /**
     * Built on first use, so the adapter is created after items and deleteMode already exist.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());
    public ClockBinding binding;
    public final Lazy reportTagLazy = LazyKt.lazy(new ReportTagProvider());
    // Message 2 is the one-second tick of the running timer.
    public final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so a tick may touch views directly.
        @Override
        public void handleMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, "msg");
            super.handleMessage(message);
            if (message.what == 2) {
                ClockFragment fragment = ClockFragment.this;
                // Each tick adds exactly 1000 ms, whatever time really passed. A late message
                // still counts as one second.
                fragment.elapsedMillis += 1000;
                // The count grows on every tick, but the label is redrawn only while running is
                // set.
                if (fragment.running) {
                    fragment.updateTimeDisplay(fragment.elapsedMillis);
                }
                // Each tick schedules the next, so one pending message keeps the chain alive.
                // Removing message 2 ends it.
                ClockFragment.scheduleNextTick(ClockFragment.this);
            }
        }
    };
    /**
     * Set by the start button and cleared by the stop button. It only decides whether ticks redraw
     * the label.
     */
    public boolean running;
    /**
     * Stopwatch value in milliseconds. It is reset to 0 on start and kept after stop and across
     * view recreation.
     */
    public long elapsedMillis;

    /**
     * Inflates the layout and binds every required child view. Any missing view ends in a
     * NullPointerException instead of a half-filled binding.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater layoutInflater2 = getLayoutInflater();
        View inflate = layoutInflater2.inflate(R.layout.lib_clock_fragment_main, viewGroup, false);
        // id is set before each lookup, so the exception below names the first view that was not
        // found.
        int id = R.id.ad_container;
        CardView cardView = (CardView) inflate.findViewById(R.id.ad_container);
        if (cardView != null) {
            id = R.id.bar;
            FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.bar);
            if (frameLayout != null) {
                id = R.id.btn_record;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_record);
                if (imageView != null) {
                    id = R.id.btn_start;
                    RadiusTextView radiusTextView = (RadiusTextView) inflate.findViewById(R.id.btn_start);
                    if (radiusTextView != null) {
                        id = R.id.btn_stop;
                        RadiusTextView radiusTextView2 = (RadiusTextView) inflate.findViewById(R.id.btn_stop);
                        if (radiusTextView2 != null) {
                            id = R.id.cl_ad_content;
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_ad_content);
                            if (constraintLayout != null) {
                                id = R.id.cl_center_container;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.cl_center_container);
                                if (constraintLayout2 != null) {
                                    id = R.id.iv_del;
                                    ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_del);
                                    if (imageView2 != null) {
                                        id = R.id.ll_del_container;
                                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_del_container);
                                        if (linearLayout != null) {
                                            id = R.id.ll_sub_title;
                                            FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.ll_sub_title);
                                            if (frameLayout2 != null) {
                                                id = R.id.rv_content;
                                                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_content);
                                                if (recyclerView != null) {
                                                    id = R.id.tv_all_del;
                                                    TextView textView = (TextView) inflate.findViewById(R.id.tv_all_del);
                                                    if (textView != null) {
                                                        id = R.id.tv_del_end;
                                                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_del_end);
                                                        if (textView2 != null) {
                                                            id = R.id.tv_time;
                                                            TextView textView3 = (TextView) inflate.findViewById(R.id.tv_time);
                                                            if (textView3 != null) {
                                                                id = R.id.tv_title;
                                                                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_title);
                                                                if (textView4 != null) {
                                                                    ClockBinding detailBinding = new ClockBinding((NestedScrollView) inflate, cardView, frameLayout, imageView, radiusTextView, radiusTextView2, constraintLayout, constraintLayout2, imageView2, linearLayout, frameLayout2, recyclerView, textView, textView2, textView3, textView4);
                                                                    Intrinsics.checkNotNullExpressionValue(detailBinding, "inflate(layoutInflater, container, false)");
                                                                    this.binding = detailBinding;
                                                                    return detailBinding.rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the list and the buttons. Then it brings the views in line with the fields, which may
     * have kept their values from an earlier view.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CommonUtils.initFragmentImmersionBar$default(this, true, false, null, 6);
        ClockBinding detailBinding = this.binding;
        if (detailBinding != null) {
            // The adapter comes from the lazy field, so a recreated view reuses the same adapter
            // and list.
            detailBinding.listView.setAdapter(getAdapter());
            ClockAdapter adapter = getAdapter();
            OpenItemListener openItemListener = new OpenItemListener(this);
            Intrinsics.checkNotNullParameter(openItemListener, "block");
            adapter.setOnItemClick(openItemListener);
            ClockAdapter adapter2 = getAdapter();
            DeleteConfirmLambda deleteConfirmLambda = new DeleteConfirmLambda(this);
            Intrinsics.checkNotNullParameter(deleteConfirmLambda, "block");
            adapter2.setOnDeleteClick(deleteConfirmLambda);
            ClockBinding detailBinding2 = this.binding;
            if (detailBinding2 != null) {
                detailBinding2.listView.addItemDecoration(new SpacingDecoration());
                ClockBinding detailBinding3 = this.binding;
                if (detailBinding3 != null) {
                    ImageView imageView = detailBinding3.avatarImage;
                    imageView.setOnClickListener(new AddClickListener(imageView, 300, this));
                    ClockBinding detailBinding4 = this.binding;
                    if (detailBinding4 != null) {
                        ImageView imageView2 = detailBinding4.ivDel;
                        imageView2.setOnClickListener(new ImageToggleListener(imageView2, 300, this));
                        ClockBinding detailBinding5 = this.binding;
                        if (detailBinding5 != null) {
                            TextView textView = detailBinding5.subtitleText;
                            textView.setOnClickListener(new TextToggleListener(textView, 300, this));
                            ClockBinding detailBinding6 = this.binding;
                            if (detailBinding6 != null) {
                                TextView textView2 = detailBinding6.titleText;
                                textView2.setOnClickListener(new DeleteSelectedListener(textView2, 300, this));
                                ClockBinding detailBinding7 = this.binding;
                                if (detailBinding7 != null) {
                                    RadiusTextView radiusTextView = detailBinding7.btnStart;
                                    radiusTextView.setOnClickListener(new StartTimerListener(radiusTextView, 300, this));
                                    ClockBinding detailBinding8 = this.binding;
                                    if (detailBinding8 != null) {
                                        RadiusTextView radiusTextView2 = detailBinding8.btnStop;
                                        radiusTextView2.setOnClickListener(new StopTimerListener(radiusTextView2, 300, this));
                                        // Applies the current delete-mode state to the views, and
                                        // clears any row selections left over.
                                        updateDeleteMode();
                                        // Shows the retained elapsed value right away rather than
                                        // waiting for the next tick.
                                        updateTimeDisplay(this.elapsedMillis);
                                        // The buttons always start in the idle layout here,
                                        // whatever running holds.
                                        updateStartStopButtons(false);
                                        // Loads rows only after the adapter is attached, so the
                                        // change notification reaches the list.
                                        reloadItems();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Drops pending ticks. In this file only a tick or the start button schedules one, so the
     * stopwatch chain ends here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        String tag = this.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        this.timerHandler.removeMessages(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.initFragmentImmersionBar$default(this, true, false, null, 6);
        // Reloads on every resume, so records added or edited in AddActivity show up on return.
        reloadItems();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ClockBinding detailBinding = this.binding;
            if (detailBinding != null) {
                // Posted to the root view, so the task runs later on the UI thread instead of
                // inside this callback. Nothing is posted when there is no activity.
                detailBinding.rootView.post(new AdShowTask(activity, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Creates the adapter over the fragment's own items list and deleteMode instance, not copies
     * of them.
     */
    private final class AdapterFactory extends Lambda<ClockAdapter> implements Function0<ClockAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public ClockAdapter invoke() {
            ClockFragment fragment = ClockFragment.this;
            return new ClockAdapter(fragment.items, fragment.deleteMode);
        }
    }

    /**
     * Every caller gets the single lazily created adapter.
     */
    public final ClockAdapter getAdapter() {
        return (ClockAdapter) this.adapterLazy.getValue();
    }

    /**
     * Replaces the rows with every Work from the database. All selection flags start fresh, so any
     * earlier selection is lost.
     */
    public void reloadItems() {
        DB db = DB.getDatabase();
        Iterable<Work> works = DB.getDatabase().workDao().getAll();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(works, 10));
        for (Work work : works) {
            // Each row gets its own new flag object, so selecting one row never marks another.
            arrayList.add(new Pair(work, new Ref.BooleanRef()));
        }
        // Refills in place because the adapter keeps a reference to this list.
        this.items.clear();
        this.items.addAll(arrayList);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the bulk-delete controls in delete mode and the delete icon otherwise. Both directions
     * clear every row's selection.
     */
    public final void updateDeleteMode() {
        if (this.deleteMode.element) {
            ClockBinding detailBinding = this.binding;
            if (detailBinding != null) {
                ImageView imageView = detailBinding.ivDel;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivDel");
                imageView.setVisibility(8);
                ClockBinding detailBinding2 = this.binding;
                if (detailBinding2 != null) {
                    LinearLayout linearLayout = detailBinding2.llDelContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llDelContainer");
                    linearLayout.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ClockBinding detailBinding3 = this.binding;
            if (detailBinding3 != null) {
                ImageView imageView2 = detailBinding3.ivDel;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivDel");
                imageView2.setVisibility(0);
                ClockBinding detailBinding4 = this.binding;
                if (detailBinding4 != null) {
                    LinearLayout linearLayout2 = detailBinding4.llDelContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llDelContainer");
                    linearLayout2.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Clearing on entry and on exit means a new delete session never starts with rows already
        // selected.
        Iterator<Pair<Work, Ref.BooleanRef>> it = this.items.iterator();
        while (it.hasNext()) {
            ((Ref.BooleanRef) it.next().getSecond()).element = false;
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Exactly one of Start and Stop is visible. true shows Stop, false shows Start.
     */
    public final void updateStartStopButtons(boolean started) {
        if (started) {
            ClockBinding detailBinding = this.binding;
            if (detailBinding != null) {
                RadiusTextView radiusTextView = detailBinding.btnStart;
                Intrinsics.checkNotNullExpressionValue(radiusTextView, "binding.btnStart");
                radiusTextView.setVisibility(8);
                ClockBinding detailBinding2 = this.binding;
                if (detailBinding2 != null) {
                    RadiusTextView radiusTextView2 = detailBinding2.btnStop;
                    Intrinsics.checkNotNullExpressionValue(radiusTextView2, "binding.btnStop");
                    radiusTextView2.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClockBinding detailBinding3 = this.binding;
        if (detailBinding3 != null) {
            RadiusTextView radiusTextView3 = detailBinding3.btnStart;
            Intrinsics.checkNotNullExpressionValue(radiusTextView3, "binding.btnStart");
            radiusTextView3.setVisibility(0);
            ClockBinding detailBinding4 = this.binding;
            if (detailBinding4 != null) {
                RadiusTextView radiusTextView4 = detailBinding4.btnStop;
                Intrinsics.checkNotNullExpressionValue(radiusTextView4, "binding.btnStop");
                radiusTextView4.setVisibility(8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows millis as HH:MM:SS under a fixed heading.
     */
    public final void updateTimeDisplay(long millis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as 01:02:05.
        long toHours = timeUnit.toHours(millis);
        // Minutes and seconds are remainders after the larger units, so each stays below 60.
        long toMinutes = timeUnit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(toHours);
        // Hours do not wrap at 24. 90,000,000 ms shows as 25:00:00, and %02d only pads, so 100
        // hours shows three digits.
        long toSeconds = timeUnit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(toMinutes) - TimeUnit.HOURS.toSeconds(toHours);
        ClockBinding detailBinding = this.binding;
        if (detailBinding != null) {
            TextView textView = detailBinding.footerText;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.length();
            spannableStringBuilder.append("当前时间\n");
            Object[] spans = new Object[]{new ForegroundColorSpan(Color.parseColor("#F6773C")), new RelativeSizeSpan(2.0f)};
            // The spans start here, so the colour and the 2x size apply only to the time, not the
            // heading.
            int length = spannableStringBuilder.length();
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(toHours), Long.valueOf(toMinutes), Long.valueOf(toSeconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            spannableStringBuilder.append((CharSequence) format);
            for (Object span : spans) {
                spannableStringBuilder.setSpan(span, length, spannableStringBuilder.length(), 17);
            }
            textView.setText(new SpannedString(spannableStringBuilder));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Queues the next tick one second ahead, but only while the host activity is alive. Otherwise
     * the chain stops without a pending message.
     */
    public static final void scheduleNextTick(ClockFragment fragment) {
        Activity activity = fragment.getActivity();
        // A missing, finishing or destroyed activity gets no further tick, so the handler does not
        // keep running after the screen is gone.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            fragment.timerHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    /**
     * Reads the report tag from the fragment arguments.
     */
    private final class ReportTagProvider extends Lambda<String> implements Function0<String> {
        ReportTagProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            String str;
            Bundle bundle = ClockFragment.this.getArguments();
            // Falls back to the default tag when there are no arguments or the key is absent or
            // null.
            return (bundle == null || (str = bundle.getString("param:report_tag")) == null) ? "default_organ_report_tag" : str;
        }
    }
}
