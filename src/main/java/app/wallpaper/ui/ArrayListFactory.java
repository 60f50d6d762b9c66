package app.wallpaper.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * One shared instance; each call to invoke() returns a new, empty ArrayList.
 */
public final class ArrayListFactory
        extends Lambda implements Function0 {
    public static final ArrayListFactory instance = new ArrayListFactory();

    @Override
    public Object invoke() {
        return new ArrayList();
    }

    public ArrayListFactory() {
        super(0);
    }
}
