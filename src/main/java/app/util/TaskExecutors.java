/*
 * Shared executor that runs tasks on the Android main thread by posting them to a Handler bound to
 * the main looper. The instance is created once in the static initialiser.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final TaskExecutor mainExecutor;

    public interface TaskExecutor extends Executor {
    }

    public static final class MainThreadExecutor implements TaskExecutor {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            Intrinsics.checkNotNullParameter(runnable, "command");
            // post only queues the task, so execute returns at once even on the main thread, and
            // the task runs on a later turn of the loop.
            this.mainHandler.post(runnable);
        }
    }

    static {
        Intrinsics.checkNotNullExpressionValue(Executors.newSingleThreadExecutor(), "newSingleThreadExecutor()");
        Intrinsics.checkNotNullExpressionValue(Executors.newFixedThreadPool(3), "newFixedThreadPool(3)");
        mainExecutor = new MainThreadExecutor();
    }
}
