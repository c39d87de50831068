/*
 * Hands out four process-wide executors, each created on first request and kept in a static
 * instance field that later calls return. The main-thread executor is stored in MainExecutorHolder
 * rather than in its own class. All four getters use the same check, lock and recheck sequence, so
 * repeated calls from any thread return one shared object per executor.
 */
package app.webview.internal;

import android.os.Handler;
import android.os.Looper;

import executor.DirectExecutor;
import executor.HandlerExecutor;
import executor.IoExecutor;
import executor.MainExecutorHolder;
import executor.PriorityExecutor;

// Each getter creates its shared instance lazily with double-checked locking.
public abstract class SingletonProvider {

    public static DirectExecutor getDirectExecutor() {
        DirectExecutor result;
        // The fast path reads the field without taking a lock. The recheck inside the synchronized
        // block stops two racing threads from each creating an instance.
        if (DirectExecutor.instance != null) {
            result = DirectExecutor.instance;
        } else {
            synchronized (DirectExecutor.class) {
                if (DirectExecutor.instance == null) {
                    DirectExecutor.instance = new DirectExecutor(0);
                }
            }
            // Read after leaving the lock, so a thread that lost the race returns the instance the
            // winner stored.
            result = DirectExecutor.instance;
        }
        return result;
    }

    public static IoExecutor getIoExecutor() {
        IoExecutor result;
        if (IoExecutor.instance != null) {
            result = IoExecutor.instance;
        } else {
            // Same check, lock and recheck sequence as getDirectExecutor.
            synchronized (IoExecutor.class) {
                if (IoExecutor.instance == null) {
                    IoExecutor.instance = new IoExecutor();
                }
            }
            result = IoExecutor.instance;
        }
        return result;
    }

    public static PriorityExecutor getPriorityExecutor() {
        PriorityExecutor result;
        if (PriorityExecutor.instance != null) {
            result = PriorityExecutor.instance;
        } else {
            // Same check, lock and recheck sequence as getDirectExecutor.
            synchronized (PriorityExecutor.class) {
                if (PriorityExecutor.instance == null) {
                    PriorityExecutor.instance = new PriorityExecutor();
                }
            }
            result = PriorityExecutor.instance;
        }
        return result;
    }

    public static HandlerExecutor getMainThreadExecutor() {
        HandlerExecutor result;
        // The lock and the field belong to MainExecutorHolder, not HandlerExecutor, so that is the
        // class the getter synchronizes on.
        if (MainExecutorHolder.instance != null) {
            result = MainExecutorHolder.instance;
        } else {
            synchronized (MainExecutorHolder.class) {
                if (MainExecutorHolder.instance == null) {
                    // The Handler is bound to the main looper whichever thread first calls this
                    // getter.
                    MainExecutorHolder.instance = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
            result = MainExecutorHolder.instance;
        }
        return result;
    }
}
