package app.defaults;

import d.i;
import d.m.a.l;
import d.m.b.j;

/**
 * Discards its argument; it is never read, so null is accepted.
 */
public final class IgnoreIntAction extends j implements l<Integer, i> {
    public static final IgnoreIntAction INSTANCE = new IgnoreIntAction();

    public IgnoreIntAction() { super(1); }

    @Override
    public i e(Integer it) { return i.a; }
}
