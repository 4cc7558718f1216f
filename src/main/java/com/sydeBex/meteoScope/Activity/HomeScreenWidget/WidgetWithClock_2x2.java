package com.sydeBex.MeteoScope.Activity.HomeScreenWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sydeBex.MeteoScope.Activity.SplashActivity;
import com.sydeBex.MeteoScope.Helpers.AppUtils;
import com.sydeBex.MeteoScope.Helpers.CityFormatter;
import com.sydeBex.MeteoScope.Helpers.DateFormatter;
import com.sydeBex.MeteoScope.Helpers.IconResolver;
import com.sydeBex.MeteoScope.Helpers.WeatherFetcher;
import com.sydeBex.MeteoScope.Helpers.WeatherRepository;
import com.sydeBex.MeteoScope.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import serialization.model.CityInfo;
import serialization.model.Info;
import serialization.model.WeatherDay;
import serialization.model.WeatherDetail;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetWithClock_2x2 extends AppWidgetProvider {

    /**
     * Suffix of this widget's colour preference keys, e.g. "widgetBodyColorwidget_with_clock_2x2".
     */
    public static String widgetName = "widget_with_clock_2x2";
    public static String updateButtonAction = "android.intent.action.WIDGET_UPDATE_BUTTON";

    private CityInfo cityInfo;

    private WeatherDetail weatherDetail = null;

    /**
     * A saved preference colour wins, otherwise the colour resource with the same name is used.
     * Failures are reported with the key and rethrown to renderWidget's catch.
     */
    private int resolveColor(String resourceId, Context context) {

        try {
            if (AppUtils.hasPreference(resourceId, context)) {
                return AppUtils.getIntPreference(resourceId, context);
            } else {
                Resources resources = context.getResources();
                return ContextCompat.getColor(context, resources.getIdentifier(resourceId, "color", context.getPackageName()));
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().setCustomKey("key", resourceId);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            throw ex;
        }
    }

    private void setTextColors(RemoteViews updateViews, int resolveColor) {
        updateViews.setTextColor(R.id.widget_with_clock_city_name_2x2, resolveColor);
        updateViews.setTextColor(R.id.widget_with_clock_day_name_2x2, resolveColor);
        updateViews.setTextColor(R.id.widget_with_clock_temp_2x2, resolveColor);
        updateViews.setTextColor(R.id.widget_with_clock_text_clock_2x2, resolveColor);
    }

    /**
     * Requires cityInfo and weatherDetail to be set. Any exception is only reported, and the
     * widget keeps its previous views.
     */
    public void renderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        try {
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_with_clock_layout_2x2);
            setTextColors(updateViews,resolveColor("widgetTextColor" + WidgetWithClock_2x2.widgetName, context));
            int bodyColor = resolveColor("widgetBodyColor" + WidgetWithClock_2x2.widgetName, context);
            try {
                // The reflective setDrawableParameters call tints the layout's background drawable
                // with bodyColor in SRC mode, keeping its shape. Passing -1 for alpha and level
                // leaves them unchanged. If the method is not accessible, it falls back to a flat
                // background colour.
                Class.forName("android.widget.RemoteViews").getMethod("setDrawableParameters", int.class, boolean.class, int.class, int.class, PorterDuff.Mode.class, int.class).invoke(updateViews, R.id.widgetWithClockLayout_2x2, true, -1, bodyColor, PorterDuff.Mode.SRC, -1);
            } catch (Exception e) {
                updateViews.setInt(R.id.widgetWithClockLayout_2x2, "setBackgroundColor",
                        bodyColor
                );
                e.printStackTrace();
            }

            Intent clickIntent = new Intent(context, SplashActivity.class);
            PendingIntent clickPendingIntent = PendingIntent.getActivity(context,
                    0, clickIntent, 0);
            updateViews.setOnClickPendingIntent(R.id.widgetWithClockLayout_2x2, clickPendingIntent);


            // The clock opens WidgetUpdater.clockIntent and the rest of the widget opens
            // SplashActivity. These are different intents, so request code 0 is shared without
            // conflict.
            PendingIntent clockPendingIntent = PendingIntent.getActivity(context,
                    0, WidgetUpdater.clockIntent(context), 0);
            updateViews.setOnClickPendingIntent(R.id.widget_with_clock_text_clock_2x2,
                    clockPendingIntent);

            updateViews.setTextViewText(R.id.widget_with_clock_city_name_2x2, CityFormatter.formatCityName(AppUtils.getLanguage(context),cityInfo.getCityName(), cityInfo.getCc()));

            Bitmap bitmap = AppUtils.getBitmap(
                    context, IconResolver.getWeatherIcon(weatherDetail.getWeatherImg()));
            if (bitmap != null) {
                updateViews.setImageViewBitmap(R.id.widget_with_clock_weather_img_2x2, bitmap);
            }
            String usedTemp = AppUtils.getPreference("tempUnit", context);
            // A missing tempUnit preference or "true" shows the raw value. Any other value
            // converts and appends "°".
            if (usedTemp == null || Boolean.parseBoolean(usedTemp)) {
                updateViews.setTextViewText(R.id.widget_with_clock_temp_2x2, weatherDetail.getMaxTemp());
            } else {
                updateViews.setTextViewText(R.id.widget_with_clock_temp_2x2, AppUtils.convertTemperature(weatherDetail.getMaxTemp()) + "°");
            }
            Date now = new Date();
            // Shows the day name followed by day.month, e.g. 7 March gives "<day name>, 07.03".
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM");
            String dateString = dateFormat.format(now);
            updateViews.setTextViewText(R.id.widget_with_clock_day_name_2x2, DateFormatter.format(now,
                    "EEEE", context) + ", " + dateString);
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    class ClockUpdateTask extends AsyncTask<Object, Context, Void> {
        @Override
        protected Void doInBackground(Object... objects) {
            Context context = (Context) objects[1];
            int widgetId = (int) objects[0];
            // Pushes views before loading the forecast, as NewAppWidget does.
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            try {
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, updateViews);
                long timeInMillis = System.currentTimeMillis();
                WeatherDetail detail = WeatherRepository.getInstance().getWeatherDetail(
                        cityInfo, timeInMillis, context);
                // With no cached detail, it takes the first slot of today at or after the current
                // hour, matching only the day of month. If nothing matches, it falls back to the
                // first slot of the first day.
                if (detail == null) {
                    Info info = new WeatherFetcher(context).loadInfo();
                    DateFormat hourFormat = new SimpleDateFormat("HH");
                    DateFormat dateFormat = new SimpleDateFormat("dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    String hr = hourFormat.format(calendar.getTime());
                    String today = dateFormat.format(calendar.getTime());
                    if (info != null && info.getDays() != null && !info.getDays().isEmpty()) {
                        for (WeatherDay weatherDay : info.getDays()) {
                            int todayTime = Integer.parseInt(today);
                            int forecastTime = Integer.parseInt(weatherDay.getDate().split("-")[2]);
                            if (todayTime == forecastTime) {
                                for (WeatherDetail sub : weatherDay.getDetails()) {
                                    int currentHr = Integer.parseInt(hr);
                                    int forecastHr = Integer.parseInt(sub.getTime().split(":")[0]);
                                    if (currentHr <= forecastHr) {
                                        weatherDetail = sub;
                                        break;
                                    }
                                }
                                if (weatherDetail != null) {
                                    break;
                                }
                            }
                        }
                        if (weatherDetail == null) {
                            // If the first day has no slots, it returns without rendering.
                            if (info.getDays().isEmpty() || info.getDays().get(0).getDetails().isEmpty()) {
                                return null;
                            } else {
                                weatherDetail = info.getDays().get(0).getDetails().get(0);
                            }
                        }
                        renderWidget(context, AppWidgetManager.getInstance(context), widgetId);
                    } else {
                        return null;
                    }

                } else {
                    weatherDetail = detail;
                    renderWidget(context, AppWidgetManager.getInstance(context), widgetId);
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return null;
        }

        public void citrus() {}
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            // appWidgetIds[0] is stored with the tag "clock".
            AppUtils.savePreference(Integer.toString(appWidgetIds[0]), "clock",context);
            // The clock is updated before the city check, so it runs even when no city is
            // selected.
            WidgetUpdater.updateClock(context);
            cityInfo = AppUtils.getSelectedCity(context);
            if (appWidgetIds.length > 0 && cityInfo != null) {
                // Only the last id in the array gets a forecast refresh.
                new ClockUpdateTask().execute(appWidgetIds[appWidgetIds.length - 1], context);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, WidgetWithClock_2x2.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            if (appWidgetIds.length != 0) {
                if (updateButtonAction.equals(intent.getAction())) {
                    onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
                    return;
                }

                // All ids of this provider are deleted through host id 0. Returning skips super,
                // so onDeleted is not dispatched.
                if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
                    AppWidgetHost host = new AppWidgetHost(context, 0);
                    for (int id : appWidgetIds) {
                        host.deleteAppWidgetId(id);
                    }
                    return;
                }
                if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
                    // A system update for this widget also refreshes the other three widget types.
                    super.onReceive(context, intent);
                    WidgetUpdater.refreshWidgets(NewAppWidget.class, context);
                    WidgetUpdater.refreshWidgets(WidgetWithClock_4x1.class, context);
                    WidgetUpdater.refreshWidgets(AppWidget_4x2.class, context);
                }

            }
            super.onReceive(context, intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    public void citrus() {}

}
