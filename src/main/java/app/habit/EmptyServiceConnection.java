package app.habit;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Both callbacks only check their arguments and keep nothing.
 */
public final class EmptyServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        d.m.b.i.d(componentName, "name");
        d.m.b.i.d(iBinder, "service");
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        d.m.b.i.d(componentName, "name");
    }
}
