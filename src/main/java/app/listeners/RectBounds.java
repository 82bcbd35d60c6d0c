/*
 * A small tagged holder whose type field decides how its payload is read. The no-argument
 * constructor makes type 0 around an empty RectF, and the four getters read that rectangle's
 * edges, which is how ChartDataProvider uses it as a viewport. accept handles types 1 and 4 with a
 * callback or key-value payload. onSuccess and onFailure treat the payload as a ResponseTracker
 * and copy response numbers into its shared counters when the TRACK_RESPONSE_VALUES flag is on.
 */
package app.listeners;

import android.graphics.RectF;

import java.util.regex.Matcher;

import adsinternal.AdCallback;
import adsinternal.AdFlag;
import adsinternal.AdFlags;
import adsinternal.CallbackHost;
import adsinternal.EventPayload;
import adsinternal.FutureCallback;
import adsinternal.KeyedValue;
import adsinternal.ListenerAction;
import adsinternal.PayloadSource;
import adsinternal.ResponseTracker;
import adsinternal.ResponseValues;
import adsinternal.ResponseWrapper;
import adsinternal.SharedCounters;
import adsinternal.TagKey;
import adsinternal.TagRecorder;
import adsinternal.ValueConsumer;

import config.ConfigHolder;

public final class RectBounds implements ValueConsumer, FutureCallback, ListenerAction {
    public final int type;
    public final Object payload;


    public RectBounds(){
        this.type = 0;
        RectF rect = new RectF();
        this.payload = rect;
    }

    @Override
    public final void accept(Object p0) {
        int type = this.type;
        // Type 1 hands its AdCallback to the host passed as p0.
        if (type == 1) {
            AdCallback callback = (AdCallback) payload;
            ((CallbackHost)p0).setCallback(callback);
            return;
        }
        // Type 4 writes its key and value as a tag on the recorder passed as p0.
        if (type == 4) {
            KeyedValue payload = (KeyedValue) this.payload;
            TagRecorder recorder = (TagRecorder) p0;
            Object key = payload.key;
            String value = payload.value;
            recorder.putTag((TagKey) key, value);
            return;
        }
        EventPayload eventPayload = (EventPayload) p0;
    }

    @Override
    public final void onSuccess(Object p0) {
        ResponseWrapper response = (ResponseWrapper) p0;
        AdFlag flag = AdFlags.TRACK_RESPONSE_VALUES;
        // Both values are copied only while the flag reads true. Each write takes its own lock, so
        // the int and long counters are updated separately, not as one atomic pair.
        if ((Boolean) ConfigHolder.instance.flags.read(flag)) {
            SharedCounters counters = ((ResponseTracker) payload).counters;
            int intValue = ((ResponseValues) response.holder.value).intValue;
            synchronized (counters.intLock) {
                counters.intValue = intValue;
            }
            SharedCounters longCounters = ((ResponseTracker) payload).counters;
            long longValue = ((ResponseValues) response.holder.value).longValue;
            synchronized (longCounters.longLock) {
                longCounters.longValue = longValue;
            }
        }
    }

    @Override
    public final void onFailure(Throwable p0) {
        if ((Boolean) ConfigHolder.instance.flags.read(AdFlags.TRACK_RESPONSE_VALUES)) {
            // String.valueOf turns a null message into the text null, so the matcher never gets
            // null input. Only a full match updates the int counter, and group 1 must be text
            // parseInt accepts, or NumberFormatException is thrown from here.
            Matcher matcher = ResponseTracker.MESSAGE_PATTERN.matcher(String.valueOf(p0.getMessage()));
            if (matcher.matches()) {
                String group = matcher.group(1);
                SharedCounters counters = ((ResponseTracker) payload).counters;
                int intValue = Integer.parseInt(group);
                synchronized (counters.intLock) {
                    counters.intValue = intValue;
                }
            }
        }
    }

    public RectBounds(int type, Object payload){
        this.type = type;
        this.payload = payload;
    }

    public RectBounds(PayloadSource payload) {
        this.type = 5;
        this.payload = payload;
    }

    /**
     * Valid only when the payload is a RectF, as with the no-argument constructor; any other
     * payload throws ClassCastException in all four getters.
     */
    public final float getLeft() {
        return ((RectF) this.payload).left;
    }

    public final float getTop() {
        return ((RectF) this.payload).top;
    }

    public final float getRight() {
        return ((RectF) this.payload).right;
    }

    public final float getBottom() {
        return ((RectF) this.payload).bottom;
    }
}
