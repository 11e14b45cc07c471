// A plain stand-in for Firebase Remote Config's settings, not the real library: the stand-in
// fetches nothing, so the interval the app sets is only kept on the builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {
        public long minimumFetchIntervalInSeconds = 43200L;

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
    }
}
