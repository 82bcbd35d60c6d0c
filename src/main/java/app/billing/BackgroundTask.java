package app.billing;

/**
 * Background job BillingTask resubmits for a registered ad load; ads never load here, so it does nothing.
 */
public final class BackgroundTask implements Runnable {
    /**
     * kind and target are only stored; run reads neither.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
