package app.util;

import android.os.Handler;
import android.os.Looper;

import d.m.b.i;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final TaskExecutor mainExecutor;

    public interface TaskExecutor extends Executor {
    }

    /**
     * Handler.post always queues the task for later on the main looper, never running it inline,
     * even when called from the main thread.
     */
    public static final class MainThreadExecutor implements TaskExecutor {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            i.d(runnable, "command");
            this.mainHandler.post(runnable);
        }
    }

    static {
        i.c(Executors.newSingleThreadExecutor(), "newSingleThreadExecutor()");
        i.c(Executors.newFixedThreadPool(3), "newFixedThreadPool(3)");
        mainExecutor = new MainThreadExecutor();
    }
}
