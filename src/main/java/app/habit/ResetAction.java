package app.habit;

public final class ResetAction extends d.m.b.j implements d.m.a.a_2<d.i> {
    public final StepHomeFragment controller;

    @Override
    public Object a() {
        // Each invocation reloads step data in the controlling fragment.
        controller.refreshSteps();
        return d.i.a;
    }

    public ResetAction(StepHomeFragment controller) {
        super(0);
        this.controller = controller;
    }
}
