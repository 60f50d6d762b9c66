/*
 * Shows one row per date, reading the text as the fixed prefix 周 followed by the weekday name, and
 * styled by that date's flag. Each bind stores the row position as the root view's tag and
 * attaches a new WeekItemClickListener tied to this adapter. The flags sit in mutable BooleanRef
 * boxes shared with whoever built the list, so a flag flipped in place shows up at the next bind.
 */
package app.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.WeekdayUtilsKt;
import app.home.binding.HabitItemBinding;

import com.foot.rhythm.byld.R;

import java.time.DayOfWeek;
import java.time.LocalDate;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WeekAdapter extends RecyclerView.Adapter {
	/**
	 * Kept by reference, not copied. The row count and every bind read this list directly.
	 */
	public final List<Pair<LocalDate, Ref.BooleanRef>> dataList;
	/**
	 * Public and reassignable. It holds a callback taking a View and an Integer, and it is null
	 * until someone assigns it.
	 */
	public Function2<? super View, ? super Integer, Unit> itemClickListener;

	public static final class WeekViewHolder extends RecyclerView.ViewHolder {
		public final HabitItemBinding binding;

		public WeekViewHolder(HabitItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}
	}

	public WeekAdapter(List<Pair<LocalDate, Ref.BooleanRef>> dataList) {
		Intrinsics.checkNotNullParameter(dataList, "dataList");
		this.dataList = dataList;
	}

	/**
	 * viewType is ignored because every row uses one layout. Its only required child is tv_text,
	 * and a missing tv_text throws with that id's resource name.
	 */
	@Override
	public WeekViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.lib_home_activity_habit_item, parent, false);
		TextView textView = (TextView) view.findViewById(R.id.tv_text);
		if (textView == null) {
			String resourceName = view.getResources().getResourceName(R.id.tv_text);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		HabitItemBinding binding = new HabitItemBinding((ConstraintLayout) view, textView);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
		return new WeekViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

		Intrinsics.checkNotNullParameter(viewHolder, "holder");

		// position must be a valid index into dataList, or get throws IndexOutOfBoundsException.
		var item = dataList.get(position);
		((WeekAdapter.WeekViewHolder)viewHolder).binding.getRoot().setTag(position);
		((WeekAdapter.WeekViewHolder)viewHolder).binding.getRoot().setOnClickListener(new WeekItemClickListener(this));

		var textView = ((WeekAdapter.WeekViewHolder)viewHolder).binding.tvText;
		DayOfWeek dayOfWeek = item.getFirst().getDayOfWeek();
		Intrinsics.checkNotNullExpressionValue(dayOfWeek, "data.first.dayOfWeek");
		textView.setText("周"+ WeekdayUtilsKt.weekdayToChinese(dayOfWeek));
		// Selection state and color both follow the flag. True selects the view and uses the first
		// color, false deselects it and uses the second.
		textView.setSelected(item.getSecond().element);
		int color;
		if (item.getSecond().element) {
			color = Color.parseColor("#54BC75");
		} else {
			color = Color.parseColor("#666666");
		}
		textView.setTextColor(color);
	}

	@Override
	public int getItemCount() {
		return this.dataList.size();
	}
}
