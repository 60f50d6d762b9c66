/*
 * Shared stateless callback that accepts any Integer, null included, and returns Unit.INSTANCE
 * without doing anything.
 */
package app.defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIntAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IgnoreIntAction INSTANCE = new IgnoreIntAction();

    public IgnoreIntAction() { super(1); }

    @Override
    public Unit invoke(Integer it) { return Unit.INSTANCE; }
}
