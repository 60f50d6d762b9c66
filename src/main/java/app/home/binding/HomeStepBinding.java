/*
 * Holds final references to the step home screen's views so callers reach them as fields. The
 * constructor only assigns, and getRoot returns the FrameLayout root. Nothing here inflates, finds
 * or checks a view. @NonNull is an annotation only, so a null argument is stored as given.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.home.widget.LineChartView;

/**
 * Binding of lib_home_step_fragment_home. The arguments follow the view ids in alphabetical order.
 * circleProgressbar, tvTitle and tvTitle1 are accepted but not kept.
 */
public final class HomeStepBinding implements ViewBinding {

	@NonNull
	public final FrameLayout root;
	/**
	 * adContainer and cvPermissionTip are both CardView, arguments 2 and 4, with the unkept
	 * circleProgressbar image between them.
	 */
	@NonNull
	public final CardView adContainer;
	@NonNull
	public final CardView cvPermissionTip;
	/**
	 * flHabit, flSign and flStep are RadiusFrameLayout, the type that SignClickListener and
	 * StepTargetClickListener cast their target view to.
	 */
	@NonNull
	public final RadiusFrameLayout flHabit;
	@NonNull
	public final RadiusFrameLayout flSign;
	@NonNull
	public final RadiusFrameLayout flStep;
	/**
	 * ivWall and ivWallPaper are distinct ImageView fields, taken from the eighth and ninth
	 * constructor arguments.
	 */
	@NonNull
	public final ImageView ivWall;
	@NonNull
	public final ImageView ivWallPaper;
	@NonNull
	public final LineChartView lineChart;
	@NonNull
	public final RadiusLinearLayout llStepContainer;
	@NonNull
	public final RadiusTextView tvHabitAdd;
	@NonNull
	public final TextView tvHabitTime;
	@NonNull
	public final TextView tvHabitTitle;
	@NonNull
	public final TextView tvHabitWeek;
	/**
	 * tvLabel1 to tvLabel4 share one type and arrive in numeric order as arguments 16 to 19.
	 */
	@NonNull
	public final TextView tvLabel1;
	@NonNull
	public final TextView tvLabel2;
	@NonNull
	public final TextView tvLabel3;
	@NonNull
	public final TextView tvLabel4;
	@NonNull
	public final TextView tvPermissionTip;
	@NonNull
	public final TextView tvPermissionTitle;
	/**
	 * tvScore is argument 22; tvTitle and tvTitle1 follow it and are dropped, leaving tvToken as
	 * the last argument and field.
	 */
	@NonNull
	public final TextView tvScore;
	@NonNull
	public final TextView tvToken;

	/**
	 * Takes 25 views and keeps 22. Thirteen parameters are plain TextView, so two of them swapped
	 * at a call site still compile and bind the wrong text.
	 */
	public HomeStepBinding(@NonNull FrameLayout rootView,
	                       @NonNull CardView adContainer,
	                       @NonNull ImageView circleProgressbar,
	                       @NonNull CardView cvPermissionTip,
	                       @NonNull RadiusFrameLayout flHabit,
	                       @NonNull RadiusFrameLayout flSign,
	                       @NonNull RadiusFrameLayout flStep,
	                       @NonNull ImageView ivWall,
	                       @NonNull ImageView ivWallPaper,
	                       @NonNull LineChartView lineChart,
	                       @NonNull RadiusLinearLayout llStepContainer,
	                       @NonNull RadiusTextView tvHabitAdd,
	                       @NonNull TextView tvHabitTime,
	                       @NonNull TextView tvHabitTitle,
	                       @NonNull TextView tvHabitWeek,
	                       @NonNull TextView tvLabel1,
	                       @NonNull TextView tvLabel2,
	                       @NonNull TextView tvLabel3,
	                       @NonNull TextView tvLabel4,
	                       @NonNull TextView tvPermissionTip,
	                       @NonNull TextView tvPermissionTitle,
	                       @NonNull TextView tvScore,
	                       @NonNull TextView tvTitle,
	                       @NonNull TextView tvTitle1,
	                       @NonNull TextView tvToken) {
		// rootView is stored under the name root, which getRoot returns.
		this.root = rootView;
		this.adContainer = adContainer;
		this.cvPermissionTip = cvPermissionTip;
		this.flHabit = flHabit;
		this.flSign = flSign;
		this.flStep = flStep;
		this.ivWall = ivWall;
		this.ivWallPaper = ivWallPaper;
		this.lineChart = lineChart;
		this.llStepContainer = llStepContainer;
		this.tvHabitAdd = tvHabitAdd;
		this.tvHabitTime = tvHabitTime;
		this.tvHabitTitle = tvHabitTitle;
		this.tvHabitWeek = tvHabitWeek;
		this.tvLabel1 = tvLabel1;
		this.tvLabel2 = tvLabel2;
		this.tvLabel3 = tvLabel3;
		this.tvLabel4 = tvLabel4;
		this.tvPermissionTip = tvPermissionTip;
		this.tvPermissionTitle = tvPermissionTitle;
		this.tvScore = tvScore;
		this.tvToken = tvToken;
	}

	@NonNull
	@Override
	public View getRoot() {
		// Returns the same FrameLayout on each call, the one given as rootView.
		return root;
	}
}
