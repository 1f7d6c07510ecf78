// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served by the
// registries here): an error of a consent request or form.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
