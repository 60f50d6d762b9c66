package app.checkbox;

import android.widget.CompoundButton;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PairCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Pair pair;

    public PairCheckListener(Pair pair) {
        this.pair = pair;
    }

    /**
     * Writes the new checked state into pair's second, which must be a BooleanRef or the cast fails.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this.pair, "$pair");
        ((Ref.BooleanRef) this.pair.getSecond()).element = checked;
    }
}
