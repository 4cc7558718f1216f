/*
 * Drives a 4x2 home screen weather widget that shows current conditions in a header and five
 * forecast slots below it. onUpdate reads the current city and starts a background task that gets
 * weather from the repository, or else fetches it and drops past days and hours. The task stores
 * the day list in forecastDays and calls updateWidget for each widget id. updateWidget reads city
 * and forecastDays, so both must be set first; it applies colors, fills the header from the first
 * day's first entry, then fills the slots with hourly entries or later days depending on a
 * preference. onReceive sends the refresh button action to onUpdate and frees the id of a deleted
 * widget.
 */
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
import android.os.AsyncTask;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydeBex.MeteoScope.Activity.SplashActivity;
import com.sydeBex.MeteoScope.Helpers.AppUtils;
import com.sydeBex.MeteoScope.Helpers.CityFormatter;
import com.sydeBex.MeteoScope.Helpers.DateFormatter;
import com.sydeBex.MeteoScope.Helpers.IconResolver;
import com.sydeBex.MeteoScope.Helpers.WeatherFetcher;
import com.sydeBex.MeteoScope.Helpers.WeatherRepository;
import com.sydeBex.MeteoScope.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serialization.model.CityInfo;
import serialization.model.Info;
import serialization.model.WeatherDay;
import serialization.model.WeatherDetail;

public class AppWidget_4x2 extends AppWidgetProvider {

    /**
     * Suffix for the color preference keys, e.g. "widgetTextColor" + widgetKey gives
     * "widgetTextColorweather_widget_4x2"; the same string is the fallback color resource name.
     */
    public static String widgetKey = "weather_widget_4x2";
    /**
     * Boolean preference: true fills the slots with hourly entries, false with following days.
     */
    public static String forecastTypeKey = "weather_widget_4x2_forecast_type";
    // кнопка обновления
    public static String updateButtonAction = "android.intent.action.WIDGET_UPDATE_BUTTON";

    /**
     * Set in onUpdate before the task starts; the task passes it to the repository and
     * updateWidget shows its name.
     */
    private CityInfo city;
    /**
     * These three arrays are index-aligned: slot i uses the icon, day and temperature views at
     * index i, and the five entries match the slot limit of 5 in updateWidget.
     */
    private final int[] weatherIconIds = {
            R.id.widget_4x2_weather_icon_1,
            R.id.widget_4x2_weather_icon_2,
            R.id.widget_4x2_weather_icon_3,
            R.id.widget_4x2_weather_icon_4,
            R.id.widget_4x2_weather_icon_5
    };

    private final int[] dayTextIds = {
            R.id.widget_4x2_day_tv_1,
            R.id.widget_4x2_day_tv_2,
            R.id.widget_4x2_day_tv_3,
            R.id.widget_4x2_day_tv_4,
            R.id.widget_4x2_day_tv_5
    };

    private final int[] tempTextIds = {
            R.id.widget_4x2_temp_1,
            R.id.widget_4x2_temp_2,
            R.id.widget_4x2_temp_3,
            R.id.widget_4x2_temp_4,
            R.id.widget_4x2_temp_5
    };

    /**
     * Null until the background task assigns it, so updateWidget fails into its catch if run
     * earlier; element 0 is treated as today.
     */
    private List<WeatherDay> forecastDays = null;

    /**
     * Writes "--" into both texts; the icon is only replaced if "--" resolves to an icon,
     * otherwise the view keeps its previous bitmap.
     */
    private void fillEmptySlot(final RemoteViews aRemoteView, Context aContext, int index) {
        setSlot(aRemoteView, aContext, dayTextIds[index], "--", weatherIconIds[index], "--", tempTextIds[index], "--");
    }

    /**
     * id and temp are the text view ids for the label and temperature, idIcon the image view, img
     * the icon code and m the temperature text.
     */
    private void setSlot(final RemoteViews aRemoteView, Context aContext, int id,String day,int idIcon,String img, int temp,String m) {
        Bitmap bmp = loadIcon(aContext, img);
        if(bmp != null) {
            aRemoteView.setImageViewBitmap(idIcon, bmp);
        }
        aRemoteView.setTextViewText(id, day);
        aRemoteView.setTextViewText(temp, m);
    }


    private void fillDaySlot(final RemoteViews aRemoteView, Context aContext, final WeatherDay aDay, int index) {
        // Needs a date with three dash-separated parts; anything shorter throws, and
        // updateWidget's catch then drops the whole update.
        String date = aDay.getDate();//"2017-09-20"
        String[] newDate = date.split("-");//"20.09"
        String day = newDate[2] + "." + newDate[1];
        String max_temp,min_temp;
        String TempText, TempUnit = AppUtils.getStringPreference("tempUnit", aContext);
        // Boolean.parseBoolean is true only for "true" in any case, so any other stored value
        // converts the temperatures and adds degree signs, while a missing preference shows the
        // raw values without them.
        if(TempUnit != null && !Boolean.parseBoolean(TempUnit)) {
            max_temp = aDay.getMaxTemp();
            min_temp = aDay.getMinTemp();
            max_temp = AppUtils.convertTemperature(max_temp);
            min_temp = AppUtils.convertTemperature(min_temp);
            TempText = max_temp + "\u00B0" + "/" + min_temp+ "\u00B0";
        }
        else {
            max_temp = aDay.getMaxTemp();
            min_temp = aDay.getMinTemp();
            TempText = max_temp+ "/" + min_temp;
        }

        setSlot(aRemoteView, aContext, dayTextIds[index], day, weatherIconIds[index], aDay.getWeatherImg(), tempTextIds[index], TempText);
    }

    /**
     * Hourly slot: the label is the entry's time and only the max temperature is shown, under the
     * same tempUnit rule as day slots.
     */
    private void fillDetailSlot(final RemoteViews aRemoteView, Context aContext, final WeatherDetail aDetail, int index) {
        String max_temp;
        String TempText, TempUnit = AppUtils.getStringPreference("tempUnit", aContext);
        max_temp = aDetail.getMaxTemp();

        if(TempUnit != null && !Boolean.parseBoolean(TempUnit)) {
            max_temp = AppUtils.convertTemperature(max_temp);
            TempText = max_temp + "\u00B0";
        }
        else{
            TempText = max_temp;
        }
        setSlot(aRemoteView, aContext, dayTextIds[index], aDetail.getTime(), weatherIconIds[index], aDetail.getWeatherImg(), tempTextIds[index], TempText);

    }


    /**
     * Returns null when IconResolver has no id for the code, which leaves the image view unchanged
     * in setSlot.
     */
    private Bitmap loadIcon(Context aContext, String aIc) {
        Integer iconId = IconResolver.getIconId(aIc);
        if (iconId == null){
            return null;
        }
        Bitmap eBitmap = AppUtils.getBitmap(aContext, iconId);
        return eBitmap;
    }


    /**
     * A saved int preference wins over the resource of the same name; if neither exists,
     * getIdentifier yields 0 and getColor throws, the key is recorded and the exception is
     * rethrown so the caller's catch skips the whole update.
     */
    private int resolveColor(String key ,Context aContext ){
        try {
            if (AppUtils.containsPreference(key ,aContext))
                return AppUtils.getIntPreference(key ,aContext);
            else
                return ContextCompat.getColor(aContext, aContext.getResources().getIdentifier(key , "color", aContext.getPackageName()));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().setCustomKey("key", key);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Uses one color for every text view, including all five day and temperature pairs.
     */
    private void setTextColors(final RemoteViews aRemoteView, int color) {
        aRemoteView.setTextColor(R.id.widget_4x2_city_name, color);
        aRemoteView.setTextColor(R.id.widget_4x2_day_name, color);
        aRemoteView.setTextColor(R.id.widget_4x2_weather_description, color);
        aRemoteView.setTextColor(R.id.widget_4x2_real_temp, color);
        aRemoteView.setTextColor(R.id.widget_4x2_pressure, color);
        aRemoteView.setTextColor(R.id.widget_4x2_temp, color);
        aRemoteView.setTextColor(R.id.widget_4x2_day_tv_1, color);
        aRemoteView.setTextColor(R.id.widget_4x2_temp_1, color);
        aRemoteView.setTextColor(R.id.widget_4x2_day_tv_2, color);
        aRemoteView.setTextColor(R.id.widget_4x2_temp_2, color);
        aRemoteView.setTextColor(R.id.widget_4x2_day_tv_3, color);
        aRemoteView.setTextColor(R.id.widget_4x2_temp_3, color);
        aRemoteView.setTextColor(R.id.widget_4x2_day_tv_4, color);
        aRemoteView.setTextColor(R.id.widget_4x2_temp_4, color);
        aRemoteView.setTextColor(R.id.widget_4x2_day_tv_5, color);
        aRemoteView.setTextColor(R.id.widget_4x2_temp_5, color);


    }


    /**
     * Builds the entire view state and pushes it with a single updateAppWidget at the end, so any
     * exception on the way leaves the widget unchanged.
     */
    public void updateWidget(Context aContext, AppWidgetManager appWidgetManager,
                                    int appWidgetId) {

        try{
            Resources res = AppUtils.getLocalizedResources(aContext);

            // Construct the RemoteViews object

            RemoteViews remoteViews = new RemoteViews(aContext.getPackageName(), R.layout.widget_layout_4x2);

            Intent intent = new Intent(aContext, SplashActivity.class);
            PendingIntent pIntent = PendingIntent.getActivity(aContext, 0, intent, 0);
            // Tapping anywhere on the widget root opens SplashActivity.
            remoteViews.setOnClickPendingIntent(R.id.weather_widget_4x2, pIntent);

            int textColor = resolveColor("widgetTextColor" + widgetKey, aContext);

            setTextColors(remoteViews, textColor);

            remoteViews.setInt(R.id.weather_widget_4x2_header, "setBackgroundColor", resolveColor("widgetHeaderColor" + widgetKey, aContext));
            remoteViews.setInt(R.id.weather_widget_4x2, "setBackgroundColor", resolveColor("widgetBodyColor" + widgetKey, aContext));

            // ********************* Initialize values ************************* //
            String json = res.getString(R.string.weatherType);
            // The weatherType string resource is a JSON object mapping weather codes to
            // description texts, parsed again on every update.
            Map<String, String> WeatherType = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // After the task's trimming, day 0 is today and its first entry is the current or next
            // hour, which fills the header.
            WeatherDay day = forecastDays.get(0);
            WeatherDetail detail = day.getDetails().get(0);


            remoteViews.setTextViewText(R.id.widget_4x2_city_name, CityFormatter.formatCityName(AppUtils.getLanguage(aContext), this.city.getCityName(), this.city.getCc()));  //устан название города

            Date currDate = new Date();
            remoteViews.setTextViewText(R.id.widget_4x2_day_name, DateFormatter.format(currDate, "EEEE", aContext) + ", " + new SimpleDateFormat("dd.MM").format(currDate));

            // Code "n000" is described with the "700" entry; any other code uses its characters 1
            // to 3 as the key, e.g. "x123" looks up "123", and an unknown key gives a null text.
            boolean NightWeather = detail.getWeatherImg().equals("n000") ? true : false;
            String Description = NightWeather ? WeatherType.get("700") : WeatherType.get(detail.getWeatherImg().substring(1,4));
            remoteViews.setTextViewText(R.id.widget_4x2_weather_description, Description);
            remoteViews.setTextViewText(R.id.widget_4x2_real_temp, res.getString(R.string.realyTemp) + " " + detail.getRealTemp());
            remoteViews.setTextViewText(R.id.widget_4x2_pressure, res.getString(R.string.precipitation) + " " + detail.getPrecipitation());
            Bitmap bmp = AppUtils.getBitmap(aContext ,IconResolver.getIconId(detail.getWeatherImg()));
            if(bmp != null) {
                remoteViews.setImageViewBitmap(R.id.widget_4x2_weather_icon, bmp);
            }


            remoteViews.setTextViewText(R.id.widget_4x2_temp, detail.getMaxTemp());  //25,2(18)
            String TempText, TempUnit = AppUtils.getStringPreference("tempUnit", aContext);
            // Same tempUnit rule as the slots: convert and add a degree sign unless the preference
            // is missing or reads as true.
            if(TempUnit != null && !Boolean.parseBoolean(TempUnit)) {
                String max_temp = detail.getMaxTemp();
                max_temp = AppUtils.convertTemperature(max_temp);
                TempText = max_temp + "\u00B0";
                remoteViews.setTextViewText(R.id.widget_4x2_temp, TempText);
            }else{
                remoteViews.setTextViewText(R.id.widget_4x2_temp, detail.getMaxTemp());
            }

            // для 5 дней
            int count=0;
            // Hourly mode starts at entry 1 because entry 0 is already shown in the header.
            if(AppUtils.getBooleanPreference(forecastTypeKey, aContext)) {
                List<WeatherDetail> details = day.getDetails();
                // not enough hourly entries left today: append the next day's entries
                if (details.size() < 6 && forecastDays.size() > 1) {
                    // Six entries are needed to fill five slots after the header one; the next
                    // day's entries are added to today's list itself.
                    details.addAll(forecastDays.get(1).getDetails());
                }
                // Entry i goes to slot i - 1, and count stops the loop after five slots.
                for (int i = 1; i < details.size(); i++) {
                    fillDetailSlot(remoteViews, aContext, details.get(i), i - 1);
                    if (++count == 5) break;
                }
            } else {
                // Day mode: day 0 is the header, so days 1 to 5 fill slots 0 to 4.
                for (int i = 1; i < forecastDays.size(); i++) {
                    fillDaySlot(remoteViews, aContext, forecastDays.get(i), i - 1);
                    if (++count == 5) break;
                }
            }

            // Pads the slots not filled above, e.g. with only three later days count is 3 and
            // slots 3 and 4 show "--".
            for(int i=count; i<5; i++) {
                fillEmptySlot(remoteViews, aContext, i);
            }

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }catch(Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }


    @Override
    public void onReceive(Context aContext, Intent aIntent) {

        try{
            // Actions are only handled while at least one instance of this provider exists;
            // otherwise the intent goes straight to super.
            ComponentName thisAppWidget = new ComponentName(aContext.getPackageName(), AppWidget_4x2.class.getName());
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(aContext);
            int[] ids = appWidgetManager.getAppWidgetIds(thisAppWidget);
            if (ids.length != 0) {

                // The refresh button refreshes every instance and returns without super.onReceive.
                if (updateButtonAction.equals(aIntent.getAction())) {

                    AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(aContext);
                    onUpdate(aContext, appWidgetManager1, ids);
                    return;

                } else if ("android.appwidget.action.APPWIDGET_DELETED".equals(aIntent.getAction())) {
                    // Frees only the removed widget's id through a host with id 0, then returns
                    // without super.
                    final AppWidgetHost appWidgetHost = new AppWidgetHost(aContext, 0);
                    appWidgetHost.deleteAppWidgetId(aIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
                    return;
                }
                else if ("android.appwidget.action.APPWIDGET_UPDATE".equals(aIntent.getAction())) {

                    // A system update intent also refreshes three other widget providers, then
                    // falls through to super.onReceive, which dispatches onUpdate for this one.
                    WidgetUpdater.updateWidgets(NewAppWidget.class, aContext);
                    WidgetUpdater.updateWidgets(WidgetWithClock_4x1.class, aContext);
                    WidgetUpdater.updateWidgets(WidgetWithClock_2x2.class, aContext);
                }
            }
            super.onReceive(aContext, aIntent);
        }
        catch(Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }


    /**
     * Reads the city on the calling thread and starts the task only when there are widget ids and
     * a current city.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            city = AppUtils.getCurrentCity(context);

            if (appWidgetIds.length > 0 && city != null) {
                // The ids and context go in as Object varargs; doInBackground casts them back in
                // this same order.
                new WeatherUpdateTask().execute(appWidgetIds, context);
            }
        }catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }


    /**
     * Inner, non-static class, so it reads the provider's city and writes its forecastDays.
     */
    class WeatherUpdateTask extends AsyncTask<Object, Context, Void> {

        @Override
        protected Void doInBackground(Object... aObjects) {

                int[] appWidgetIds = (int[])aObjects[0];
                Context context = (Context)aObjects[1];
                // A plain layout with no data, pushed to each widget just before updateWidget
                // fills it.
                RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2);

            try {


                // A repository result is used as returned; only the fallback fetch below is
                // trimmed to today and the current hour.
                Info info = WeatherRepository.getInstance().getWeather(null, null, context, null, city);
                if (info == null) {
                    info = new WeatherFetcher(context).loadInfo();
                    SimpleDateFormat sdfHours = new SimpleDateFormat("HH");
                    SimpleDateFormat sdfDays = new SimpleDateFormat("dd");
                    Calendar today = Calendar.getInstance();
                    today.setTimeInMillis(System.currentTimeMillis());
                    int nowHour;
                    int nowDay;

                    if (info != null && info.getDays() != null && !info.getDays().isEmpty()) {
                        // Drops days before the one whose day-of-month equals today's, e.g. today
                        // the 20th matches "2017-09-20"; if no day matches, the task ends without
                        // updating.
                        nowDay = Integer.parseInt(sdfDays.format(today.getTime()));

                        List<WeatherDay> days = info.getDays();
                        for (int i = 0; i < days.size(); i++) {
                            String[] newDate = days.get(i).getDate().split("-");
                            int day = Integer.parseInt(newDate[2]);

                            if (nowDay == day) {
                                if (i != 0) {
                                    days.subList(0, i).clear();
                                }
                                break;
                            } else if (i == days.size() - 1) {
                                return null;
                            }
                        }

                        // Drops entries whose hour is earlier than now, e.g. at 14h "12:00" goes
                        // and "15:00" becomes the header entry; if all are past, today is removed
                        // and the next day becomes day 0.
                        nowHour = Integer.parseInt(sdfHours.format(today.getTime()));
                        List<WeatherDetail> wds = days.get(0).getDetails();

                        for (int i = 0; i < wds.size(); i++) {
                            int time = Integer.parseInt(wds.get(i).getTime().split(":")[0]);
                            if (nowHour <= time) {
                                if (i != 0) {
                                    days.get(0).getDetails().subList(0, i).clear();
                                }
                                break;
                            } else if (i == wds.size() - 1) {
                                // every entry of today is already in the past
                                days.remove(0);
                            }
                        }

                        // Nothing is left after the removal, so the widget is not updated.
                        if (days.isEmpty()) {
                            return null;
                        } else {
                            forecastDays = days;
                        }
                    } else {
                        return null;
                    }
                } else {
                    forecastDays = info.getDays();
                }

                // Each widget first gets the plain layout, then updateWidget replaces it with the
                // filled one.
                for (int appWidgetId : appWidgetIds) {
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteviews);
                    updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
                }
            }
            catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
            return null;
        }

    }
}
