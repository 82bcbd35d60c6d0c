// Stand-in for the ListeningExecutorService shaded in play-services-ads (renamed).
package adsinternal;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
