package alarm;

/**
 * Holds the manager for the consent-info update callback.
 */
public final class ConsentInitListener implements e8.d_2 {

    public final ConsentManager controller;

    public ConsentInitListener(final ConsentManager controller) {
        this.controller = controller;
    }
}
