// Stand-in for the ad service's request: no ad library is served to this build, and ads are not
// rebuilt here. It carries nothing; AdView keeps it as the sign that an ad was requested.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
