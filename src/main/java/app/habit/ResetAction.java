/*
 * Exposes the held fragment's refreshSteps as a Kotlin no-argument function that returns Unit
 * after the refresh.
 */
package app.habit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final StepHomeFragment controller;

    @Override
    public Unit invoke() {
        controller.refreshSteps();
        return Unit.INSTANCE;
    }

    public ResetAction(StepHomeFragment controller) {
        // The arity is zero, matching Function0.
        super(0);
        this.controller = controller;
    }
}
