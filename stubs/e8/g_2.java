// Stand-in for UMP's internal form error (e8.g_2): the public FormError's text in field a.
package e8;

import com.google.android.ump.FormError;

public final class g_2 {
    public final String a;

    public g_2(String a) {
        this.a = a;
    }

    static g_2 of(FormError error) {
        return error == null ? null : new g_2(error.getMessage());
    }
}
