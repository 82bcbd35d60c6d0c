// Stand-in for the shared executor holder of the Google task libraries (renamed as the code imports it).
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();
}
