/*
 * Shared base for the app's fragments: it shows styled snackbars, reports server error codes,
 * requests location permission, and gets location from the fused location provider. Location comes
 * either once (the last known fix or a fresh one) or as a stream of updates. For the stream,
 * sendLocationUpdateRequest stores the caller's LocationCallback and a result handler, checks the
 * device location settings and starts updates. If the settings need changing, the system dialog is
 * launched through intentResultLauncher, and its result goes to the stored handler. The stored
 * LocationCallback is shared state that onPause and onStop remove.
 */
package com.sydeBex.meteoScope.view.fragments

import android.Manifest
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.view.activities.MainActivity
import kotlin.reflect.KFunction

open class BaseFragment : Fragment() {

    /**
     * Callback registered for continuous updates. It is non-null only between
     * sendLocationUpdateRequest and removeLocationUpdatesCallback, and it is the key used to
     * unregister.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Handler invoked with the ActivityResult of the settings dialog, so it must take exactly one
     * ActivityResult parameter.
     */
    private var getLocationCallback: KFunction<Unit>? = null

    /**
     * Takes a string resource id, not text. Does nothing if there is no activity or no content
     * view.
     */
    private fun showSnackbar(text: Int) {
        // requireContext and resources throw IllegalStateException once the fragment is detached;
        // that case is logged as an analytics event instead of crashing.
        try {
            activity?.findViewById<View>(android.R.id.content)?.let { v ->
                val snackBar = Snackbar.make(
                    v,
                    resources.getString(text),
                    Snackbar.LENGTH_LONG
                )

                snackBar.view
                    .findViewById<TextView>(R.id.snackbar_text)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.light_grey
                        )
                    )
                snackBar.view
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bg_blue_gradient_end
                        )
                    )

                // When the ad container exists, the snackbar is placed above it rather than at the
                // bottom edge.
                activity?.findViewById<View>(R.id.ads_wrap_container)?.let { layout ->
                    snackBar.setAnchorView(layout)
                }

                snackBar.show()
            }
        } catch (e: IllegalStateException) {
            Firebase.analytics.logEvent("shack_bar_crash") {
                param("crash", 1)
            }
        }
    }

    /**
     * Delivers the cached fix without asking for a new one; the provider may pass null when
     * nothing is cached, and on failure callback is not called.
     */
    protected fun getLastKnownLocation(callback: OnSuccessListener<in Location>) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        fusedLocationClient
            .lastLocation
            .addOnSuccessListener(callback)
            .addOnFailureListener {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    protected fun getLocation(callback: OnSuccessListener<in Location>) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Asks for one fresh high-accuracy fix; the null cancellation token means this request
        // cannot be cancelled.
        fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            null
        )
            .addOnSuccessListener(callback)
            .addOnFailureListener {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    /**
     * Requests coarse and fine permission in one launch; the caller's launcher receives the grant
     * map.
     */
    fun getLocationPermission(requestPermissions: ActivityResultLauncher<Array<String>>) {
        requestPermissions.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
    }

    /**
     * Throws if the fragment is detached or the host activity is not MainActivity.
     */
    fun getMeteoscopeActivity(): MainActivity {
        return requireActivity() as MainActivity
    }

    override fun onPause() {
        super.onPause()
        // Both onPause and onStop call this; the second call does nothing because the first clears
        // the field.
        removeLocationUpdatesCallback()
    }

    override fun onResume() {
        super.onResume()
        getMeteoscopeActivity().stopSplashScreen()
    }

    override fun onStop() {
        super.onStop()
        removeLocationUpdatesCallback()
    }

    /**
     * Unregisters the stored callback and clears it, so a repeat call or a call with nothing
     * registered is a no-op.
     */
    protected fun removeLocationUpdatesCallback() {
        locationCallback?.let {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            fusedLocationClient.removeLocationUpdates(it)
            locationCallback = null
        }
    }

    protected fun sendLocationUpdateRequest(
        callback: KFunction<Unit>,
        locationCallback: LocationCallback,
        result: () -> Unit
    ) {
        getLocationCallback = callback
        this.locationCallback = locationCallback

        // The nominal interval is 10000 ms; fixes may still arrive as often as every 2000 ms, and
        // batching holds them at most 100 ms.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000
        )
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(2000)
            .setMaxUpdateDelayMillis(100)
            .build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())

        // result runs only when the check succeeds and reports location present; otherwise it is
        // not called.
        task.addOnSuccessListener {
            val statuses = it.locationSettingsStates

            if (statuses?.isLocationPresent == true) {
                result()
            }
        }
        // A resolvable failure opens the system settings dialog, whose outcome arrives in
        // intentResultLauncher; every failure is also recorded to Crashlytics.
        task.addOnFailureListener { resp ->
            if (resp is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(resp.resolution.intentSender)
                            .build()

                    intentResultLauncher.launch(intentSenderRequest)

                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
            FirebaseCrashlytics.getInstance().recordException(resp)
        }

        // Updates start right away without waiting for the settings check, and callbacks run on
        // the main thread.
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Created as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val intentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result != null) {
            @Suppress("UNCHECKED_CAST")
            getLocationCallback?.let { (it as (ActivityResult) -> Unit).invoke(result) }
        }
    }

    /**
     * Codes 111 and 444 show the server-error text and log REST_API_ERROR with the code and any
     * message. Code 333 shows the network-error text without logging, and other codes are ignored.
     */
    fun serverErrorCallback(code: Int, message: String?) {
        when (code) {
            111 -> {
                showSnackbar(R.string.server_error_str)
                Firebase.analytics.logEvent("REST_API_ERROR") {
                    param("CODE", "$code")
                    if (message != null) {
                        param("MESSAGE", message)
                    }
                }
            }
            444 -> {
                showSnackbar(R.string.server_error_str)
                Firebase.analytics.logEvent("REST_API_ERROR") {
                    param("CODE", "$code")
                    if (message != null) {
                        param("MESSAGE", message)
                    }
                }
            }
            333 -> {
                showSnackbar(R.string.network_error_str)
            }
        }
    }
}
