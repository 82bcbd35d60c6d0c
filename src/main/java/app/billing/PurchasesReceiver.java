package app.billing;

/**
 * Keeps the listener that receives purchase updates.
 */
public final class PurchasesReceiver {
    /**
     * Final, so the listener can't be replaced; a null one is kept as given.
     */
    public final PurchaseUpdateListener listener;

    public PurchasesReceiver(PurchaseUpdateListener listener) {
        this.listener = listener;
    }
}
