package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

/**
 * Keeps the root and the seven day layouts. The days row layout and the badge and other text
 * views are accepted but not kept as fields.
 */
public final class SignWeekBinding implements ViewBinding {

	public final RadiusLinearLayout sundayLayout;
	public final RadiusLinearLayout wednesdayLayout;
	public final RadiusLinearLayout tuesdayLayout;
	public final RadiusLinearLayout mondayLayout;
	public final RadiusLinearLayout thursdayLayout;
	public final RadiusLinearLayout fridayLayout;
	public final RadiusLinearLayout saturdayLayout;
	@NonNull
	public final LinearLayout root;

	/**
	 * Order is Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, which differs from the field order. All
	 * days share one type, so swapped arguments compile and silently mislabel days.
	 */
	public SignWeekBinding(@NonNull LinearLayout rootView,
	                    @NonNull RadiusLinearLayout sundayLayout,
	                    @NonNull RadiusLinearLayout mondayLayout,
	                    @NonNull RadiusLinearLayout tuesdayLayout,
	                    @NonNull RadiusLinearLayout wednesdayLayout,
	                    @NonNull RadiusLinearLayout thursdayLayout,
	                    @NonNull RadiusLinearLayout fridayLayout,
                        @NonNull RadiusLinearLayout saturdayLayout,
	                    @NonNull LinearLayout daysLayout,
	                    @NonNull RadiusTextView badgeView,
	                    @NonNull TextView ruleView,
	                    @NonNull RadiusTextView dayScoreView1,
	                    @NonNull TextView dayNameView1,
	                    @NonNull RadiusTextView dayScoreView2,
	                    @NonNull TextView dayNameView2,
	                    @NonNull RadiusTextView dayScoreView3,
                        @NonNull TextView dayNameView3,
                        @NonNull RadiusTextView dayScoreView4,
                        @NonNull TextView dayNameView4,
	                    @NonNull RadiusTextView dayScoreView5,
	                    @NonNull TextView dayNameView5,
	                    @NonNull RadiusTextView dayScoreView6,
	                    @NonNull TextView dayNameView6,
	                    @NonNull RadiusTextView dayScoreView7,
	                    @NonNull TextView dayNameView7
	) {
		this.root = rootView;
		this.mondayLayout = mondayLayout;
		this.tuesdayLayout = tuesdayLayout;
		this.wednesdayLayout = wednesdayLayout;
		this.sundayLayout = sundayLayout;
		this.thursdayLayout = thursdayLayout;
		this.fridayLayout = fridayLayout;
		this.saturdayLayout = saturdayLayout;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
