// Stand-in for UMP's internal show error (p6.g1_2): a message and a code, turned into a FormError by a().
package p6;

import com.google.android.ump.FormError;

public final class g1_2 {
    private final String message;
    private final int code;

    public g1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
