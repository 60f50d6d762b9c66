/*
 * Shows a step-tracking home screen: today's steps, distance and calories against a target, a
 * weekly line chart, a habit reminder card, a score and an optional wallpaper. onCreate binds
 * StepService for the fragment's lifetime, and onCreateView builds the HomeStepBinding that every
 * later method reads. onViewCreated wires the click listeners and draws once, and onResume redraws
 * the habit card, wallpaper and step figures each time the fragment returns to the foreground.
 * refreshSteps reads today's count from StepPrefs, saves it to the database and redraws, and date
 * or step-change events run the same refresh while a view exists.
 */
package app.habit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravitro.tool.home.StepService;
import com.dravitro.tool.home.db.DB;
import com.dravitro.tool.home.widget.LineChartView;
import com.foot.rhythm.byld.R;

import app.common.CommonConfig;
import app.common.CommonUtils;
import app.common.ConfigHolder;
import app.step.common.event.DateChangeEvent;
import app.common.event.StepPermissionGrantEvent;
import app.common.event.StepChangedEvent;
import app.permission.ActivityRecognitionPermission;
import app.wallpaper.ui.BaseFragment;
import app.meta.BindEventBus;
import app.meta.BindImmersionBar;
import app.feedback.WeekdayUtilsKt;
import app.home.binding.HomeStepBinding;
import app.tracker.db.Prompt;
import app.tracker.db.Step;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
@BindImmersionBar
public final class StepHomeFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and never cleared, so onViewCreated, onResume, refreshSteps and
     * refreshScore all depend on onCreateView having run first.
     */
    public HomeStepBinding binding;

    /**
     * Launcher for a multi-permission request. Its results go to the PermissionResultCallback
     * built in the constructor.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Evaluated on first access, so the arguments are read then rather than at construction, when
     * none are attached yet.
     */
    public final Lazy reportTag;

    /** The StepService binding made in onCreate and released in onDestroy. */
    private EmptyServiceConnection serviceConnection;

    public StepHomeFragment() {
        // The callback holds this fragment so a permission result can act on it later.
        PermissionResultCallback callback = new PermissionResultCallback(this);
        // Registration has to happen while this fragment is still being constructed.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), callback);

        reportTag = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                String tag;
                Bundle arguments = StepHomeFragment.this.getArguments();
                // The fallback tag is used both when there are no arguments and when the
                // "param:report_tag" key is absent or maps to null.
                return (arguments == null || (tag = arguments.getString("param:report_tag")) == null) ? "default_organ_report_tag" : tag;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding is skipped when getContext() returns null. BIND_AUTO_CREATE starts StepService if it is
        // not already running.
        Context context = getContext();
        if (context != null) {
            Intent serviceIntent = new Intent(context, StepService.class);
            serviceConnection = new EmptyServiceConnection();
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate had no context and skipped binding, so only a binding that was
        // actually made is released.
        if (serviceConnection != null) {
            requireContext().unbindService(serviceConnection);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.lib_home_step_fragment_home, container, false);
        // id of the first required view that is missing from the layout
        int missingId;
        // Each view is looked up in a fixed order. The first null result jumps past the return to
        // the throw below, so a layout missing any of these ids fails fast instead of leaving a
        // binding with null fields.
        bind:
        {
            missingId = R.id.ad_container;
            CardView adContainer = (CardView) view.findViewById(R.id.ad_container);
            if (adContainer == null) break bind;
            missingId = R.id.circle_progressbar;
            ImageView circleProgressbar = (ImageView) view.findViewById(R.id.circle_progressbar);
            if (circleProgressbar == null) break bind;
            missingId = R.id.cv_permission_tip;
            CardView cvPermissionTip = (CardView) view.findViewById(R.id.cv_permission_tip);
            if (cvPermissionTip == null) break bind;
            missingId = R.id.fl_habit;
            RadiusFrameLayout flHabit = (RadiusFrameLayout) view.findViewById(R.id.fl_habit);
            if (flHabit == null) break bind;
            missingId = R.id.fl_sign;
            RadiusFrameLayout flSign = (RadiusFrameLayout) view.findViewById(R.id.fl_sign);
            if (flSign == null) break bind;
            missingId = R.id.fl_step;
            RadiusFrameLayout flStep = (RadiusFrameLayout) view.findViewById(R.id.fl_step);
            if (flStep == null) break bind;
            missingId = R.id.iv_wall;
            ImageView ivWall = (ImageView) view.findViewById(R.id.iv_wall);
            if (ivWall == null) break bind;
            missingId = R.id.iv_wall_paper;
            ImageView ivWallPaper = (ImageView) view.findViewById(R.id.iv_wall_paper);
            if (ivWallPaper == null) break bind;
            missingId = R.id.line_chart;
            LineChartView lineChart = (LineChartView) view.findViewById(R.id.line_chart);
            if (lineChart == null) break bind;
            missingId = R.id.ll_step_container;
            RadiusLinearLayout llStepContainer = (RadiusLinearLayout) view.findViewById(R.id.ll_step_container);
            if (llStepContainer == null) break bind;
            missingId = R.id.tv_habit_add;
            RadiusTextView tvHabitAdd = (RadiusTextView) view.findViewById(R.id.tv_habit_add);
            if (tvHabitAdd == null) break bind;
            missingId = R.id.tv_habit_time;
            TextView tvHabitTime = (TextView) view.findViewById(R.id.tv_habit_time);
            if (tvHabitTime == null) break bind;
            missingId = R.id.tv_habit_title;
            TextView tvHabitTitle = (TextView) view.findViewById(R.id.tv_habit_title);
            if (tvHabitTitle == null) break bind;
            missingId = R.id.tv_habit_week;
            TextView tvHabitWeek = (TextView) view.findViewById(R.id.tv_habit_week);
            if (tvHabitWeek == null) break bind;
            missingId = R.id.tv_label_1;
            TextView tvLabel1 = (TextView) view.findViewById(R.id.tv_label_1);
            if (tvLabel1 == null) break bind;
            missingId = R.id.tv_label_2;
            TextView tvLabel2 = (TextView) view.findViewById(R.id.tv_label_2);
            if (tvLabel2 == null) break bind;
            missingId = R.id.tv_label_3;
            TextView tvLabel3 = (TextView) view.findViewById(R.id.tv_label_3);
            if (tvLabel3 == null) break bind;
            missingId = R.id.tv_label_4;
            TextView tvLabel4 = (TextView) view.findViewById(R.id.tv_label_4);
            if (tvLabel4 == null) break bind;
            missingId = R.id.tv_permission_tip;
            TextView tvPermissionTip = (TextView) view.findViewById(R.id.tv_permission_tip);
            if (tvPermissionTip == null) break bind;
            missingId = R.id.tv_permission_title;
            TextView tvPermissionTitle = (TextView) view.findViewById(R.id.tv_permission_title);
            if (tvPermissionTitle == null) break bind;
            missingId = R.id.tv_score;
            TextView tvScore = (TextView) view.findViewById(R.id.tv_score);
            if (tvScore == null) break bind;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            if (tvTitle == null) break bind;
            missingId = R.id.tv_title_1;
            TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_title_1);
            if (tvTitle1 == null) break bind;
            missingId = R.id.tv_token;
            TextView tvToken = (TextView) view.findViewById(R.id.tv_token);
            if (tvToken == null) break bind;

            // The inflated root is cast to FrameLayout, so the layout's top-level element must be
            // a FrameLayout or this line throws ClassCastException.
            binding = new HomeStepBinding((FrameLayout) view,
                    adContainer, circleProgressbar, cvPermissionTip, flHabit, flSign,
                    flStep, ivWall, ivWallPaper, lineChart, llStepContainer,
                    tvHabitAdd, tvHabitTime, tvHabitTitle, tvHabitWeek, tvLabel1,
                    tvLabel2, tvLabel3, tvLabel4, tvPermissionTip, tvPermissionTitle,
                    tvScore, tvTitle, tvTitle1, tvToken);

            return binding.root;
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts as VISIBLE and becomes GONE only when saved prompts exist, so the add button
        // shows only while there is no habit to display.
        int habitAddVisibility = View.VISIBLE;

        CommonUtils.initFragmentImmersionBar(this, true, false, null, 6);

        //根据权限设置状态：
        Context context = CommonUtils.getCommonContext();
        String[] permissions = ActivityRecognitionPermission.INSTANCE.permissions;
        // StepPermissionGrantEvent is posted only when activity recognition is already granted.
        // Nothing is posted when it is denied.
        if (CommonUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length))) {
            EventBus.getDefault().post(new StepPermissionGrantEvent());
        }

        // An empty string is treated like an absent key, so Glide runs only for a non-empty stored
        // value. The value is read again for the actual load.
        String imageUrl = StepPrefs.getInstance().prefs.getString("wall_paper", null);
        if (imageUrl != null && imageUrl.length() != 0) {
            RequestManager requestManager = Glide.with(this);
            String wallPaperUrl = StepPrefs.getInstance().prefs.getString("wall_paper", null);
            RequestBuilder<Drawable> requestBuilder = requestManager.load(wallPaperUrl);
            requestBuilder.into(binding.ivWall);
        }

        {

            // The prompt list is read on the calling thread each time the fragment resumes.
            List<Prompt> prompts = DB.getDatabase().getPromptDao().getAll();
            final boolean isEmpty = prompts == null || prompts.isEmpty();
            View targetPromptInfoView;

            if (!isEmpty) {
                // The title and the time below come only from the first prompt, while the weekday
                // list uses every prompt.
                Prompt titlePrompt = CollectionsKt.firstOrNull(prompts);
                binding.tvHabitTitle.setText(titlePrompt == null ? null : titlePrompt.title);
                ArrayList<LocalDate> dates = new ArrayList<>();

                for (final Prompt prompt : prompts) {
                    final LocalDateTime dateTime = prompt.date;
                    final LocalDate localDate;
                    // Prompts with no date are dropped here, so they add no weekday label. If
                    // every date is null, the week text ends up empty.
                    if (dateTime == null) {
                        localDate = null;
                    } else {
                        localDate = dateTime.toLocalDate();
                    }
                    if (localDate != null) {
                        dates.add(localDate);
                    }
                }
                // The capacity hint is the source list's size, since each date yields exactly one
                // weekday.
                ArrayList<DayOfWeek> weekdays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
                for (LocalDate localDate : dates) {
                    weekdays.add(localDate.getDayOfWeek());
                }
                ArrayList<String> dayLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekdays, 10));
                for (DayOfWeek dayOfWeek : weekdays) {
                    // Duplicate weekdays are kept, so two prompts on a Monday produce that label
                    // twice.
                    dayLabels.add("周" + WeekdayUtilsKt.weekdayToChinese(dayOfWeek));
                }
                StringBuilder weekText = new StringBuilder();
                int count = 0;
                for (String dayLabel : dayLabels) {
                    // The separator is added before every label except the first. Three labels
                    // give "A、B、C", one label gives just "A", and none gives "".
                    if (++count > 1) {
                        weekText.append("、");
                    }
                    weekText.append(dayLabel);
                }
                binding.tvHabitWeek.setText(weekText.toString());

                Prompt timePrompt = CollectionsKt.firstOrNull(prompts);
                LocalDateTime date;
                LocalTime localTime;
                if (timePrompt != null && (date = timePrompt.date) != null) {
                    localTime = date.toLocalTime();
                } else {
                    localTime = null;
                }
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                // For example, a first prompt dated at 07:05 shows "07:05". A first prompt with no
                // date sets null text but still leaves the time view visible.
                final String timeText = (localTime != null) ? localTime.format(formatter) : null;
                binding.tvHabitTime.setText(timeText);
                binding.tvHabitTime.setVisibility(View.VISIBLE);
                targetPromptInfoView = binding.tvHabitAdd;
                habitAddVisibility = View.GONE;
            } else {
                // With no prompts, fixed placeholder title and subtitle are shown and the time row
                // is hidden.
                binding.tvHabitTitle.setText("每日养成良好习惯");
                binding.tvHabitWeek.setText("时刻提醒");
                binding.tvHabitTime.setVisibility(View.GONE);
                targetPromptInfoView = binding.tvHabitAdd;
            }
            // Both branches target tvHabitAdd, so this one call applies the visibility chosen
            // above.
            targetPromptInfoView.setVisibility(habitAddVisibility);
        }

        // Redraws every resume, so values changed on another screen (for example the step target)
        // appear when the user comes back.
        refreshSteps();

        {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Posting runs the ad step after the current UI work on the root view. It is
                // skipped when getActivity() returns null.
                binding.root.post(new AdShowRunnable(activity, this));
            }
        }
    }

    /**
     * Saves today's count, then redraws the four counters and the weekly chart. It is called from
     * the view setup, from onResume and from the date and step events.
     */
    public final void refreshSteps() {
        // Read once and used for every label and the saved record, so all four counters in one
        // refresh agree.
        long todaySteps = StepPrefs.getInstance().getCurrentDaySteps();
        // Defaults to 6000 when no target has been saved.
        int targetStep = StepPrefs.getInstance().prefs.getInt("targetStep", 6000);
        /**
         * 保存一遍数据
         */
        DB.getDatabase().runInTransaction(new StepRecordSaver(todaySteps));

        {
            TextView tvStep = binding.tvLabel2;
            SpannableStringBuilder stepsText = new SpannableStringBuilder();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
            // The span covers only the count and the slash. INCLUSIVE_EXCLUSIVE means text
            // appended after the slash does not inherit the black color, so for 4200 steps and a
            // 6000 target, "4200/" is black and "6000步" keeps the view's own color.
            int start = stepsText.length();
            stepsText.append(String.valueOf(todaySteps));
            stepsText.append("/");
            stepsText.setSpan(colorSpan, start, stepsText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stepsText.append(String.valueOf(targetStep));
            stepsText.append("步");
            tvStep.setText(new SpannedString(stepsText));
        }

        {
            // Builds the same steps text as above for a second label, so two views show identical
            // step counts.
            TextView tvStep2 = binding.tvLabel4;
            SpannableStringBuilder stepsText2 = new SpannableStringBuilder();
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.BLACK);
            int start2 = stepsText2.length();
            stepsText2.append(String.valueOf(todaySteps));
            stepsText2.append("/");
            stepsText2.setSpan(colorSpan2, start2, stepsText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stepsText2.append(String.valueOf(targetStep));
            stepsText2.append("步");
            tvStep2.setText(new SpannedString(stepsText2));
        }

        // 距离按每步0.75米计算，每10000米消耗300千卡
        int distance = (int) (todaySteps * 0.75);
        int targetDistance = (int) (targetStep * 0.75);
        float metersPerUnit = 10000;
        // The float multiply keeps the fraction until the final int cast. For example, a distance
        // of 30 m gives 0.9, which truncates to 0 kcal.
        int cal = (int) (distance * 300.0F / metersPerUnit);
        int targetCal = (int) (targetDistance * 300.0F / metersPerUnit);

        {
            TextView tvCal = binding.tvLabel1;
            SpannableStringBuilder calText = new SpannableStringBuilder();
            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.BLACK);
            int start3 = calText.length();
            calText.append(String.valueOf(cal));
            calText.append("/");
            calText.setSpan(colorSpan3, start3, calText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            calText.append(String.valueOf(targetCal));
            calText.append("千卡");
            tvCal.setText(new SpannedString(calText));
        }

        {
            TextView tvDistance = binding.tvLabel3;
            SpannableStringBuilder distanceText = new SpannableStringBuilder();
            ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.BLACK);
            int start4 = distanceText.length();
            distanceText.append(String.valueOf(distance));
            distanceText.append("/");
            distanceText.setSpan(colorSpan4, start4, distanceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            distanceText.append(String.valueOf(targetDistance));
            distanceText.append("米");
            tvDistance.setText(new SpannedString(distanceText));
        }

        {
            // The dates to query come from HomeConfig. Only dates that have a Step row come back,
            // so missing days are absent from the chart map, not zero.
            final List<LocalDate> weekDates = HomeConfig.INSTANCE.getWeekDates();

            final Iterable<Step> weekSteps = DB.getDatabase().getStepDao().getByDates(weekDates);
            final ArrayList chartPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekSteps, 10));
            for (Step step : weekSteps) {
                final LocalDate date = step.date;
                final Long stepCount = step.count;
                // A null count stays null in the pair instead of becoming 0. Non-null counts are
                // widened from long to Float.
                Float chartValue = stepCount == null ? null : Float.valueOf(stepCount.longValue());
                chartPoints.add(new Pair(date, chartValue));
            }
            // If two rows share a date, toMap keeps the later one, so each date maps to one value.
            Map chartData = MapsKt.toMap(chartPoints);
            LineChartView lineChartView = binding.lineChart;
            // The chart receives a raw Map keyed by LocalDate with Float or null values.
            lineChartView.setupData(chartData);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the configured androidId supplier's result. An empty string is used when there is
        // no supplier or it returns null.
        TextView tvToken = binding.tvToken;
        CommonConfig commonConfig = ConfigHolder.config;
        Function0<String> androidId = commonConfig.androidId;
        String androidIdText;
        if (androidId == null || (androidIdText = androidId.invoke()) == null) {
            androidIdText = "";
        }
        tvToken.setText(androidIdText);
        View stepContainer = binding.llStepContainer;
        // Each click listener gets its view, the same 300L value and this fragment, so it can call
        // back into the fragment.
        stepContainer.setOnClickListener(new PermissionClickListener(stepContainer, 300L, this));
        StepPrefs stepPrefs = StepPrefs.getInstance();
        // The guide is posted only while the "isOrganShowGuide" flag is false or unset. Posting to
        // the container makes it run after the current main-thread work, once the view is
        // attached.
        if (!stepPrefs.prefs.getBoolean("isOrganShowGuide", false)) {
            binding.llStepContainer.post(new GuideShowRunnable(this));
        }

        //签到
        View flSign = binding.flSign;
        flSign.setOnClickListener(new SignClickListener(flSign, 300L, this));

        //步数
        View flStep = binding.flStep;
        flStep.setOnClickListener(new StepTargetClickListener(flStep, 300L, this));

        //习惯
        View flHabit = binding.flHabit;
        flHabit.setOnClickListener(new HabitClickListener(flHabit, 300L, this));

        //壁纸
        View ivWallPaper = binding.ivWallPaper;
        ivWallPaper.setOnClickListener(new WallpaperClickListener(ivWallPaper, 300L, this));

        // Draws the counters and chart as soon as the view exists. onResume, which follows, draws
        // them again.
        refreshSteps();
        refreshScore();
    }

    /**
     * Events arrive only while this fragment is registered with EventBus.
     */
    @Subscribe
    public final void onDateChangeEvent(final DateChangeEvent event) {
        // refreshSteps writes to binding views, so events that arrive when there is no fragment
        // view are skipped.
        if (this.getView() != null) {
            this.refreshSteps();
        }
    }

    /**
     * Handles step-count changes with the same refresh and the same view check as the date event.
     */
    @Subscribe
    public final void onStepUpdateEvent(final StepChangedEvent event) {
        if (this.getView() != null) {
            this.refreshSteps();
        }
    }

    /**
     * Reads the total from the work table and shows it in tvScore.
     */
    public final void refreshScore() {
        Integer latestCount = DB.getDatabase().getWorkDao().getTotalScore();
        // Both null (no data) and 0 display "-". Only a non-zero total is shown as a number.
        if (latestCount == null || latestCount == 0) {
            binding.tvScore.setText("-");
        }
        else {
            binding.tvScore.setText(latestCount.toString());
        }
    }
}
