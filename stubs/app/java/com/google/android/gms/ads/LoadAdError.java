// Stand-in for the Google Mobile Ads SDK's LoadAdError (see MobileAds); the stand-in never fails a load.
package com.google.android.gms.ads;

public class LoadAdError {
    private LoadAdError() {
    }
}
