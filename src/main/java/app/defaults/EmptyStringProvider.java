package app.defaults;

import d.m.a.a_2;
import d.m.b.j;

/**
 * Shared stateless instance whose a() always returns the same empty literal.
 */
public final class EmptyStringProvider extends j implements a_2<String> {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() { super(0); }

    @Override
    public String a() {
        return "";
    }
}
