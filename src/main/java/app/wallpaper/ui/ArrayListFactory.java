package app.wallpaper.ui;

import d.m.b.j;

import java.util.ArrayList;

/**
 * One shared instance; each call to a() returns a new, empty ArrayList.
 */
public final class ArrayListFactory
        extends j implements d.m.a.a_2 {
    public static final ArrayListFactory instance = new ArrayListFactory();

    @Override
    public Object a() {
        return new ArrayList();
    }

    public ArrayListFactory() {
        super(0);
    }
}
