/*
 * Lists saved Work records and runs a count-up timer. items pairs each record with a mutable
 * checked flag. That same list and the deleteMode flag are handed to ClockAdapter, so the
 * package's listeners change them here and then call updateDeleteMode or reloadItems to refresh.
 * binding is built in onCreateView and must exist before any update method runs, since each one
 * throws while it is null. The timer counts whole seconds through main-thread messages with what
 * == 2; StartTimerListener begins the chain, and StopTimerListener and onDestroyView remove it.
 */
package app.clock.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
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

@BindImmersionBar
public final class ClockFragment extends BaseFragment {
    /**
     * One entry per loaded record, where the BooleanRef is that row's checked state. Indexes in
     * this list are the positions used by OpenItemListener and DeleteItemDialogListener. The list
     * object is refilled, never replaced.
     */
    public final List<Pair<Work, Ref.BooleanRef>> items = new ArrayList<>();
    /**
     * Shared by reference with the adapter and the toggle listeners, so flipping element here is
     * seen everywhere without passing it again. It starts false.
     */
    public final Ref.BooleanRef deleteMode = new Ref.BooleanRef();
    /**
     * Builds the adapter on the first getAdapter call, through AdapterFactory.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());
    /**
     * Assigned in onCreateView. Every later read checks for null and throws an
     * uninitialized-property exception instead of continuing.
     */
    public ClockBinding binding;
    /**
     * Computed once, on first access, by ReportTagProvider.
     */
    public final Lazy reportTagLazy = LazyKt.lazy(new ReportTagProvider());
    // Message 2 is the one-second tick of the running timer.
    public final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, "msg");
            super.handleMessage(message);
            // Messages with any other code pass through without effect.
            if (message.what == 2) {
                ClockFragment fragment = ClockFragment.this;
                // The count advances before the running check. A tick handled while running is
                // false still adds a second, but it does not repaint.
                fragment.elapsedMillis += 1000;
                if (fragment.running) {
                    fragment.updateTimeDisplay(fragment.elapsedMillis);
                }
                // Each handled tick queues the next one. One start therefore keeps a one-second
                // chain going until messages 2 are removed or scheduleNextTick declines.
                ClockFragment.scheduleNextTick(ClockFragment.this);
            }
        }
    };
    /**
     * True from a start click until a stop click. It decides whether a tick repaints the clock.
     */
    public boolean running;
    /**
     * Timer value in milliseconds. It is set to 0 on start and grows by 1000 per tick, so three
     * ticks from a start show 00:00:03.
     */
    public long elapsedMillis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without attaching, because the fragment machinery attaches the returned root to
        // container itself.
        View root = layoutInflater.inflate(R.layout.lib_clock_fragment_main, container, false);
        // id always holds the view currently being looked up, so the failure path below can name
        // the first one that is missing.
        int id = R.id.ad_container;
        CardView adContainer = root.findViewById(R.id.ad_container);
        if (adContainer != null) {
            id = R.id.bar;
            FrameLayout bar = root.findViewById(R.id.bar);
            if (bar != null) {
                id = R.id.btn_record;
                ImageView btnRecord = root.findViewById(R.id.btn_record);
                if (btnRecord != null) {
                    id = R.id.btn_start;
                    RadiusTextView btnStart = root.findViewById(R.id.btn_start);
                    if (btnStart != null) {
                        id = R.id.btn_stop;
                        RadiusTextView btnStop = root.findViewById(R.id.btn_stop);
                        if (btnStop != null) {
                            id = R.id.cl_ad_content;
                            ConstraintLayout clAdContent = root.findViewById(R.id.cl_ad_content);
                            if (clAdContent != null) {
                                id = R.id.cl_center_container;
                                ConstraintLayout clCenterContainer = root.findViewById(R.id.cl_center_container);
                                if (clCenterContainer != null) {
                                    id = R.id.iv_del;
                                    ImageView ivDel = root.findViewById(R.id.iv_del);
                                    if (ivDel != null) {
                                        id = R.id.ll_del_container;
                                        LinearLayout llDelContainer = root.findViewById(R.id.ll_del_container);
                                        if (llDelContainer != null) {
                                            id = R.id.ll_sub_title;
                                            FrameLayout llSubTitle = root.findViewById(R.id.ll_sub_title);
                                            if (llSubTitle != null) {
                                                id = R.id.rv_content;
                                                RecyclerView rvContent = root.findViewById(R.id.rv_content);
                                                if (rvContent != null) {
                                                    id = R.id.tv_all_del;
                                                    TextView tvAllDel = root.findViewById(R.id.tv_all_del);
                                                    if (tvAllDel != null) {
                                                        id = R.id.tv_del_end;
                                                        TextView tvDelEnd = root.findViewById(R.id.tv_del_end);
                                                        if (tvDelEnd != null) {
                                                            id = R.id.tv_time;
                                                            TextView tvTime = root.findViewById(R.id.tv_time);
                                                            if (tvTime != null) {
                                                                id = R.id.tv_title;
                                                                TextView tvTitle = root.findViewById(R.id.tv_title);
                                                                if (tvTitle != null) {
                                                                    // The root is cast to NestedScrollView, so the
                                                                    // layout's top element must be one or this throws.
                                                                    ClockBinding binding = new ClockBinding((NestedScrollView) root, adContainer, bar, btnRecord, btnStart, btnStop, clAdContent, clCenterContainer, ivDel, llDelContainer, llSubTitle, rvContent, tvAllDel, tvDelEnd, tvTime, tvTitle);
                                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
                                                                    this.binding = binding;
                                                                    return binding.rootView;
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
        // Reached only when a lookup returned null. id is resolved to its resource name for the
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.initFragmentImmersionBar(this, true, false, null, 6);
        ClockBinding binding = this.binding;
        if (binding != null) {
            // Setting the adapter forces the lazy adapter into existence, bound to items and
            // deleteMode.
            binding.listView.setAdapter(getAdapter());
            ClockAdapter adapter = getAdapter();
            OpenItemListener openItemListener = new OpenItemListener(this);
            Intrinsics.checkNotNullParameter(openItemListener, "block");
            // Both callbacks receive an adapter position, which they use as an index into items.
            adapter.setOnItemClick(openItemListener);
            ClockAdapter adapter2 = getAdapter();
            DeleteConfirmLambda deleteConfirmLambda = new DeleteConfirmLambda(this);
            Intrinsics.checkNotNullParameter(deleteConfirmLambda, "block");
            adapter2.setOnDeleteClick(deleteConfirmLambda);
            ClockBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.listView.addItemDecoration(new SpacingDecoration());
                ClockBinding binding3 = this.binding;
                if (binding3 != null) {
                    ImageView btnRecord = binding3.btnRecord;
                    // All six controls share a 300 ms debounce. Each listener holds this fragment
                    // and reads or changes its fields directly.
                    btnRecord.setOnClickListener(new AddClickListener(btnRecord, 300, this));
                    ClockBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ImageView ivDel = binding4.ivDel;
                        ivDel.setOnClickListener(new ImageToggleListener(ivDel, 300, this));
                        ClockBinding binding5 = this.binding;
                        if (binding5 != null) {
                            TextView tvDelEnd = binding5.tvDelEnd;
                            tvDelEnd.setOnClickListener(new TextToggleListener(tvDelEnd, 300, this));
                            ClockBinding binding6 = this.binding;
                            if (binding6 != null) {
                                TextView tvAllDel = binding6.tvAllDel;
                                tvAllDel.setOnClickListener(new DeleteSelectedListener(tvAllDel, 300, this));
                                ClockBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    RadiusTextView btnStart = binding7.btnStart;
                                    btnStart.setOnClickListener(new StartTimerListener(btnStart, 300, this));
                                    ClockBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        RadiusTextView btnStop = binding8.btnStop;
                                        btnStop.setOnClickListener(new StopTimerListener(btnStop, 300, this));
                                        // Brings the widgets in line with the current state. The
                                        // delete controls follow deleteMode, the clock text
                                        // follows elapsedMillis, and start is shown with stop
                                        // hidden. The list is then loaded from the database.
                                        updateDeleteMode();
                                        updateTimeDisplay(this.elapsedMillis);
                                        updateStartStopButtons(false);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        String tag = this.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        // Removes pending ticks so that none reaches the binding after the view is gone. running
        // and elapsedMillis keep their values.
        this.timerHandler.removeMessages(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.initFragmentImmersionBar(this, true, false, null, 6);
        // Reloads on every resume, so the list matches the database each time the screen comes
        // back to the foreground.
        reloadItems();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ClockBinding binding = this.binding;
            if (binding != null) {
                // post queues the task on the root view's main-thread queue, so it runs on a later
                // turn rather than inside onResume.
                binding.rootView.post(new AdShowTask(activity, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Initializer for adapterLazy. It runs once, on the first getAdapter call.
     */
    private final class AdapterFactory extends Lambda<ClockAdapter> implements Function0<ClockAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public ClockAdapter invoke() {
            ClockFragment fragment = ClockFragment.this;
            // Hands over this fragment's own list and flag objects, which later code mutates in
            // place.
            return new ClockAdapter(fragment.items, fragment.deleteMode);
        }
    }

    /**
     * The first call builds the adapter; later calls return the same one.
     */
    public final ClockAdapter getAdapter() {
        return (ClockAdapter) this.adapterLazy.getValue();
    }

    /**
     * Queries the DAO on the calling thread and rebuilds items from all records in the order
     * getAll returns them. Each record gets a fresh unchecked flag, so any selection is lost. An
     * empty table leaves an empty list.
     */
    public void reloadItems() {
        DB db = DB.getDatabase();
        Iterable<Work> works = DB.getDatabase().workDao().getAll();
        // The capacity hint is the size of works when it is a Collection, and 10 otherwise.
        ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(works, 10));
        for (Work work : works) {
            rows.add(new Pair(work, new Ref.BooleanRef()));
        }
        // Clears and refills this same list instead of assigning a new one, because the adapter
        // was given this instance.
        this.items.clear();
        this.items.addAll(rows);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows either the delete icon or the delete container, depending on deleteMode, then unchecks
     * every row. Entering or leaving delete mode therefore always starts with nothing selected.
     */
    public final void updateDeleteMode() {
        if (this.deleteMode.element) {
            ClockBinding binding = this.binding;
            if (binding != null) {
                ImageView ivDel = binding.ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "binding.ivDel");
                ivDel.setVisibility(View.GONE);
                ClockBinding binding2 = this.binding;
                if (binding2 != null) {
                    LinearLayout llDelContainer = binding2.llDelContainer;
                    Intrinsics.checkNotNullExpressionValue(llDelContainer, "binding.llDelContainer");
                    llDelContainer.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ClockBinding binding = this.binding;
            if (binding != null) {
                ImageView ivDel = binding.ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "binding.ivDel");
                ivDel.setVisibility(View.VISIBLE);
                ClockBinding binding2 = this.binding;
                if (binding2 != null) {
                    LinearLayout llDelContainer = binding2.llDelContainer;
                    Intrinsics.checkNotNullExpressionValue(llDelContainer, "binding.llDelContainer");
                    llDelContainer.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Iterator<Pair<Work, Ref.BooleanRef>> it = this.items.iterator();
        while (it.hasNext()) {
            // Only the flags are reset; the records and their order stay as they are.
            it.next().getSecond().element = false;
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * When started is true, stop is shown and start hidden; when false, the reverse. Exactly one
     * of the two buttons is visible after each call.
     */
    public final void updateStartStopButtons(boolean started) {
        if (started) {
            ClockBinding binding = this.binding;
            if (binding != null) {
                RadiusTextView btnStart = binding.btnStart;
                Intrinsics.checkNotNullExpressionValue(btnStart, "binding.btnStart");
                btnStart.setVisibility(View.GONE);
                ClockBinding binding2 = this.binding;
                if (binding2 != null) {
                    RadiusTextView btnStop = binding2.btnStop;
                    Intrinsics.checkNotNullExpressionValue(btnStop, "binding.btnStop");
                    btnStop.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClockBinding binding = this.binding;
        if (binding != null) {
            RadiusTextView btnStart = binding.btnStart;
            Intrinsics.checkNotNullExpressionValue(btnStart, "binding.btnStart");
            btnStart.setVisibility(View.VISIBLE);
            ClockBinding binding2 = this.binding;
            if (binding2 != null) {
                RadiusTextView btnStop = binding2.btnStop;
                Intrinsics.checkNotNullExpressionValue(btnStop, "binding.btnStop");
                btnStop.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Splits millis by subtracting the larger units already taken. For 3,725,000 ms this gives 1
     * h, then 62 − 60 = 2 min, then 3725 − 120 − 3600 = 5 s, shown as 01:02:05. Hours never wrap,
     * so 100 hours prints as 100.
     */
    public final void updateTimeDisplay(long millis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long hours = timeUnit.toHours(millis);
        long minutes = timeUnit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = timeUnit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours);
        ClockBinding binding = this.binding;
        if (binding != null) {
            TextView tvTime = binding.tvTime;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.length();
            // A fixed label line; the time goes on the line after it.
            builder.append("当前时间\n");
            Object[] spans = new Object[]{new ForegroundColorSpan(Color.parseColor("#F6773C")), new RelativeSizeSpan(2.0f)};
            // start marks where the time text begins, so both spans cover only the digits and not
            // the label.
            int start = builder.length();
            String time = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(time, "format(format, *args)");
            builder.append(time);
            for (Object span : spans) {
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start would take the
                // style, but text appended after its end would not.
                builder.setSpan(span, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Wrapping the text in an immutable SpannedString means later edits to builder cannot
            // change what the view shows.
            tvTime.setText(new SpannedString(builder));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Queues the next tick one second out, but only while the host activity exists and is neither
     * finishing nor destroyed. This ends the chain when the screen closes.
     */
    public static final void scheduleNextTick(ClockFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            fragment.timerHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    /**
     * Initializer for reportTagLazy. Both missing arguments and a missing "param:report_tag" key
     * fall back to the fixed default.
     */
    private final class ReportTagProvider extends Lambda<String> implements Function0<String> {
        ReportTagProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            String tag;
            Bundle arguments = ClockFragment.this.getArguments();
            return (arguments == null || (tag = arguments.getString("param:report_tag")) == null) ? "default_organ_report_tag" : tag;
        }
    }
}
