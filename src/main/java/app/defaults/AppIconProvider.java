package app.defaults;

import com.foot.rhythm.byld.R;

import d.m.a.a_2;
import d.m.b.j;

/**
 * Shared stateless instance; a() always returns the app icon mipmap id.
 */
public final class AppIconProvider extends j implements a_2<Integer> {
    public static final AppIconProvider INSTANCE = new AppIconProvider();

    public AppIconProvider() { super(0); }

    @Override
    public Integer a() {
        return R.mipmap.ic_app_icon;
    }
}
