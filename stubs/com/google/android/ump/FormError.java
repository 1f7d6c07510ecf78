// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served by the
// registries here): an error of a consent request or form.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
