// Stand-in for a play-services-ads internal response tracker (renamed).
package adsinternal;

import java.util.regex.Pattern;

public class ResponseTracker {
    public static final Pattern MESSAGE_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
    public SharedCounters counters;
}
