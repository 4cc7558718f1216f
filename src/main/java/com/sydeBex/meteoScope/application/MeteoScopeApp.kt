/*
 * At application start-up, Firebase is initialised, then the app singletons, then
 * ApplicationModule is installed into the Toothpick root scope.
 */
package com.sydeBex.meteoScope.application

import android.app.Application
import com.google.firebase.FirebaseApp
import toothpick.ktp.KTP

open class MeteoScopeApp : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        initSingletons(this)
        KTP.openRootScope().installModules(ApplicationModule(this))
    }
}
