package app.checkbox;

import android.widget.CompoundButton;

import d.c_2;
import d.m.b.i;
import d.m.b.n;

public final class PairCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final c_2 pair;

    public PairCheckListener(c_2 pair) {
        this.pair = pair;
    }

    /**
     * Writes the new checked state into pair.f, which must be an n or the cast fails.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        i.d(this.pair, "$pair");
        ((n) this.pair.f).e = checked;
    }
}
