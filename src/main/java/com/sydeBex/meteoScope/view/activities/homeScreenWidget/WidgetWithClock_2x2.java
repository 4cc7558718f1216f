/*
 * Renders a 2x2 home-screen widget with a clock, showing city, weekday and date, maximum
 * temperature in the chosen unit and a weather icon over a tinted background. Tapping the clock
 * fires the intent built by HomeScreenWidgetUtils.getAlarmManagerIntent; tapping elsewhere opens
 * MainActivity. onUpdate starts one ClockUpdateTask per widget id. The task loads the forecast on
 * a background thread, stores an hourly slot in weatherDetail and the city in cityInfo, then calls
 * renderWidget, which reads those fields and pushes a full update. When loading finds nothing or
 * fails, no new views are pushed; failures are only logged.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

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
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.LocationData;
import com.sydeBex.meteoScope.model.WeatherData;
import com.sydeBex.meteoScope.model.WeatherDayData;
import com.sydeBex.meteoScope.model.WeatherHourData;
import com.sydeBex.meteoScope.view.activities.MainActivity;
import com.sydeBex.meteoScope.view.utils.ImageMap;
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils;
import com.sydeBex.meteoScope.view.utils.view.DataBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetWithClock_2x2 extends BaseHomeScreenWidget {

    /**
     * Key under which viewModel keeps this widget's saved text and background colours.
     */
    public static final String WIDGET_TYPE = "widget_with_clock_2x2";
    public static final String WIDGET_WITH_CLOCK_2x2_TYPE_KEY = WIDGET_TYPE;

    /**
     * Suffix of the colour resource names, e.g. widgetBodyColorwidget_with_clock_2x2.
     */
    public static String widgetName = "widget_with_clock_2x2";
    /**
     * Holds the same action string as NewAppWidget.updateButtonAction. onReceive here reacts to it
     * by refreshing every 2x2 widget.
     */
    public static String updateButtonAction = "android.intent.action.WIDGET_UPDATE_BUTTON";

    private LocationData cityInfo;

    /**
     * Written by ClockUpdateTask and read by renderWidget, which throws if it is still null.
     */
    private WeatherHourData weatherDetail = null;

    public WidgetWithClock_2x2() {
        super(WIDGET_TYPE);
    }

    /**
     * Returns the saved colour if one is set, otherwise the color resource named by resourceId. An
     * unknown name makes getColor throw, and the exception is logged with the name and rethrown
     * into renderWidget's catch.
     */
    private int resolveColor(String resourceId, Integer savedColor, Context context) {

        try {
            if (savedColor != null) {
                return savedColor;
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

    /**
     * The text clock gets the same colour as the other texts.
     */
    private void setTextColors(RemoteViews updateViews, int color) {
        updateViews.setTextColor(R.id.widget_with_clock_city_name_2x2, color);
        updateViews.setTextColor(R.id.widget_with_clock_day_name_2x2, color);
        updateViews.setTextColor(R.id.widget_with_clock_temp_2x2, color);
        updateViews.setTextColor(R.id.widget_with_clock_text_clock_2x2, color);
    }

    /**
     * Needs weatherDetail and cityInfo to be set. A null in either, or a missing colour resource,
     * throws into the catch, which only logs; no updateAppWidget call is made, so the widget keeps
     * what it showed before.
     */
    public void renderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        try {
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_with_clock_layout_2x2);
            setTextColors(updateViews,resolveColor("widgetTextColor" + WidgetWithClock_2x2.widgetName, viewModel.textColor(WIDGET_TYPE), context));
            int bodyColor = resolveColor("widgetBodyColor" + WidgetWithClock_2x2.widgetName, viewModel.bgColor(WIDGET_TYPE), context);
            // setDrawableParameters is looked up by name through reflection and applied to colour
            // the layout's background drawable with bodyColor in SRC mode. If the lookup or the
            // call fails, the catch sets a plain background colour, which replaces a non-colour
            // drawable instead of tinting it.
            try {
                Class.forName("android.widget.RemoteViews").getMethod("setDrawableParameters", int.class, boolean.class, int.class, int.class, PorterDuff.Mode.class, int.class).invoke(updateViews, R.id.widgetWithClockLayout_2x2, true, -1, bodyColor, PorterDuff.Mode.SRC, -1);
            } catch (Exception e) {
                updateViews.setInt(R.id.widgetWithClockLayout_2x2, "setBackgroundColor",
                        bodyColor
                );
                e.printStackTrace();
            }

            Intent clickIntent = new Intent(context, MainActivity.class);
            PendingIntent clickPendingIntent = PendingIntent.getActivity(context,
                    0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
            updateViews.setOnClickPendingIntent(R.id.widgetWithClockLayout_2x2, clickPendingIntent);


            // The clock opens the alarm clock app and the rest of the widget opens
            // MainActivity. These are different intents, so request code 0 is shared without
            // conflict.
            PendingIntent clockPendingIntent = PendingIntent.getActivity(context,
                    0, HomeScreenWidgetUtils.INSTANCE.getAlarmManagerIntent(context, viewModel.getAppPreferences().prefWithBlockedUI()), PendingIntent.FLAG_IMMUTABLE);
            updateViews.setOnClickPendingIntent(R.id.widget_with_clock_text_clock_2x2,
                    clockPendingIntent);

            updateViews.setTextViewText(R.id.widget_with_clock_city_name_2x2, LocaleContextUtils.Companion.getLocationStrForCurrentLocale(context, cityInfo.getLocationName()));

            // getBitmap can return null, and the icon is then left unset.
            Bitmap bitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(
                    context, ImageMap.INSTANCE.getWeatherID(weatherDetail.getWeatherImgCode()));
            if (bitmap != null) {
                updateViews.setImageViewBitmap(R.id.widget_with_clock_weather_img_2x2, bitmap);
            }
            boolean inCelsius = viewModel.getAppPreferences().prefWithBlockedUI().tempInCelsius();
            // Both values are shown as they come; the backend puts "°" in them.
            if (inCelsius) {
                updateViews.setTextViewText(R.id.widget_with_clock_temp_2x2, weatherDetail.getMaxTemperature().getCelsius());
            } else {
                updateViews.setTextViewText(R.id.widget_with_clock_temp_2x2, weatherDetail.getMaxTemperature().getFahrenheit());
            }
            // E.g. day 7 of month 3 gives dateString 07.03. DataBinding.setDayOfWeekName gets
            // today's date as yyyy-MM-dd and the pattern EEEE, and its result is joined to
            // dateString with a comma and a space.
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM");
            String dateString = dateFormat.format(now);
            updateViews.setTextViewText(R.id.widget_with_clock_day_name_2x2, DataBinding.INSTANCE.setDayOfWeekName(new SimpleDateFormat("yyyy-MM-dd").format(now),
                    "EEEE", context) + ", " + dateString);
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Takes the widget id first and the Context second; doInBackground casts them by position,
     * matching onUpdate's execute call. As an inner class it writes the outer cityInfo and
     * weatherDetail fields that renderWidget reads.
     */
    class ClockUpdateTask extends AsyncTask<Object, Context, Void> {
        @Override
        protected Void doInBackground(Object... objects) {
            Context context = (Context) objects[1];
            int widgetId = (int) objects[0];
            // Pushes views before loading the forecast, as NewAppWidget does; a partial update, so
            // the widget keeps its previous views if loading fails or finds nothing.
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_with_clock_layout_2x2);
            try {
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, updateViews);
                WeatherData info = viewModel.weatherDataWithBlockedUI();
                cityInfo = info != null ? info.getLocationData() : null;
                // The first current-conditions entry is used directly; the search below runs only
                // when there is none.
                WeatherHourData detail = info != null && !info.getWeather().getCurrentWeatherConditions().isEmpty()
                        ? info.getWeather().getCurrentWeatherConditions().get(0) : null;
                if (detail == null) {
                    // Two-digit hour and day of month, e.g. 09 and 21, parsed to ints in the loop.
                    DateFormat hourFormat = new SimpleDateFormat("HH");
                    DateFormat dateFormat = new SimpleDateFormat("dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    String hr = hourFormat.format(calendar.getTime());
                    String today = dateFormat.format(calendar.getTime());
                    if (info != null && info.getWeather().getWeatherDaysData() != null && !info.getWeather().getWeatherDaysData().isEmpty()) {
                        // A day matches when the third dash-separated part of its date equals
                        // today's day of month. Within it, the first slot whose hour is not
                        // earlier than now is taken: at 9, slots at 06:00 and 09:00 give 09:00,
                        // since 9 <= 9.
                        for (WeatherDayData weatherDay : info.getWeather().getWeatherDaysData()) {
                            int todayTime = Integer.parseInt(today);
                            int forecastTime = Integer.parseInt(weatherDay.getDate().split("-")[2]);
                            if (todayTime == forecastTime) {
                                for (WeatherHourData sub : weatherDay.getHourlyWeatherInfo()) {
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
                        // Falls back to the first slot of the first day; if that day has no slots,
                        // it returns without rendering.
                        if (weatherDetail == null) {
                            if (info.getWeather().getWeatherDaysData().isEmpty() || info.getWeather().getWeatherDaysData().get(0).getHourlyWeatherInfo().isEmpty()) {
                                return null;
                            } else {
                                weatherDetail = info.getWeather().getWeatherDaysData().get(0).getHourlyWeatherInfo().get(0);
                            }
                        }
                        // Both shared fields are set by now, as renderWidget requires.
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
    }

    /**
     * super runs first. Each execute queues a task on AsyncTask's serial executor, so the widgets
     * are rendered one at a time.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            if (appWidgetIds.length > 0) {
                // Every id gets a forecast refresh.
                for (int appWidgetId : appWidgetIds) {
                    new ClockUpdateTask().execute(appWidgetId, context);
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Acts only while widgets of this provider exist; otherwise it just forwards the intent to
     * super.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, WidgetWithClock_2x2.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            if (appWidgetIds.length != 0) {
                // The update action refreshes all 2x2 widgets, whatever id the intent carries, and
                // returns without calling super.
                if (updateButtonAction.equals(intent.getAction())) {
                    onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
                    return;
                }

                // Only the removed widget's id is deleted through host id 0, as onDeleted would do.
                // Returning skips super, so onDeleted is not dispatched.
                if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
                    AppWidgetHost host = new AppWidgetHost(context, 0);
                    host.deleteAppWidgetId(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
                    return;
                }
                // After super dispatches the platform update, the three other providers are asked
                // to refresh too.
                if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
                    super.onReceive(context, intent);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(NewAppWidget.class, context);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(WidgetWithClock_4x1.class, context);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(AppWidget_4x2.class, context);
                }

            }
            super.onReceive(context, intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

}
