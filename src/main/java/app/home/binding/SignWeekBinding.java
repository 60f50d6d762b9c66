package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

/**
 * Keeps the root and the seven section layouts. The tab line layout and the title and second text
 * views are accepted but not kept as fields.
 */
public final class SignWeekBinding implements ViewBinding {

	public final RadiusLinearLayout tabLayout;
	public final RadiusLinearLayout goalLayout;
	public final RadiusLinearLayout weekLayout;
	public final RadiusLinearLayout dayLayout;
	public final RadiusLinearLayout moodLayout;
	public final RadiusLinearLayout noteLayout;
	public final RadiusLinearLayout reminderLayout;
	@NonNull
	public final LinearLayout root;

	/**
	 * Order is tab, day, week, goal, mood, note, reminder, which differs from the field order. All
	 * sections share one type, so swapped arguments compile and silently mislabel sections.
	 */
	public SignWeekBinding(@NonNull LinearLayout rootView,
	                    @NonNull RadiusLinearLayout tabLayout,
	                    @NonNull RadiusLinearLayout dayLayout,
	                    @NonNull RadiusLinearLayout weekLayout,
	                    @NonNull RadiusLinearLayout goalLayout,
	                    @NonNull RadiusLinearLayout moodLayout,
	                    @NonNull RadiusLinearLayout noteLayout,
                        @NonNull RadiusLinearLayout reminderLayout,
	                    @NonNull LinearLayout tabLineLayout,
	                    @NonNull RadiusTextView titleView,
	                    @NonNull TextView secondView,
	                    @NonNull RadiusTextView titleView1,
	                    @NonNull TextView secondView1,
	                    @NonNull RadiusTextView titleView2,
	                    @NonNull TextView secondView2,
	                    @NonNull RadiusTextView titleView3,
                        @NonNull TextView secondView3,
                        @NonNull RadiusTextView titleView4,
                        @NonNull TextView secondView4,
	                    @NonNull RadiusTextView titleView5,
	                    @NonNull TextView secondView5,
	                    @NonNull RadiusTextView titleView6,
	                    @NonNull TextView secondView6,
	                    @NonNull RadiusTextView titleView7,
	                    @NonNull TextView secondView7
	) {
		this.root = rootView;
		this.dayLayout = dayLayout;
		this.weekLayout = weekLayout;
		this.goalLayout = goalLayout;
		this.tabLayout = tabLayout;
		this.moodLayout = moodLayout;
		this.noteLayout = noteLayout;
		this.reminderLayout = reminderLayout;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
