package app.defaults;

import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance; invoke() always returns the app icon mipmap id.
 */
public final class AppIconProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final AppIconProvider INSTANCE = new AppIconProvider();

    public AppIconProvider() { super(0); }

    @Override
    public Integer invoke() {
        return R.mipmap.ic_app_icon;
    }
}
