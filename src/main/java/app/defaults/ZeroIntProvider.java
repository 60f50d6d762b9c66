package app.defaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance; invoke() always returns zero, autoboxed to Integer.
 */
public final class ZeroIntProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ZeroIntProvider INSTANCE = new ZeroIntProvider();

    public ZeroIntProvider() { super(0); }

    @Override
    public Integer invoke() { return 0; }
}
