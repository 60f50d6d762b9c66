package app.defaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance; invoke() returns an empty literal, the same as EmptyStringProvider.
 */
public final class BlankStringProvider extends Lambda<String> implements Function0<String> {
    public static final BlankStringProvider INSTANCE = new BlankStringProvider();

    public BlankStringProvider() { super(0); }

    @Override
    public String invoke() { return ""; }
}
