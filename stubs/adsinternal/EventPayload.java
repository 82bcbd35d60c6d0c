// Stand-in for a play-services-ads internal event payload type (renamed; no member is used).
package adsinternal;

public class EventPayload {
}
