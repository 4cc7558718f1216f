/*
 * A base AppWidgetProvider shared by the widget types; it injects a WidgetViewModel on
 * construction and routes custom update broadcasts into onUpdate. When the first widget of a type
 * is placed, onEnabled registers one runtime receiver per type for unlock events. On unlock, that
 * receiver sends a WIDGET_UPDATE broadcast with all placed ids of that provider class, which comes
 * back through onReceive into the subclass's onUpdate. onDisabled drops the type's receiver when
 * its last widget goes, and onDeleted frees removed ids in host 0.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import toothpick.ktp.KTP

/**
 * Implementation of App Widget functionality.
 */
open class BaseHomeScreenWidget(val widgetType : String) : AppWidgetProvider() {

    /**
     * Matches its widget type to one of four provider classes, and a type that matches none of
     * them does nothing. Each branch returns early when no widget of that class is placed.
     * Otherwise it sends an explicit broadcast, so only that provider receives it.
     */
    class WidgetUpdateReceiver(private val widgetType: String) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_USER_PRESENT && context != null) {
                // При разблокировке всегда обновляем виджет
                if (widgetType == NewAppWidget.WIDGET_TYPE) {
                    val appWidgetManager =
                        AppWidgetManager.getInstance(context)
                    val componentName = ComponentName(context, NewAppWidget::class.java)
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                    if (appWidgetIds.isEmpty()) return
                    val updateIntent = Intent(context, NewAppWidget::class.java).apply {
                        action = HomeScreenWidgetUtils.WIDGET_UPDATE
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                    }
                    context.sendBroadcast(updateIntent)
                }else if(widgetType == AppWidget_4x2.WIDGET_TYPE){
                    val appWidgetManager =
                        AppWidgetManager.getInstance(context)
                    val componentName = ComponentName(context, AppWidget_4x2::class.java)
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                    if (appWidgetIds.isEmpty()) return
                    val updateIntent = Intent(context, AppWidget_4x2::class.java).apply {
                        action = HomeScreenWidgetUtils.WIDGET_UPDATE
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                    }
                    context.sendBroadcast(updateIntent)
                }else if(widgetType == WidgetWithClock_2x2.WIDGET_TYPE){
                    val appWidgetManager =
                        AppWidgetManager.getInstance(context)
                    val componentName = ComponentName(context, WidgetWithClock_2x2::class.java)
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                    if (appWidgetIds.isEmpty()) return
                    val updateIntent = Intent(context, WidgetWithClock_2x2::class.java).apply {
                        action = HomeScreenWidgetUtils.WIDGET_UPDATE
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                    }
                    context.sendBroadcast(updateIntent)
                }else if(widgetType == WidgetWithClock_4x1.WIDGET_TYPE){
                    val appWidgetManager =
                        AppWidgetManager.getInstance(context)
                    val componentName = ComponentName(context, WidgetWithClock_4x1::class.java)
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                    if (appWidgetIds.isEmpty()) return
                    val updateIntent = Intent(context, WidgetWithClock_4x1::class.java).apply {
                        action = HomeScreenWidgetUtils.WIDGET_UPDATE
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                    }
                    context.sendBroadcast(updateIntent)
                }
            }
        }
    }
    /**
     * Filled in by the init block at construction, so it is ready before any callback such as
     * onUpdate runs.
     */
    @Inject
    lateinit var viewModel: WidgetViewModel

    init {
        // Opens the Toothpick root scope, installs WidgetModule and injects this instance's
        // fields.
        KTP.openRootScope().installModules(WidgetModule()).inject(this)
    }
    /**
     * One receiver exists per widget type, so every placed widget type is refreshed on unlock.
     */
    companion object {
        // Глобальные ресиверы, по типу виджета
        private val userPresentReceivers = mutableMapOf<String, WidgetUpdateReceiver>()
    }

    /**
     * Called with the ids of widgets that were just removed, and releases each of them in an
     * AppWidgetHost with host id 0.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // Освобождаем идентификаторы удалённых виджетов в хосте
        super.onDeleted(context, appWidgetIds)
        val host = AppWidgetHost(context, 0)
        appWidgetIds!!.forEach{
            host.deleteAppWidgetId(it)
        }

    }



    /**
     * Handles two custom actions. WIDGET_UPDATE takes the id array from its extra, and
     * WIDGET_BUTTON takes one id from the "widgetId" extra, where the default -1 means none and
     * nothing is refreshed. Any ids found lead to onUpdate. super.onReceive still runs afterwards,
     * so standard widget broadcasts reach the usual callbacks. Any exception is reported to
     * Crashlytics and swallowed.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            var mAppWidgetIds : IntArray? = null
            when (intent.action) {
                HomeScreenWidgetUtils.WIDGET_UPDATE -> {
                    // Обновление, отправленное при разблокировке экрана
                    mAppWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                }

                HomeScreenWidgetUtils.WIDGET_BUTTON -> {
                    // Если нажатие на кнопку
                    val widgetId = intent.getIntExtra("widgetId", -1)
                    if (widgetId != -1) {
                        mAppWidgetIds = intArrayOf(widgetId)
                    }
                }
            }

            // Если получили ID виджетов, обновляем их
            if (mAppWidgetIds != null) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                onUpdate(context, appWidgetManager, mAppWidgetIds)
            }


            super.onReceive(context, intent)
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Runs when the first widget of this provider is placed. The static map keyed by widget type
     * allows at most one receiver per type in the process. The receiver is registered on the
     * application context so it outlives this short-lived provider object.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        // Создаём receiver только если ещё не существует
        if (userPresentReceivers[widgetType] == null) {
            val userPresentReceiver = WidgetUpdateReceiver(widgetType)
            userPresentReceivers[widgetType] = userPresentReceiver

            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
            }

            // Регистрируем через applicationContext
            context?.applicationContext?.registerReceiver(userPresentReceiver, filter)
        }

    }

    /**
     * onDisabled runs when the last instance of this provider is removed. This type's receiver is
     * then unregistered and can be re-created later.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        // Unregisters and forgets the receiver only when a context is given. With a null context
        // the entry stays in the map, and onEnabled will not create a new receiver.
        userPresentReceivers[widgetType]?.let {
            if (context != null) {
                context.unregisterReceiver(it)
                userPresentReceivers.remove(widgetType)
            }
        }
    }

}
