// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served by the
// registries here): the parameters of a consent information request.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
