/*
 * Runnable bundling five jobs chosen by kind, each casting first and second to the types it needs.
 * Kind 0 is a timeout check on an async billing task, and kind 1 hands an ad load task to an
 * executor or registers it. Kind 2 loads an ad into an ad view, and kind 3 forwards a video player
 * error message. Kind 4, or any unlisted kind, attaches a newly connected measurement service to
 * its client.
 */
package app.billing;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.internal.Preconditions;

import adsinternal.CrashReporter;
import adsinternal.ListeningExecutor;
import adsinternal.VideoEventDispatcher;
import adsinternal.VideoEventListener;
import adsinternal.VideoPlayerView;

import adsloader.AdLoadTask;

import adsruntime.AdsRuntime;

import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceConnection;

import billinginternal.BillingLog;

public final class BillingTask implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores obj as first and obj2 as second; this is the layout kinds 0 to 3 read.
     */
    public BillingTask(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 4, which run handles in its default branch, with the connection as second and the
     * service as first.
     */
    public BillingTask(MeasurementServiceConnection connection, MeasurementService service) {
        this.kind = 4;
        this.second = connection;
        this.first = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Future future = (Future) this.first;
                Runnable runnable = (Runnable) this.second;
                // A task that has already finished or been cancelled is left alone, and the
                // runnable does not run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // Passing true interrupts the task's thread if it is running; the optional
                // runnable then runs on this thread as the timeout action.
                future.cancel(true);
                BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 1:
                AdLoadTask loadTask = (AdLoadTask) this.first;
                Executor executor = (ListeningExecutor) this.second;
                loadTask.getClass();
                AdsRuntime runtime = AdsRuntime.INSTANCE;
                // Work is executed only for a task the load tracker already has registered; a task
                // not yet registered is only registered here and nothing runs.
                if (runtime.loadTracker.isRegistered(loadTask.key, loadTask.config, loadTask.callback)) {
                    executor.execute(new BackgroundTask(1, loadTask));
                    return;
                } else {
                    runtime.loadTracker.register(loadTask.key, loadTask.config, loadTask.callback);
                    return;
                }
            case 2:
                BaseAdView adView = (BaseAdView) this.first;
                AdRequest adRequest = (AdRequest) this.second;
                try {
                    adView.loadAd(adRequest);
                    return;
                } catch (IllegalStateException e) {
                    CrashReporter.getInstance(adView.getContext()).report("BaseAdView.loadAd", e);
                    return;
                }
            case 3:
                VideoPlayerView playerView = (VideoPlayerView) this.first;
                String message = (String) this.second;
                VideoEventListener listener = playerView.eventListener;
                // With no listener set, the error message is dropped.
                if (listener != null) {
                    ((VideoEventDispatcher) listener).dispatch("error", "what", "ExoPlayerAdapter error", "extra", message);
                    return;
                }
                return;
            default:
                // Holding the connection's lock makes clearing connecting and attaching the
                // service one step for any other code that locks the same connection.
                synchronized ((MeasurementServiceConnection) this.second) {
                    ((MeasurementServiceConnection) this.second).connecting = false;
                    // If the client is already connected, the new service is ignored. Otherwise it
                    // is stored, then onServiceAttached runs before pending tasks are flushed.
                    if (!((MeasurementServiceConnection) this.second).client.isConnected()) {
                        ((MeasurementServiceConnection) this.second).client.runtime.getLogger().verboseLog.log("Connected to service");
                        MeasurementServiceClient client = ((MeasurementServiceConnection) this.second).client;
                        MeasurementService service = (MeasurementService) this.first;
                        client.checkOnWorkerThread();
                        Preconditions.checkNotNull(service);
                        client.service = service;
                        client.onServiceAttached();
                        client.flushPendingTasks();
                    }
                }
                return;
        }
    }
}
