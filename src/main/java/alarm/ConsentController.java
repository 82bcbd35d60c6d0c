/*
 * Callbacks a consent flow reports to: update and form-load progress, form display, status
 * changes, refresh, logging, checks, failures and retry reset.
 */
package alarm;

public interface ConsentController {
    void onConsentInfoUpdateStarted();

    void onConsentInfoUpdateSuccess();

    void requestShowConsentForm();

    void onLoadFormStarted();

    void updateStatus(ConsentStatus status);

    void refresh();

    void logMessage(String message);

    void check();

    void fail(String message);

    void resetRetry();
}
