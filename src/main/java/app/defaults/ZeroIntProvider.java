package app.defaults;

import d.m.a.a_2;
import d.m.b.j;

/**
 * Shared stateless instance; a() always returns zero, autoboxed to Integer.
 */
public final class ZeroIntProvider extends j implements a_2<Integer> {
    public static final ZeroIntProvider INSTANCE = new ZeroIntProvider();

    public ZeroIntProvider() { super(0); }

    @Override
    public Integer a() { return 0; }
}
