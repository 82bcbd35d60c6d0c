package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

/**
 * Posted by Splash once consent is settled: moves the splash on to its next screen.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Splash splash;

    public DelayedRunnable(int kind, Splash splash) {
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public void run() {
        // Each run passes "first" as the step, and the splash is both receiver and argument.
        splash.checkSplashCounter(splash, "first");
    }
}
