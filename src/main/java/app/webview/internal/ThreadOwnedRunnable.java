/*
 * Pairs a BlockingTask with the exclusive-owner thread slot from AbstractOwnableSynchronizer,
 * which the static setter fills. toString shows the task.
 */
package app.webview.internal;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final BlockingTask owner;

    public ThreadOwnedRunnable(BlockingTask owner) {
        this.owner = owner;
    }

    // Does nothing; the object only records its owner thread.
    @Override
    public void run() {}

    public static void setOwnerThread(ThreadOwnedRunnable runnable, Thread owner) {
        runnable.setExclusiveOwnerThread(owner);
    }

    @Override
    public String toString() {
        // Throws NullPointerException if the object was built with a null owner.
        return owner.toString();
    }
}
