// Stand-in for UMP's internal consent form (p6.m_2) with the fields FormLoadListener uses. No page is
// loaded: once its view reports "UMP_messagePresented" the dialog closes and the stand-in ConsentForm
// is shown, which obtains consent and reports the dismissal to the listener in j.
package p6;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    public final Application a;
    public final Presenter b = new Presenter();
    public Dialog f;
    public final Page g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();
    public boolean l;
    private final ConsentForm form;

    public m_2(Activity activity, ConsentForm form) {
        this.a = activity.getApplication();
        this.g = new Page(activity);
        this.form = form;
    }

    public static final class Presenter {
        public Activity a;
    }

    public final class Page extends View {
        Page(Activity activity) {
            super(activity);
        }

        public void a(String event, String args) {
            f.dismiss();
            m_2.this.a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
            form.show(b.a, j.getAndSet(null));
        }
    }
}
