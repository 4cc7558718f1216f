// Stand-in for Google Play services' LocationSettingsStates (see SettingsClient).
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean locationPresent;

    LocationSettingsStates(boolean locationPresent) {
        this.locationPresent = locationPresent;
    }

    public boolean isLocationPresent() {
        return locationPresent;
    }
}
