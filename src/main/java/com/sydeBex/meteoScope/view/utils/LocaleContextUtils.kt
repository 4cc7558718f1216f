package com.sydeBex.meteoScope.view.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

//This class aid in choosing correct language for the app
class LocaleContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        //Code of the locale used by the app
        lateinit var LOCALE_STR: String

        //Locales that need to be overwritten with Russian
        val DEFAULT_RUSSIAN = listOf("az", "hy", "be", "bg",
            "ka", "kk", "ky", "lv", "lt", "mo", "tg", "tk", "uz")

        //Gets one of three supported locales that most similar to the system locale
        fun getAvailibleLocale(context: Context) : String{
            val userLang = getUserLocale(context)
            if (userLang in DEFAULT_RUSSIAN) return "ru"
            return when (userLang){
                "uk" -> "ua"
                "ru" -> "ru"
                else -> "en"
            }
        }

        //Read system locale
        fun getLocale(context: Context): Locale {
            val config = context.resources.configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.locales[0]
            } else {
                @Suppress("DEPRECATION")
                config.locale
            }
        }

        //Get appropriate locational string
        fun getLocationStrForCurrentLocale(context: Context,
                                           allTranslations: HashMap<String, String>): String?{
            val localeStr = getAvailibleLocale(context)
            return if (localeStr in allTranslations.keys) allTranslations[localeStr]
            else allTranslations["en"]
        }

        //Read language field in system locale
        fun getUserLocale(context: Context): String {
            return getLocale(context).language
        }

        //Write locale String based on system locale
        fun initLocaleString(context: Context){
            LOCALE_STR = getAvailibleLocale(context)
        }

        //If selected locale from the list of Russian overwrites
        fun needUpdateToRussian(context: Context) : Boolean{
            return getUserLocale(context) in DEFAULT_RUSSIAN
        }

        //overwrite a system locale with a Russian one
        //if one of the languages from the list is selected
        fun updateLocaleToRussian(c: Context): ContextWrapper {
            val locale = Locale("ru")
            val config = c.resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val newList = LocaleList(locale)
                LocaleList.setDefault(newList)
                config.setLocales(newList)
            } else {
                @Suppress("DEPRECATION")
                config.locale = locale
            }

            val context: Context
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = c.createConfigurationContext(config)
            } else {
                @Suppress("DEPRECATION")
                c.resources.updateConfiguration(config, c.resources.displayMetrics)
                context = c
            }

            LOCALE_STR = "ru"
            return LocaleContextUtils(context)
        }
    }
}
