package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;

/**
 * Keeps the root, title, both cards, avatar, list, summary and date. titleLayout and titleLayout1
 * are not stored.
 */
public final class HabitBinding implements ViewBinding {

	public final TextView summaryView;
	public final TextView dateView;

	@NonNull
	public final AppCompatImageView avatarView;

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RadiusFrameLayout topCard;

	@NonNull
	public final RadiusFrameLayout bottomCard;

	@NonNull
	public final RadiusTextView titleView;

	@NonNull
	public final RecyclerView listView;

	/**
	 * topCard/bottomCard and summaryView/dateLayout are adjacent pairs of the same type, so
	 * swapped arguments still compile. dateLayout is stored in dateView.
	 */
	public HabitBinding(@NonNull ConstraintLayout rootView,
	                   @NonNull RadiusTextView titleView,
	                   @NonNull RadiusFrameLayout topCard,
	                   @NonNull RadiusFrameLayout bottomCard,
	                   @NonNull AppCompatImageView avatarView,
	                   @NonNull RecyclerView listView,
	                   @NonNull ConstraintLayout titleLayout,
	                   @NonNull TextView summaryView,
	                   @NonNull TextView dateLayout,
	                   @NonNull TextView titleLayout1) {
		this.root = rootView;
		this.titleView = titleView;
		this.topCard = topCard;
		this.bottomCard = bottomCard;
		this.avatarView = avatarView;
		this.listView = listView;
		this.summaryView = summaryView;
		this.dateView = dateLayout;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
