package app.habit;

import com.dravitro.tool.home.HabitActivity;

import app.home.binding.HomeBinding;

/**
 * Callback for a picked entry. It puts the text in the summary view and sets the color to opaque
 * black (-16777216 is 0xFF000000).
 */
public final class SelectedTextSetter extends d.m.b.j implements d.m.a.l<String, d.i> {
    public final HabitActivity activity;

    public SelectedTextSetter(HabitActivity habitActivity) {
        super(1);
        this.activity = habitActivity;
    }

    @Override
    public Object e(Object obj) {
        String str = (String) obj;
        HomeBinding binding = this.activity.binding;
        if (binding != null) {
            binding.summaryView.setText(str);
            binding = this.activity.binding;
            if (binding != null) {
                binding.summaryView.setTextColor(-16777216);
                return d.i.a;
            }
        }
        // Reached only when the binding is null. It throws instead of returning.
        d.m.b.i.g("binding");
        throw null;
    }
}
