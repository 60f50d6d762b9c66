package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import b.o.b.x;

import c.j.a.g_2;

import com.foot.rhythm.byld.R;

import d.m.a.l;

import g.a.a.e_2;
import g.a.a.o;
import g.a.a.p;
import g.a.a.q;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

public final class CommonUtils {
    public static Context commonContext;

    /**
     * An empty perms array returns true. Any check result other than 0 stops at that permission
     * and returns false.
     */
    public static final boolean hasPermissions(Context context, String... perms) {
        d.m.b.i.d(perms, "perms");
        int length = perms.length;
        for (int i = 0; i < length; i++) {
            if (!(b.h.c.a_2.a(context, perms[i]) == 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * init runs after the defaults are applied and before bar.d(), so its settings are included in
     * that last call.
     */
    public static final g_2 initImmersionBar(Activity activity, boolean statusDark, boolean navigationDark, l<? super g_2, d.i> init) {
        d.m.b.i.d(activity, "<this>");
        g_2 bar = g_2.j(activity);
        bar.i();
        bar.h(R.id.toolbar);
        bar.g(statusDark, 0.0f);
        c.j.a.b_2 params = bar.g;
        // Only m changes here; n is read and written back unchanged.
        int n = params.n;
        params.m = navigationDark;
        params.n = n;
        if (init != null) {
            d.m.b.i.c(bar, "this");
            init.e(bar);
        }
        bar.d();
        d.m.b.i.c(bar, "with(this)\n        .tran\u2026         init()\n        }");
        return bar;
    }

    public static g_2 initImmersionBar$default(Activity activity, boolean statusDark, boolean navigationDark, l init, int mask) {
        // A set mask bit replaces the passed flag with false: bit 1 for statusDark, bit 2 for
        // navigationDark.
        if ((mask & 1) != 0) {
            statusDark = false;
        }
        if ((mask & 2) != 0) {
            navigationDark = false;
        }
        // the init block is never forwarded here
        return initImmersionBar(activity, statusDark, navigationDark, null);
    }

    /**
     * Repeats the steps of initImmersionBar for a fragment, but init is ignored. Keep both bodies
     * in sync.
     */
    public static g_2 initFragmentImmersionBar$default(x fragment, boolean statusDark, boolean navigationDark, l init, int mask) {
        if ((mask & 1) != 0) {
            statusDark = false;
        }
        if ((mask & 2) != 0) {
            navigationDark = false;
        }
        d.m.b.i.d(fragment, "<this>");
        g_2 bar = g_2.l(fragment);
        bar.i();
        bar.h(R.id.toolbar);
        bar.g(statusDark, 0.0f);
        c.j.a.b_2 params = bar.g;
        int n = params.n;
        params.m = navigationDark;
        params.n = n;
        bar.d();
        d.m.b.i.c(bar, "with(this)\n        .tran\u2026         init()\n        }");
        return bar;
    }

    /**
     * Checks under the bus lock, the same lock that register and unregister hold while changing
     * subscriptions.
     */
    public static final boolean isRegistered(Object subscriber) {
        d.m.b.i.d(subscriber, "subscriber");
        g.a.a.c_2 bus = g.a.a.c_2.b();
        synchronized (bus) {
            if (bus.b.containsKey(subscriber)) {
                return true;
            }
            return false;
        }
    }

    public static final void register(Object subscriber) {
        d.m.b.i.d(subscriber, "subscriber");
        // Skipping subscribers that are already registered keeps a second call from adding
        // duplicate subscriptions.
        if (!isRegistered(subscriber)) {
            g.a.a.c_2 bus = g.a.a.c_2.b();
            Objects.requireNonNull(bus);
            Class<?> cls = subscriber.getClass();
            p finder = bus.i;
            Objects.requireNonNull(finder);
            // Found methods are cached per class in p.a, so the search below runs only once per
            // class.
            List<o> list = p.a.get(cls);
            if (list == null) {
                p.a_2 findState = finder.c();
                findState.e = cls;
                findState.f = false;
                findState.g = null;
                while (findState.e != null) {
                    g.a.a.r.a_2 info = findState.g;
                    if (info == null || info.c() == null) {
                        info = null;
                    } else {
                        info = findState.g.c();
                        // Cached info is reused only when it describes the class currently being
                        // walked; otherwise that class is scanned.
                        if (findState.e != info.b()) {
                            info = null;
                        }
                    }
                    findState.g = info;
                    if (info != null) {
                        for (o method : info.a()) {
                            if (findState.a(method.a, method.c)) {
                                findState.a.add(method);
                            }
                        }
                    } else {
                        finder.a(findState);
                    }
                    findState.c();
                }
                list = finder.b(findState);
                // A class with no subscribing methods anywhere in its hierarchy fails here instead
                // of registering nothing.
                if (((ArrayList) list).isEmpty()) {
                    throw new e_2("Subscriber " + cls + " and its super classes have no public methods with the @Subscribe annotation");
                }
                p.a.put(cls, list);
            }
            synchronized (bus) {
                for (o method : list) {
                    bus.j(subscriber, method);
                }
            }
        }
    }

    public static final void setVisible(View view, boolean visible) {
        d.m.b.i.d(view, "<this>");
        // false hides the view with GONE (8), which also frees its layout space, rather than with
        // INVISIBLE.
        if (visible) {
            d.m.b.i.d(view, "<this>");
            view.setVisibility(0);
            return;
        }
        d.m.b.i.d(view, "<this>");
        view.setVisibility(8);
    }

    public static void showToast$default(Context context, String msg, int duration, int mask) {
        // Mask bit 2 drops the passed duration and uses 0, which is Toast.LENGTH_SHORT.
        if ((mask & 2) != 0) {
            duration = 0;
        }
        d.m.b.i.d(context, "<this>");
        d.m.b.i.d(msg, "msg");
        Toast makeText = Toast.makeText(context, msg, duration);
        f.a.a.a.b_2.a(makeText.getView(), new f.a.a.a.a_2(context, makeText));
        new f.a.a.a.b_2(context, makeText).a.show();
    }

    public static final void unregister(Object subscriber) {
        d.m.b.i.d(subscriber, "subscriber");
        if (isRegistered(subscriber)) {
            g.a.a.c_2 bus = g.a.a.c_2.b();
            synchronized (bus) {
                List list = bus.b.get(subscriber);
                if (list != null) {
                    for (Class cls : (List<Class>) list) {
                        List subscriptions = bus.a.get(cls);
                        if (subscriptions != null) {
                            int size = subscriptions.size();
                            for (int index = 0; index < size; index++) {
                                q subscription = (q) subscriptions.get(index);
                                // Identity match: only entries for this exact object are removed,
                                // and c is set false before the removal.
                                if (subscription.a == subscriber) {
                                    subscription.c = false;
                                    subscriptions.remove(index);
                                    // After a removal, step index back and shrink size so the
                                    // element shifted into this slot is still checked.
                                    index--;
                                    size--;
                                }
                            }
                        }
                    }
                    bus.b.remove(subscriber);
                } else {
                    bus.p.a(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
                }
            }
        }
    }

    public static final Context getCommonContext() {
        Context context = commonContext;
        if (context != null) {
            return context;
        }
        // With commonContext unset this never returns a value; it throws. Assign the context
        // before the first call.
        d.m.b.i.g("commonContext");
        throw null;
    }

    public static final <T extends View> long getSingleClickTime(T view) {
        d.m.b.i.d(view, "<this>");
        Object tag = view.getTag(R.id.id_single_click);
        Long l = null;
        if (tag instanceof Long) {
            l = (Long)tag;
        }
        // A missing tag, or one that is not a Long, reads as 0.
        return l == null ? 0L : l.longValue();
    }

    public static final <T extends View> void setSingleClickTime(T view, long time) {
        d.m.b.i.d(view, "<this>");
        view.setTag(R.id.id_single_click, Long.valueOf(time));
    }

}
