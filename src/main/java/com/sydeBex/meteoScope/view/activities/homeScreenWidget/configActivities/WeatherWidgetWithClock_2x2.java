/*
 * Builds a live preview of the 2x2 clock-and-weather home screen widget and saves its colors.
 * onCreate inflates the shared container and then the widget layout into their ViewStubs. It fills
 * the preview with today's weekday, a placeholder city and a sample temperature, and colors the
 * text and background from the settings the base class exposes. The two callbacks repaint the
 * preview when the theme or opacity changes, and the save button stores the colors, logs the
 * widget and asks the widget class to refresh.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.configActivities;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.HomeScreenWidgetUtils;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetWithClock_2x2;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.IColorThemeChangeCallback;

import java.util.Calendar;
import java.util.Locale;

public class WeatherWidgetWithClock_2x2 extends BaseConfigWidgetActivity
        implements IColorThemeChangeCallback {

    /**
     * Must run after the widget layout is inflated, since until then these text views are not in
     * the hierarchy and findViewById returns null. The weekday uses the device locale in long
     * form, for example "Monday" in English.
     */
    private void fillPreviewTexts() {

        // set current day of the week
        String dayOfWeek = Calendar.getInstance().getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault());

        ((TextView) findViewById(R.id.widget_with_clock_day_name_2x2)).setText(dayOfWeek);

        // set default city name
        ((TextView) findViewById(R.id.widget_with_clock_city_name_2x2))
                .setText(resources.getString(R.string.widget_sity_string));

        // fill sample temperature
        ((TextView) findViewById(R.id.widget_with_clock_temp_2x2)).setText("+12");
    }

    /**
     * Reads the text color once and applies it to all four preview texts, so onCreate and
     * onColorThemeChanged keep the preview text in step with the theme.
     */
    private void applyTextColors() {
        int textColor = getSettings().getTextColor();

        ((TextView) findViewById(R.id.widget_with_clock_text_clock_2x2)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_with_clock_day_name_2x2)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_with_clock_temp_2x2)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_with_clock_city_name_2x2)).setTextColor(textColor);
    }

    @Override
    public void onColorThemeChanged() {
        // SRC mode makes each drawn pixel of the background take the filter color, so the
        // drawable's own colors do not show through.
        widgetView.getBackground().clearColorFilter();
        widgetView.getBackground().setColorFilter(getSettings().getBackgroundColorWithOpacity(),
                PorterDuff.Mode.SRC);

        applyTextColors();
    }

    @Override
    public void onOpacityChanged(final int alpha) {
        widgetView.getBackground().clearColorFilter();
        widgetView.getBackground().setColorFilter(
                getSettings().getBackgroundColorWithOpacity(),
                PorterDuff.Mode.SRC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add base container layout to window
        final ViewStub baseLayout = findViewById(R.id.widget_container_layout);
        // The container is inflated before the widget stub is looked up. A ViewStub can be
        // inflated only once, so this sequence runs once per activity.
        baseLayout.setLayoutResource(R.layout.item_include_widget_layout_2x2);
        baseLayout.inflate();

        // add widget block to base container
        final ViewStub widgetLayout = findViewById(R.id.widget_block_layout);
        widgetLayout.setLayoutResource(R.layout.widget_with_clock_layout_2x2);
        widgetLayout.inflate();

        fillPreviewTexts();
        applyTextColors();

        // get base widget container
        widgetView = findViewById(R.id.widgetWithClockLayout_2x2);

        // On first show the color goes through the filter and the opacity through the drawable
        // alpha, while the callbacks pass one combined color instead.
        widgetView.getBackground().setColorFilter(
                getSettings().getBackgroundColor(),
                PorterDuff.Mode.SRC);
        widgetView.getBackground().setAlpha(getSettings().getOpacity());

        ImageView tempImgView = findViewById(R.id.widget_with_clock_weather_img_2x2);
        // When the helper returns null, the image view keeps whatever image the layout gave it.
        Bitmap tempBitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.d110);

        if (tempBitmap != null) {
            tempImgView.setImageBitmap(tempBitmap);
        }

        setWallpaperBackground(findViewById(R.id.widgetPreview));
        setListener(this);
        findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colors are stored and the addition logged before the widget class is notified,
                // so the update request comes last.
                saveWidgetColors(WidgetWithClock_2x2.widgetName);
                logAddWidget(WidgetWithClock_2x2.widgetName);
                notifyWidgetUpdate(WidgetWithClock_2x2.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
