/*
 * Renders a 4x1 weather home-screen widget showing temperature and feels-like in the chosen unit,
 * wind speed and direction icon, weather type text, precipitation, city and the time of the last
 * update. onReceive turns the update button's broadcast, or a platform update, into onUpdate,
 * which starts one WeatherUpdateTask per widget id. The task shows a progress bar and loads the
 * stored forecast on a background thread. It puts one hourly slot into the weatherDetail field and
 * the city into cityInfo, then calls renderWidget, which reads both fields to build the views.
 * Whenever loading or rendering fails or finds nothing, showIdleState brings back the update
 * button so the user can retry.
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
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.LocationData;
import com.sydeBex.meteoScope.model.WeatherData;
import com.sydeBex.meteoScope.model.WeatherDayData;
import com.sydeBex.meteoScope.model.WeatherHourData;
import com.sydeBex.meteoScope.model.Wind;
import com.sydeBex.meteoScope.view.activities.MainActivity;
import com.sydeBex.meteoScope.view.utils.ImageMap;
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends BaseHomeScreenWidget {

    /**
     * Key passed to the base class and to viewModel.textColor and bgColor, so this widget's saved
     * colours are stored and looked up under it.
     */
    public static final String WIDGET_TYPE = "simple_weather_widget_4x1";
    public static final String SIMPLE_WEATHER_WIDGET_4x1_TYPE_KEY = WIDGET_TYPE;

    /**
     * Suffix of the colour resource names built in renderWidget, e.g. "widgetTextColor" plus this
     * gives widgetTextColorsimple_weather_widget_4x1.
     */
    public static String widgetName = "simple_weather_widget_4x1";


    /**
     * Action of the update button's broadcast. onReceive compares each incoming action with this
     * string to start a refresh of every widget of this provider.
     */
    public static String updateButtonAction = "android.intent.action.WIDGET_UPDATE_BUTTON";

    /**
     * Set by WeatherUpdateTask before renderWidget runs, which reads the location name from it.
     */
    private LocationData cityInfo;

    /**
     * The hourly slot the widget shows. WeatherUpdateTask writes it and renderWidget reads it;
     * while it is null, renderWidget takes the loading branch and stops early.
     */
    private WeatherHourData weatherDetail = null;
    /**
     * Both formats take the default locale at the moment this provider instance is created.
     * renderWidget picks one by the system 24-hour setting.
     */
    private SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

    public NewAppWidget() {
        super(WIDGET_TYPE);
    }

    /**
     * Returns the user's saved colour when there is one. Otherwise it looks up a color resource by
     * name in this package; getIdentifier gives 0 for an unknown name, and ContextCompat.getColor
     * then throws. The exception is logged with the name as a Crashlytics key and rethrown, so
     * renderWidget's catch ends in the idle state.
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
     * Puts the widget into its resting state: a tap anywhere on mainWidgetLayout sends the update
     * broadcast, the update button shows and the progress bar hides. The views are pushed with a
     * full updateAppWidget, so when the caller passes a freshly created RemoteViews, everything
     * else falls back to the layout's defaults.
     */
    private void showIdleState(Context context, RemoteViews updateViews, int widgetId) {
        Intent updateWidget = new Intent(context, NewAppWidget.class);
        updateWidget.setAction(NewAppWidget.updateButtonAction);
        updateWidget.putExtra("widgetId", widgetId);
        // Extras take no part in PendingIntent matching, so with request code 0 all widgets of
        // this provider share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its widgetId
        // with the latest one. onReceive never reads that extra and refreshes every id.
        PendingIntent updatePendingIntent = PendingIntent.getBroadcast(
                context, 0, updateWidget, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        updateViews.setOnClickPendingIntent(R.id.mainWidgetLayout, updatePendingIntent);

        updateViews.setViewVisibility(R.id.updateBtn, View.VISIBLE);
        updateViews.setViewVisibility(R.id.updateProgressBar, View.GONE);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, updateViews);
    }

    /**
     * The main values share one text colour; renderWidget passes the same colour to
     * setSubTextColors.
     */
    private void setMainTextColors(RemoteViews updateViews, int color) {
        updateViews.setTextColor(R.id.temp, color);
        updateViews.setTextColor(R.id.windSpeed, color);
        updateViews.setTextColor(R.id.weather_type, color);
        updateViews.setTextColor(R.id.tempReal, color);
        updateViews.setTextColor(R.id.pressureWidget, color);
    }

    private void setSubTextColors(RemoteViews updateViews, int color) {
        updateViews.setTextColor(R.id.sity, color);
        updateViews.setTextColor(R.id.updateTime, color);
    }

    /**
     * Builds the whole view set from the weatherDetail and cityInfo fields and pushes it with a
     * full update, so both fields must be set first; WeatherUpdateTask does this on its background
     * thread. Any exception, including a missing colour resource or a null field, lands in the
     * catch below.
     */
    public void renderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        try {
            Resources localeResources = context.getResources();
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            // Nothing has been loaded yet, so the loading text takes the content's place and the
            // remaining steps are skipped.
            if (weatherDetail == null) {
                updateViews.setViewVisibility(R.id.widget, View.INVISIBLE);
                updateViews.setViewVisibility(R.id.widgetLoadingTextView, View.VISIBLE);
                updateViews.setInt(R.id.mainWidgetLayout, "setBackgroundColor", Color.parseColor("#918c8c"));
                return;
            }
            updateViews.setViewVisibility(R.id.widgetLoadingTextView, View.INVISIBLE);
            updateViews.setViewVisibility(R.id.widget, View.VISIBLE);
            updateViews.setInt(R.id.mainWidgetLayout, "setBackgroundColor", Color.parseColor("#00AA4040"));
            Date now = new Date();
            String realTime;
            // Follows the device's 24-hour setting, e.g. 14:05 versus 02:05 PM.
            if (DateFormat.is24HourFormat(context)) {
                realTime = timeFormat24.format(now);
            } else {
                realTime = timeFormat12.format(now);
            }
            Type type = new TypeToken<HashMap<String, String>>() {

            }.getType();
            // The weatherType string resource holds a JSON object that maps codes to localized
            // text. It is parsed again on every render and used below to name the weather type.
            Map<String, String> weatherType = new Gson().fromJson(localeResources.getString(R.string.weatherType), type);
            Intent clickIntent = new Intent(context, MainActivity.class);
            // The body opens MainActivity and updateBtn sends the update broadcast. These are
            // two different intents, so both can use request code 0 without overwriting each
            // other.
            PendingIntent clickPendingIntent = PendingIntent.getActivity(context,
                    0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
            updateViews.setOnClickPendingIntent(R.id.mainWidgetLayout, clickPendingIntent);

            Intent updateWidget = new Intent(context, NewAppWidget.class);
            updateWidget.setAction(NewAppWidget.updateButtonAction);
            updateWidget.putExtra("widgetId", appWidgetId);
            PendingIntent updatePendingIntent = PendingIntent.getBroadcast(
                    context, 0, updateWidget, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Only the update button gets the broadcast here; the rest of the body opens the app.
            updateViews.setOnClickPendingIntent(R.id.updateBtn, updatePendingIntent);

            // The resolved text colour is kept in a variable because it also selects the icon set
            // further down.
            int textColor = resolveColor("widgetTextColor" + NewAppWidget.widgetName, viewModel.textColor(WIDGET_TYPE), context);
            setSubTextColors(updateViews, textColor);
            setMainTextColors(updateViews, textColor);
            // Header and body both take the saved background colour or the widgetBodyColor
            // resource.
            updateViews.setInt(R.id.widgetHeader, "setBackgroundColor",
                    resolveColor("widgetBodyColor" + NewAppWidget.widgetName, viewModel.bgColor(WIDGET_TYPE), context));
            updateViews.setInt(R.id.widgetBody, "setBackgroundColor",
                    resolveColor("widgetBodyColor" + NewAppWidget.widgetName, viewModel.bgColor(WIDGET_TYPE), context));
            updateViews.setTextViewText(R.id.sity, LocaleContextUtils.Companion.getLocationStrForCurrentLocale(context, cityInfo.getLocationName()));

            // getBitmap may give null, and the image view then keeps the layout's default.
            Bitmap bitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, ImageMap.INSTANCE.getWeatherID(weatherDetail.getWeatherImgCode()));
            if (bitmap != null) {
                updateViews.setImageViewBitmap(R.id.weatherImg, bitmap);

            }
            String windDir;
            // The text colour picks the icon set. A new_white text colour uses the "_w" wind
            // drawables (ic_n_w …) and ic_loading; any other colour uses the plain ic_n … and
            // ic_loading_black. If no drawable has the resulting name, the id is 0.
            if (textColor == ContextCompat.getColor(context, R.color.new_white)) {
                bitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.ic_loading);
                // E.g. a direction of NE gives ic_ne_w; toLowerCase uses the default locale.
                windDir = "ic_" + weatherDetail.getWindDirection().toLowerCase() + "_w";
                int directionId = localeResources.getIdentifier(windDir, "drawable", context.getPackageName());
                updateViews.setImageViewResource(R.id.wind_direction, directionId);

            } else {
                windDir = "ic_" + weatherDetail.getWindDirection().toLowerCase();
                int directionId = localeResources.getIdentifier(windDir, "drawable", context.getPackageName());
                updateViews.setImageViewResource(R.id.wind_direction, directionId);
                bitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.ic_loading_black);
            }

            if (bitmap != null) {
                updateViews.setImageViewBitmap(R.id.updateImage, bitmap);
            }
            // One preference decides the unit for both the main and the feels-like temperature.
            boolean inCelsius = viewModel.getAppPreferences().prefWithBlockedUI().tempInCelsius();
            // Both values are shown as they come; the backend puts "°" in them.
            if (inCelsius) {
                updateViews.setTextViewText(R.id.temp, weatherDetail.getMaxTemperature().getCelsius());
                updateViews.setTextViewText(R.id.tempReal, localeResources.getString(R.string.realyTemp) + " " +
                        weatherDetail.getFeelsLike().getCelsius());
            } else {
                updateViews.setTextViewText(R.id.temp, weatherDetail.getMaxTemperature().getFahrenheit());
                updateViews.setTextViewText(R.id.tempReal, localeResources.getString(R.string.realyTemp) + " " +
                        weatherDetail.getFeelsLike().getFahrenheit());
            }
            Wind windSpeedValue = weatherDetail.getWind();

            {
                // When windMPerSecond is false, the km/h value is shown with the kmh label, e.g.
                // "12 " plus that label. When it is true, the m/s value is shown with the ms
                // label.
                boolean isKm = !viewModel.getAppPreferences().prefWithBlockedUI().windMPerSecond();
                String wind;
                if (isKm) {
                    wind = windSpeedValue.getKilometersPerHour()
                            + " " + localeResources.getString(R.string.kmh);
                } else {
                    wind = windSpeedValue.getMetersPerSecond()
                            + " " + localeResources.getString(R.string.ms);
                }
                updateViews.setTextViewText(R.id.windSpeed, wind);
            }

            String weatherTypeCod = weatherDetail.getWeatherImgCode();

            String weatherTypeResult;
            // Code n000 maps to key 700. Any other code drops its first character and uses the
            // next three, e.g. x123 looks up 123. A code shorter than four characters throws, and
            // the catch shows the idle state. A key missing from the map sets null text.
            if (weatherTypeCod.equals("n000")) {
                weatherTypeResult = weatherType.get("700");

            } else {
                weatherTypeResult = weatherType.get(weatherTypeCod.substring(1, 4));

            }

            updateViews.setTextViewText(R.id.weather_type, weatherTypeResult);
            // The view with id pressureWidget carries the precipitation label and value.
            updateViews.setTextViewText(R.id.pressureWidget,
                    localeResources.getString(R.string.precipitation) + " " +
                            weatherDetail.getPrecipitation()
            );
            updateViews.setTextViewText(R.id.updateTime,
                    localeResources.getString(R.string.update) + " " + realTime + " "
            );
            // Ends the loading state that WeatherUpdateTask started.
            updateViews.setViewVisibility(R.id.updateBtn, View.VISIBLE);
            updateViews.setViewVisibility(R.id.updateProgressBar, View.GONE);
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // The update button comes back, so the user can retry.
            showIdleState(context, new RemoteViews(context.getPackageName(), R.layout.widget_layout), appWidgetId);
        }
    }


    /**
     * Loads the forecast for one widget on AsyncTask's background thread. execute must get the
     * widget id first and the Context second, as onUpdate does, because doInBackground casts the
     * arguments by position. As an inner class it writes the outer weatherDetail and cityInfo
     * fields that renderWidget reads.
     */
    class WeatherUpdateTask extends AsyncTask<Object, Context, Void> {
        @Override
        protected Void doInBackground(Object... objects) {
            Context context = (Context) objects[1];
            int widgetId = (int) objects[0];
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            try {
                // Swaps the update button for the progress bar before the load. Every exit path
                // below ends in renderWidget or showIdleState, which swap them back.
                updateViews.setViewVisibility(R.id.updateBtn, View.GONE);
                updateViews.setViewVisibility(R.id.updateProgressBar, View.VISIBLE);
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, updateViews);
                WeatherData info = viewModel.weatherDataWithBlockedUI();
                cityInfo = info != null ? info.getLocationData() : null;
                // The first current-conditions entry is preferred; the hourly search below runs
                // only when there is none.
                WeatherHourData detail = info != null && !info.getWeather().getCurrentWeatherConditions().isEmpty()
                        ? info.getWeather().getCurrentWeatherConditions().get(0) : null;
                if (detail == null) {

                    // Current hour and day of month as two-digit strings, e.g. 14 and 07, parsed
                    // to ints in the loop.
                    java.text.DateFormat hourFormat = new SimpleDateFormat("HH");
                    java.text.DateFormat dateFormat = new SimpleDateFormat("dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    String hr = hourFormat.format(calendar.getTime());
                    String today = dateFormat.format(calendar.getTime());
                    if (info != null) {
                        if (info.getWeather().getWeatherDaysData() != null && !info.getWeather().getWeatherDaysData().isEmpty()) {

                            // Only the day of month is compared, taken as the third dash-separated
                            // part of the date, so a date ending in -07 matches on the 7th of any
                            // month. Within that day the first slot whose hour is at least the
                            // current hour wins: at 14, slots at 12:00 and 15:00 give 15:00.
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

                            // If nothing matches today, it falls back to the first slot of the
                            // first day. If that day has no slots, it returns without rendering
                            // and shows the update button again.
                            if (weatherDetail == null) {
                                if (info.getWeather().getWeatherDaysData().isEmpty() || info.getWeather().getWeatherDaysData().get(0).getHourlyWeatherInfo().isEmpty()) {
                                    showIdleState(context, updateViews, widgetId);
                                    return null;
                                } else {
                                    weatherDetail = info.getWeather().getWeatherDaysData().get(0).getHourlyWeatherInfo().get(0);
                                }
                            }
                            // Both weatherDetail and cityInfo are set by now, as renderWidget
                            // needs.
                            renderWidget(context, AppWidgetManager.getInstance(context), widgetId);
                        } else {
                            showIdleState(context, updateViews, widgetId);
                            return null;
                        }
                    } else {
                        showIdleState(context, updateViews, widgetId);
                        return null;
                    }

                } else {
                    weatherDetail = detail;
                    renderWidget(context, AppWidgetManager.getInstance(context), widgetId);
                }

            } catch (Exception e) {
                showIdleState(context, updateViews, widgetId);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Rounds to c decimals: d = 3.14159 and c = 2 give scale 100, Math.round(314.159) = 314, and
     * 314 / 100 = 3.14.
     */
    private double roundToDecimals(double d, int c) {
        double scale = (int) Math.pow(10, c);
        return Math.round(d * scale) / scale;
    }

    /**
     * super runs first. AsyncTask.execute queues the tasks on its shared serial executor, so they
     * run one after another, and each sets the shared fields just before its own render.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            if (appWidgetIds.length > 0) {
                // Every id is refreshed. The task reads the city together with the weather.
                for (int appWidgetId : appWidgetIds) {
                    new WeatherUpdateTask().execute(appWidgetId, context);
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }


    /**
     * Handles broadcasts only while at least one widget of this provider exists; otherwise it just
     * passes the intent to super.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, NewAppWidget.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            if (appWidgetIds.length != 0) {
                // The update button refreshes every widget of this provider, not just the one in
                // the extra, and returns without calling super.
                if (updateButtonAction.equals(intent.getAction())) {
                    onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
                    return;
                }

                if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
                    // Only the removed widget's id is deleted through host id 0, as onDeleted
                    // would do. Returning here skips super, so onDeleted is not dispatched.
                    AppWidgetHost host = new AppWidgetHost(context, 0);
                    host.deleteAppWidgetId(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
                    return;
                }
                // A platform update is dispatched through super first, and then the three other
                // widget providers are asked to refresh as well.
                if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
                    super.onReceive(context, intent);
                    HomeScreenWidgetUtils.INSTANCE.updateWidget(WidgetWithClock_2x2.class, context);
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
