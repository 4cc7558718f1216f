// Stand-in for Google's User Messaging Platform (consent SDK), which is not served here. Only the
// members the app's consent.ConsentManager calls. It acts as a user in a region where consent
// applies who has already answered: ads may be requested, and privacy options are required (the
// app shows its privacy item). The privacy options "form" is a plain dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
            .setTitle("Privacy options")
            .setMessage("Your consent choices (consent form stand-in).")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
            .show();
    }
}
