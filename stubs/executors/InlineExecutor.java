// Stand-in for the direct (calling-thread) executor of the Google task libraries (renamed as the code imports it).
package executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
