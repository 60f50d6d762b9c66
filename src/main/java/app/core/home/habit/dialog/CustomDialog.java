/*
 * The constructor inflates the sign layout and builds the week binding by hand from view ids. It
 * sets the result as content, then marks each of the seven days by asking WorkDao for a row on
 * that date. The sign button runs signToday and the close icon only dismisses. All database reads
 * and the insert run synchronously on the calling thread.
 */
package app.core.home.habit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.home.db.DB;
import com.foot.rhythm.byld.R;

import java.time.LocalDate;
import java.util.List;

import app.habit.HomeConfig;
import app.home.binding.SignWeekBinding;
import app.home.binding.SignDialogBinding;
import app.permission.ToastUtilsKt;
import app.tracker.db.Work;
import app.tracker.db.WorkDao;

/**
 * Daily check-in dialog: the seven days of this week (Sunday first) with the days already checked
 * in marked, and a button that checks in today once, storing a work row worth DAILY_SCORE.
 */
public final class CustomDialog extends Dialog {
    /** Score of one check-in; the dialog's layout shows the same number. */
    public static final int DAILY_SCORE = 10;

    /**
     * Built once in the constructor; signButton, closeView and weekBinding are read from it there.
     */
    public final SignDialogBinding binding;

    public CustomDialog(Context context) {
        super(context);
        // Inflated with no parent, so the root's XML layout parameters are not applied; the
        // explicit parameters passed to setContentView below take their place.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_home_step_dialog_sign, null, false);
        View week = view.findViewById(R.id.include_week);
        // ll_day_1 to ll_day_7 go in as the Sunday to Saturday layouts; each cast throws
        // ClassCastException if the view under that id has another type.
        SignWeekBinding weekBinding = new SignWeekBinding((LinearLayout) week,
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_1),
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_2),
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_3),
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_4),
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_5),
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_6),
                (RadiusLinearLayout) week.findViewById(R.id.ll_day_7),
                (LinearLayout) week.findViewById(R.id.ll_days),
                (RadiusTextView) week.findViewById(R.id.tv_sign_badge), (TextView) week.findViewById(R.id.tv_sign_rule),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_1), (TextView) week.findViewById(R.id.tv_day_name_1),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_2), (TextView) week.findViewById(R.id.tv_day_name_2),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_3), (TextView) week.findViewById(R.id.tv_day_name_3),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_4), (TextView) week.findViewById(R.id.tv_day_name_4),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_5), (TextView) week.findViewById(R.id.tv_day_name_5),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_6), (TextView) week.findViewById(R.id.tv_day_name_6),
                (RadiusTextView) week.findViewById(R.id.tv_day_score_7), (TextView) week.findViewById(R.id.tv_day_name_7));
        // The card_sign view is looked up here, but SignDialogBinding does not keep it.
        binding = new SignDialogBinding((ConstraintLayout) view,
                (RadiusTextView) view.findViewById(R.id.btn_sign),
                (RadiusLinearLayout) view.findViewById(R.id.card_sign),
                weekBinding,
                (ImageView) view.findViewById(R.id.iv_close));
        setContentView(binding.root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background keeps the default dialog background from showing around
        // the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The SignWeekBinding arguments run Sunday to Saturday, like HomeConfig's week dates.
        SignWeekBinding days = binding.weekBinding;
        // Index i here must meet index i of weekDates; the loop reads weekDates.get(0) to get(6),
        // so a list shorter than seven throws.
        RadiusLinearLayout[] dayViews = {days.sundayLayout, days.mondayLayout, days.tuesdayLayout,
                days.wednesdayLayout, days.thursdayLayout, days.fridayLayout, days.saturdayLayout};
        List<LocalDate> weekDates = HomeConfig.INSTANCE.getWeekDates();
        WorkDao dao = DB.getDatabase().getWorkDao();
        for (int i = 0; i < dayViews.length; i++) {
            // A day is selected when it has a work row and cleared otherwise; with rows only on
            // Monday and Tuesday, indices 1 and 2 are selected and the other five are not.
            dayViews[i].setSelected(dao.getByDate(weekDates.get(i)) != null);
        }

        binding.signButton.setOnClickListener(v -> signToday());
        binding.closeView.setOnClickListener(v -> dismiss());
    }

    /** Stores today's check-in once; a second one the same day only says so. */
    public void signToday() {
        // LocalDate.now uses the default time zone, so a tap just after midnight counts for the
        // new day.
        LocalDate today = LocalDate.now();
        WorkDao dao = DB.getDatabase().getWorkDao();
        if (dao.getByDate(today) != null) {
            ToastUtilsKt.showToast("今天已经签到过了", Toast.LENGTH_SHORT, 2);
            return;
        }
        // Work(0, today, DAILY_SCORE) means id 0, today's date and a score of 10.
        dao.insert(new Work(0, today, DAILY_SCORE));
        ToastUtilsKt.showToast("签到成功，灵动值+" + DAILY_SCORE, Toast.LENGTH_SHORT, 2);
        // Dismissing runs any dismiss listener the caller set; SignClickListener sets one for its
        // host fragment.
        dismiss();
    }
}
