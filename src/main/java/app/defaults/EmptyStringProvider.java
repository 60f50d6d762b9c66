package app.defaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance whose invoke() always returns the same empty literal.
 */
public final class EmptyStringProvider extends Lambda<String> implements Function0<String> {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() { super(0); }

    @Override
    public String invoke() {
        return "";
    }
}
