package com.sydeBex.meteoScope.application

import com.google.gson.Gson
import com.sydeBex.meteoScope.db.AppDB
import com.sydeBex.meteoScope.preference.AppPrefsRepository

import retrofit2.Retrofit

interface SingletonScope {
    val gson: Gson
    val db: AppDB
    val retrofit: Retrofit
    val appPrefs: AppPrefsRepository
}
