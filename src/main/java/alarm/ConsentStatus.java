/*
 * Consent states passed to ConsentController.updateStatus, including UNKNOWN.
 */
package alarm;

public enum ConsentStatus {
    REQUIRED,
    NOT_REQUIRED,
    OBTAINED,
    UNKNOWN
}
