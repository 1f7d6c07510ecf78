// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under its obfuscated name
// (firebase-config is in no registry here), with its Builder (b_2) and build() (c()).
package b6;

public class r_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    private r_2(b_2 builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public b_2() {
        }

        /** Builds the settings. */
        public r_2 c() {
            return new r_2(this);
        }
    }
}
