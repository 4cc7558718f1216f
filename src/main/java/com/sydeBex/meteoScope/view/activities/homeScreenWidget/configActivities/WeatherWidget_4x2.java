/*
 * Builds a live preview of the 4x2 weather widget, which has a colored header, a current-weather
 * block and a row of forecast cells, and saves its settings. onCreate inflates three ViewStubs:
 * the container, the widget and a block of settings unique to this widget. It then fills icons,
 * labels, text colors and forecast cells. The forecast cells are found by tag inside each child of
 * the future-weather container, and a radio group switches them between hourly and daily dates.
 * The theme and opacity callbacks repaint the body and header. Save writes the header color and
 * forecast type, then the common colors, and notifies the widget class.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.configActivities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.AppWidget_4x2;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.HomeScreenWidgetUtils;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.IColorThemeChangeCallback;

import java.util.Calendar;
import java.util.Date;

public class WeatherWidget_4x2 extends BaseConfigWidgetActivity implements IColorThemeChangeCallback {

    /**
     * Assigned in onCreate and read by both callbacks, so the callbacks depend on onCreate having
     * run first.
     */
    View headerView;

    /**
     * Uses one fixed bitmap for the main icon and every forecast icon. If the helper returns null,
     * the method returns before touching any view, so all icons keep their layout images.
     */
    private void setWeatherIcons() {
        Bitmap bitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.d110);
        if (bitmap == null) return;

        ImageView weatherImg = findViewById(R.id.widget_4x2_weather_icon);
        weatherImg.setImageBitmap(bitmap);

        LinearLayout futureWeatherContainer = findViewById(R.id.widget_4x2_future_weather_container);

        // Each child of the container is cast to LinearLayout, so any other child type would throw
        // ClassCastException. findViewWithTag searches the child and its descendants, and children
        // without the tag are skipped.
        for (int i = 0; i < futureWeatherContainer.getChildCount(); i++) {
            LinearLayout mainDayContainer = (LinearLayout) futureWeatherContainer.getChildAt(i);
            View currView = mainDayContainer.findViewWithTag("future_weather_icon");
            if (currView != null) {
                ImageView currImgView = (ImageView) currView;
                currImgView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * The description, real-temperature, pressure and city views all get fixed resource strings,
     * since the preview has no live data.
     */
    private void setLabels() {
        ((TextView) findViewById(R.id.widget_4x2_weather_description))
                .setText(resources.getString(R.string.weather_type_widget));

        ((TextView) findViewById(R.id.widget_4x2_real_temp))
                .setText(resources.getString(R.string.realyTemp));

        ((TextView) findViewById(R.id.widget_4x2_pressure))
                .setText(resources.getString(R.string.precipitation));

        ((TextView) findViewById(R.id.widget_4x2_city_name))
                .setText(resources.getString(R.string.widget_sity_string));
    }

    /**
     * Colors the six fixed text views, then the tagged day-name and temperature texts in every
     * forecast cell. It is run at creation and on each theme change.
     */
    private void applyTextColors() {
        int textColor = getSettings().getTextColor();

        ((TextView) findViewById(R.id.widget_4x2_city_name)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_4x2_day_name)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_4x2_weather_description)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_4x2_real_temp)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_4x2_pressure)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_4x2_temp)).setTextColor(textColor);

        LinearLayout futureWeatherContainer = findViewById(R.id.widget_4x2_future_weather_container);

        for (int i = 0; i < futureWeatherContainer.getChildCount(); i++) {
            LinearLayout mainDayContainer = (LinearLayout) futureWeatherContainer.getChildAt(i);
            View currView = mainDayContainer.findViewWithTag("future_day_name");
            if (currView != null) {
                TextView currTxtView = (TextView) currView;
                currTxtView.setTextColor(textColor);
            }
            currView = mainDayContainer.findViewWithTag("future_temp");
            if (currView != null) {
                TextView currTxtView = (TextView) currView;
                currTxtView.setTextColor(textColor);
            }
        }
    }

    // fills the preview forecast cells with upcoming hours or days
    private void updateForecast(Boolean isByHour) {
        // The first cell starts one unit after now, so the current hour or today is never shown.
        Date currentTime = new Date();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(currentTime);

        if (isByHour) {
            dateCalendar.add(Calendar.HOUR, 1);
        } else {
            dateCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        LinearLayout futureWeatherContainer = findViewById(R.id.widget_4x2_future_weather_container);
        // The calendar advances only when a cell has a day-name view, so a cell without one does
        // not skip a date.
        for (int i = 0; i < futureWeatherContainer.getChildCount(); i++) {

            LinearLayout mainDayContainer = (LinearLayout) futureWeatherContainer.getChildAt(i);

            View currView = mainDayContainer.findViewWithTag("future_day_name");
            if (currView != null) {
                TextView currTxtView = (TextView) currView;

                if (isByHour) {
                    // HOUR_OF_DAY is the 24-hour field, 0 to 23. At 14:35 the cells read "15:00",
                    // "16:00" and so on. At 23:10 the first cell reads "0:00".
                    currTxtView.setText(dateCalendar.get(Calendar.HOUR_OF_DAY) + ":00");
                    dateCalendar.add(Calendar.HOUR, 1);
                } else {
                    // MONTH is zero-based, hence the plus one. On 31 January the first cell reads
                    // "1/2", because add rolls over into the next month.
                    currTxtView.setText(dateCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (dateCalendar.get(Calendar.MONTH) + 1));
                    dateCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }

            currView = mainDayContainer.findViewWithTag("future_temp");
            if (currView != null) {
                TextView currTxtView = (TextView) currView;
                // Every cell shows the same sample high and low.
                currTxtView.setText("+18/+10");
            }
        }
    }

    @Override
    public void onColorThemeChanged() {
        // Unlike the clock widgets, this one replaces the body and header backgrounds with plain
        // colors rather than filtering a drawable. Both use values that already include opacity.
        widgetView.setBackgroundColor(getSettings().getBackgroundColorWithOpacity());
        headerView.setBackgroundColor(getSettings().getHeaderColorWithOpacity());
        applyTextColors();
    }

    @Override
    public void onOpacityChanged(final int alpha) {
        // The alpha argument is unused; body and header are recolored from the settings, and the
        // text is left alone.
        widgetView.setBackgroundColor(getSettings().getBackgroundColorWithOpacity());
        headerView.setBackgroundColor(getSettings().getHeaderColorWithOpacity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add base container layout to window
        final ViewStub baseLayout = findViewById(R.id.widget_container_layout);
        // Order matters: the container, then the widget, then the unique settings stub are
        // inflated, and each view lookup follows the inflation that adds its view.
        baseLayout.setLayoutResource(R.layout.item_include_widget_layout_4x2);
        baseLayout.inflate();

        // add widget block to base container
        final ViewStub widgetLayout = findViewById(R.id.widget_block_layout);
        widgetLayout.setLayoutResource(R.layout.widget_layout_4x2);
        widgetLayout.inflate();

        // Assigned before any callback could read it. The background is set directly from the
        // combined color, with no separate alpha step.
        widgetView = findViewById(R.id.weather_widget_4x2);
        widgetView.setBackgroundColor(getSettings().getBackgroundColorWithOpacity());

        headerView = findViewById(R.id.weather_widget_4x2_header);
        headerView.setBackgroundColor(getSettings().getHeaderColorWithOpacity());

        // add unique widget settings
        final ViewStub uniqueWidgetSettings = findViewById(R.id.widget_settings_unique_set_container);
        // The radio buttons and type label below exist only after this inflation.
        uniqueWidgetSettings.setLayoutResource(R.layout.weather_widget_4x2_unique_settings);
        uniqueWidgetSettings.inflate();


        ((RadioButton) findViewById(R.id.weather_widget_4x2_by_day_rb))
                        .setText(resources.getString(R.string.future_forecast_by_day));
        ((RadioButton) findViewById(R.id.weather_widget_4x2_by_hour_rb))
                        .setText(resources.getString(R.string.future_forecast_by_hour));

        ((TextView) findViewById(R.id.weather_widget_4x2_type)).setText(resources.getString(R.string.future_forecast_type));

        applyTextColors();
        setWeatherIcons();
        // The preview starts in daily mode no matter which radio button the layout checks.
        updateForecast(false);
        setLabels();

        ((RadioGroup) findViewById(R.id.widget_4x2_future_forecast_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other id, such as -1 when the group is cleared, leaves the forecast cells
                // unchanged.
                if (checkedId == R.id.weather_widget_4x2_by_day_rb) {
                    updateForecast(false);
                } else if (checkedId == R.id.weather_widget_4x2_by_hour_rb) {
                    updateForecast(true);
                }
            }
        });

        // Registers this activity for the theme and opacity callbacks after every view they touch
        // has been assigned.
        setListener(this);

        setWallpaperBackground(findViewById(R.id.widgetPreview));

        findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The header color is saved under the widget type. The forecast type is saved as
                // "daily", so by hour is stored as false. Both are written before the
                // common colors, and the widget is notified last.
                viewModel.saveWidgetHeaderColor(AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY, widgetSettings.getHeaderColorWithOpacity());
                // If neither button is checked, the by-hour button is not checked, so true,
                // meaning daily, is saved.
                viewModel.saveForecastType(!((RadioButton) findViewById(R.id.weather_widget_4x2_by_hour_rb)).isChecked());

                // The widget type key is used for the colors and the log entry, as it was for the
                // header color.
                saveWidgetColors(AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY);
                logAddWidget(AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY);
                notifyWidgetUpdate(AppWidget_4x2.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
