package app.billing;

/**
 * Holds the receiver that hands purchase updates to the client's listener.
 */
public final class BroadcastManager {
    public final PurchasesReceiver receiver;

    public BroadcastManager(PurchaseUpdateListener listener) {
        // One receiver per manager, holding this listener for its lifetime.
        receiver = new PurchasesReceiver(listener);
    }
}
