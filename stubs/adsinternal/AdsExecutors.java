// Stand-in for the play-services-ads internal executors (renamed): tasks run on the calling thread.
package adsinternal;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor background = Runnable::run;
    public static final Executor secondary = Runnable::run;
}
