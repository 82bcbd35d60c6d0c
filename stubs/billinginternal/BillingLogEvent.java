// Stand-in for the Play Billing library's internal log event (nothing is sent anywhere).
package billinginternal;

public final class BillingLogEvent {
}
