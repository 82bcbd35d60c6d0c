/*
 * Thread factory that builds each thread with the JDK default factory and renames it
 * PlayBillingLibrary-N, where N counts up from 1 for each factory instance. The atomic counter
 * keeps the numbers unique when threads are created concurrently.
 */
package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName("PlayBillingLibrary-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
