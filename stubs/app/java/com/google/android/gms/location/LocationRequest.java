// Stand-in for Google Play services' LocationRequest (see FusedLocationProviderClient); the stand-in
// client keeps none of these settings.
package com.google.android.gms.location;

public final class LocationRequest {
    private LocationRequest() {
    }

    public static final class Builder {
        public Builder(int priority, long intervalMillis) {
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest();
        }
    }
}
