// Stand-in for Google Play services' location SettingsClient: location is present when
// android.location.LocationManager has any provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // Never fails, unlike Play services, whose task fails on unmet settings.
        boolean present = !locationManager.getAllProviders().isEmpty();
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(present)));
    }
}
