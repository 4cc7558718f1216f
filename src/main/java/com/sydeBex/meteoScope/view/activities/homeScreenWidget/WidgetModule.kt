/*
 * Binds WidgetViewModel to one instance, built from appPrefs() and serverApiRepository() as soon
 * as this Toothpick module is constructed.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import com.sydeBex.meteoScope.network.appPrefs
import com.sydeBex.meteoScope.network.serverApiRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class WidgetModule : Module() {
    init {
        // toInstance hands out this same object to every injection that resolves through this
        // module.
        bind<WidgetViewModel>().toInstance(
            WidgetViewModel(
                appPrefs(),
                serverApiRepository()
            )
        )
    }
}
