package com.sydeBex.meteoScope.view.activities

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

class InAppUpdates {
    /**
     * Asks Google Play for the in-app review flow and launches it. onDone runs once the flow has
     * finished, or at once if Play could not give one.
     */
    fun showReviewFlow(activity: Activity, onDone: () -> Unit) {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener {
                    onDone()
                }
            } else {
                onDone()
            }
        }
    }
}
