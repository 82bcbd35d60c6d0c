package app.listeners;

import android.content.Context;
import android.widget.Toast;

import java.util.Map;

/**
 * Runnable whose behaviour is selected by {@code kind}: shows a toast, or passes
 * the payload to the handler stored as a map entry's key.
 */
public final class ToastOrDispatchRunnable implements Runnable {

    public final int kind;
    public final Object source;
    public final Object payload;

    /**
     * The source is a Context for kind 0 and a map entry for any other value; payload is the toast
     * text or the event.
     */
    public ToastOrDispatchRunnable(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Context this_toaster = (Context) source;
                String str = (String) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_toaster, "$this_toaster");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$str");
                // 0 is Toast.LENGTH_SHORT; this must run on a thread with a Looper, which is why
                // it is wrapped in a Runnable.
                Toast.makeText(this_toaster, str, 0).show();
                return;
            }
            default: {
                Map.Entry entry = (Map.Entry) source;
                h9.a_2 event = (h9.a_2) payload;
                ((h9.b_2) entry.getKey()).a(event);
                return;
            }
        }
    }
}
