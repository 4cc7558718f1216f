/*
 * Draws a 4x1 home-screen widget with a clock, city, day name, weather icon and temperature.
 * Broadcasts reach onReceive, and both the custom update-button action and the system update
 * action lead to onUpdate, which starts one WeatherLoadTask per widget id. Each task reads weather
 * through the view model on a background thread. It stores the city and a chosen hourly entry in
 * the cityInfo and weatherDetail fields, then calls updateWidget, which reads those fields to
 * build and push the RemoteViews. Errors in each entry point are recorded with Crashlytics and not
 * thrown further.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WidgetWithClock_4x1 extends BaseHomeScreenWidget {

    /**
     * Passed to the base class and used as the key for saved colors read through viewModel; the
     * alias below holds the same string.
     */
    public static final String WIDGET_TYPE = "widget_with_clock_4x1";
    public static final String WIDGET_WITH_CLOCK_4x1_TYPE_KEY = WIDGET_TYPE;

    /**
     * Appended to "widgetTextColor" and "widgetBodyColor" to build color resource names, e.g.
     * "widgetTextColorwidget_with_clock_4x1"; its value equals WIDGET_TYPE.
     */
    public static String widgetKeySuffix = "widget_with_clock_4x1";
    /**
     * Custom action checked in onReceive; a broadcast carrying it refreshes every placed instance
     * of this widget.
     */
    public static String updateButtonAction = "android.intent.action.WIDGET_UPDATE_BUTTON";
    /**
     * Set by WeatherLoadTask before updateWidget reads it; when no weather data exists it is null,
     * so updateWidget throws inside its try and pushes nothing.
     */
    private LocationData cityInfo;
    /**
     * Hourly entry the widget shows, written by WeatherLoadTask and read by updateWidget; the
     * field keeps its value between tasks run on the same instance.
     */
    private WeatherHourData weatherDetail = null;

    public WidgetWithClock_4x1() {
        super(WIDGET_TYPE);
    }

    /**
     * Prefers a custom color saved through WidgetViewModel; otherwise the key is looked up as a color resource
     * name. Failures are recorded with the key and rethrown, so the caller's catch abandons the
     * whole widget update.
     */
    private int resolveColor(String key, Integer savedColor, Context context) {
        try {
            if (savedColor != null) {
                return savedColor;
            }
            // getIdentifier returns 0 when no color resource has this name, and
            // ContextCompat.getColor then throws Resources.NotFoundException, which lands in the
            // catch below.
            int id = context.getResources().getIdentifier(key, "color", context.getPackageName());
            return ContextCompat.getColor(context, id);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("key", key);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            throw e;
        }
    }


    /**
     * Applies one color to the four text views: city, day name, temperature and clock.
     */
    private void setTextColors(RemoteViews views, int color) {
        views.setTextColor(R.id.widget_with_clock_city_name_4x1, color);
        views.setTextColor(R.id.widget_with_clock_day_name_4x1, color);
        views.setTextColor(R.id.widget_with_clock_temp_4x1, color);
        views.setTextColor(R.id.widget_with_clock_text_clock_4x1, color);
    }

    /**
     * Builds the full view set from the cityInfo and weatherDetail fields and pushes it for one
     * widget id. Any exception, including a failed color lookup or a null field, is recorded.
     * Because updateAppWidget is the last step, the widget then stays as it was.
     */
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        try {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_with_clock_layout_4x1);

            setTextColors(remoteViews, resolveColor("widgetTextColor" + widgetKeySuffix, viewModel.textColor(WIDGET_TYPE), context));

            // set background color
            int bgColor = resolveColor("widgetBodyColor" + widgetKeySuffix, viewModel.bgColor(WIDGET_TYPE), context);
            try {
                //setDrawableParameters(int viewId, boolean targetBackground, int alpha, int colorFilter, PorterDuff.Mode mode, int level)
                Method m = Class.forName("android.widget.RemoteViews").getMethod
                        ("setDrawableParameters", new Class[] {
                                int.class, boolean.class, int.class, int.class,
                                PorterDuff.Mode.class, int.class });

                // Applies bgColor as a color filter with mode SRC to the layout's background
                // drawable, passing -1 for alpha and level. If looking up or invoking this method
                // throws, the catch sets the background color directly instead.
                m.invoke(remoteViews, R.id.widgetWithClockLayout_4x1, true, -1, bgColor, PorterDuff.Mode.SRC, -1);
            } catch (Exception e) {
                // Fallback: setBackgroundColor replaces the view's background outright with the
                // resolved color.
                remoteViews.setInt(R.id.widgetWithClockLayout_4x1, "setBackgroundColor", bgColor);
                e.printStackTrace();
            }

            // Tapping anywhere on the layout opens MainActivity; FLAG_IMMUTABLE keeps the intent's
            // contents fixed once handed to the launcher.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.widgetWithClockLayout_4x1, pendingIntent);

            // The clock view gets its own click intent that opens the alarm clock app,
            // separate from the layout's MainActivity intent.
            PendingIntent clockPendingIntent = PendingIntent.getActivity(context, 0, HomeScreenWidgetUtils.INSTANCE.getAlarmManagerIntent(context, viewModel.getAppPreferences().prefWithBlockedUI()), PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.widget_with_clock_text_clock_4x1, clockPendingIntent);

            // The stored location name goes through the locale helper before display, so it
            // matches the current locale.
            remoteViews.setTextViewText(R.id.widget_with_clock_city_name_4x1, LocaleContextUtils.Companion.getLocationStrForCurrentLocale(context, cityInfo.getLocationName()));

            // The weather code maps to a drawable id through ImageMap; when getBitmap yields null,
            // the icon view keeps whatever the layout gives it.
            Bitmap bmp = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, ImageMap.INSTANCE.getWeatherID(weatherDetail.getWeatherImgCode()));
            if (bmp != null) {
                remoteViews.setImageViewBitmap(R.id.widget_with_clock_weather_img_4x1, bmp);
            }

            // Both values are shown as they come; the backend puts "°" in them.
            if (!viewModel.getAppPreferences().prefWithBlockedUI().tempInCelsius()) {
                // Fahrenheit is shown when the Celsius preference is off, otherwise Celsius; both
                // come from the max temperature of the chosen entry.
                String temp = weatherDetail.getMaxTemperature().getFahrenheit();
                remoteViews.setTextViewText(R.id.widget_with_clock_temp_4x1, temp);
            } else {
                remoteViews.setTextViewText(R.id.widget_with_clock_temp_4x1, weatherDetail.getMaxTemperature().getCelsius());
            }

            // One Date feeds both formats, so the weekday name and the dd.MM part always describe
            // the same day.
            Date today = new Date();
            // Today is formatted with the yyyy-MM-dd pattern and handed to DataBinding together
            // with the EEEE pattern for the weekday name.
            String dayOfWeek = DataBinding.INSTANCE.setDayOfWeekName(new SimpleDateFormat("yyyy-MM-dd").format(today), "EEEE", context);
            DateFormat simpleDateFormat = new SimpleDateFormat("dd.MM");
            // Gives e.g. "<day name>, 05.03": the day name comes from DataBinding, the day and
            // month from SimpleDateFormat in the default locale.
            remoteViews.setTextViewText(R.id.widget_with_clock_day_name_4x1, dayOfWeek + ", " + simpleDateFormat.format(today));

            // Only this final call makes the changes visible; an exception anywhere above means it
            // never runs.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Routes broadcasts by action only when at least one instance of this widget is placed; with
     * none, every broadcast goes straight to the base handler.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetWithClock_4x1.class));
            if (appWidgetIds.length != 0) {
                // The custom update button refreshes every id of this provider and returns without
                // calling the base handler.
                if (updateButtonAction.equals(intent.getAction())) {
                    this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
                    return;
                } else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
                    // Deletes only the id named in the intent, the removed widget's, as onDeleted
                    // would do.
                    AppWidgetHost host = new AppWidgetHost(context, 0);
                    host.deleteAppWidgetId(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
                    return;
                } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
                    // The base handler dispatches this action to onUpdate, and the three other
                    // widget classes are refreshed alongside. Control then falls through, so
                    // super.onReceive runs a second time for this action.
                    super.onReceive(context, intent);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(NewAppWidget.class, context);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(WidgetWithClock_2x2.class, context);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(AppWidget_4x2.class, context);
                }
            }
            super.onReceive(context, intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Starts one background load per id; the tasks run independently and each ends in its own
     * updateWidget call.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);

            // Every id gets weather. Without a saved city nothing is loaded.
            if (appWidgetIds.length > 0) {
                for (int appWidgetId : appWidgetIds) {
                    // Arguments go in as (id, context), the order doInBackground reads them by
                    // index.
                    new WeatherLoadTask().execute(appWidgetId, context);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so each task writes the outer widget's cityInfo and weatherDetail fields that
     * updateWidget reads.
     */
    @SuppressLint("StaticFieldLeak")
    class WeatherLoadTask extends AsyncTask<Object, Context, Void> {

        @Override
        protected Void doInBackground(Object... args) {
            Context context = (Context) args[1];
            // args[0] arrives as a boxed Integer from execute, and the cast unboxes it.
            int appWidgetId = (int) args[0];

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_with_clock_layout_4x1);
            try {
                // The layout is pushed first as a partial update, so the widget keeps its
                // previous views if loading fails or finds nothing.
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views);
                // Read on this background thread; null leaves cityInfo null and skips every
                // updateWidget call below.
                WeatherData info = viewModel.weatherDataWithBlockedUI();
                WidgetWithClock_4x1.this.cityInfo = info != null ? info.getLocationData() : null;
                // The current-hours entry for now; only when none exists are the days searched.
                WeatherHourData weatherDetail = info != null && !info.getWeather().getCurrentWeatherConditions().isEmpty()
                        ? info.getWeather().getCurrentWeatherConditions().get(0) : null;

                // Fallback search, e.g. at 14:20 on day 07 with hours "13:00" and "15:00" listed:
                // hr 14 skips 13 and picks 15:00.
                if (weatherDetail == null) {

                    @SuppressLint("SimpleDateFormat") DateFormat hourFormat = new SimpleDateFormat("HH");
                    @SuppressLint("SimpleDateFormat") DateFormat simpleDayFormat = new SimpleDateFormat("dd");
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());
                    String hr = hourFormat.format(c.getTime());
                    String day = simpleDayFormat.format(c.getTime());

                    if (info != null && info.getWeather().getWeatherDaysData() != null && !info.getWeather().getWeatherDaysData().isEmpty()) {
                        // take today's first entry at or after the current hour
                        for (WeatherDayData weatherDay : info.getWeather().getWeatherDaysData()) {
                            // The third dash-separated field of the date is compared numerically
                            // with today's day of month, so "07" and 7 match; month and year are
                            // not compared.
                            if (Integer.parseInt(day) == Integer.parseInt(weatherDay.getDate().split("-")[2])) {
                                for (WeatherHourData detail : weatherDay.getHourlyWeatherInfo()) {
                                    // Picks the first entry whose hour is at or after now;
                                    // parseInt drops the leading zeros of both strings.
                                    if (Integer.parseInt(hr) <= Integer.parseInt(detail.getTime().split(":")[0])) {
                                        WidgetWithClock_4x1.this.weatherDetail = detail;
                                        break;
                                    }
                                }
                                if (WidgetWithClock_4x1.this.weatherDetail != null)
                                    break;
                            }
                        }

                        // otherwise fall back to the first entry of the first day
                        if (WidgetWithClock_4x1.this.weatherDetail == null) {
                            // If the first day has no details, nothing is drawn and the previous
                            // views remain.
                            if (info.getWeather().getWeatherDaysData().isEmpty() || info.getWeather().getWeatherDaysData().get(0).getHourlyWeatherInfo().isEmpty()) return null;
                            // Reached when today has no entry at or after the current hour, e.g.
                            // late in the day after the last listed hour, or when no day matches
                            // today.
                            WidgetWithClock_4x1.this.weatherDetail = info.getWeather().getWeatherDaysData().get(0).getHourlyWeatherInfo().get(0);
                        }

                        // Reached only for a non-empty forecast; a null or empty result leaves the
                        // widget as it was.
                        updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
                    }
                } else {
                    // The current-conditions entry goes straight to the field and no hourly search
                    // is done.
                    WidgetWithClock_4x1.this.weatherDetail = weatherDetail;
                    updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            // Always null; the result reaches the widget through updateWidget, not through
            // onPostExecute.
            return null;
        }
    }
}
