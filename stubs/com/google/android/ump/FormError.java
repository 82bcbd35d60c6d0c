// Stand-in for UMP FormError (the stand-ins never fail, so none is made).
package com.google.android.ump;

public final class FormError {
    private final String message;

    FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
