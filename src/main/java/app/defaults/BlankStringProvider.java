package app.defaults;

import d.m.a.a_2;
import d.m.b.j;

/**
 * Shared stateless instance; a() returns an empty literal, the same as EmptyStringProvider.
 */
public final class BlankStringProvider extends j implements a_2<String> {
    public static final BlankStringProvider INSTANCE = new BlankStringProvider();

    public BlankStringProvider() { super(0); }

    @Override
    public String a() { return ""; }
}
