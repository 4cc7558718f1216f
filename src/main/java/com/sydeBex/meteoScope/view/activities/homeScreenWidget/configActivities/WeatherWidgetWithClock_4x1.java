/*
 * Builds a live preview of the 4x1 clock-and-weather home screen widget and saves its colors.
 * onCreate inflates the container and widget layouts into their ViewStubs, writes sample texts and
 * a fixed icon, and then paints the text and background from the settings. The theme and opacity
 * callbacks, which the activity registers with the base class, repaint the background, and the
 * theme callback also repaints the text. Saving stores the colors under the widget class's key
 * suffix, logs it and notifies that widget class.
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
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetWithClock_4x1;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.IColorThemeChangeCallback;

import java.util.Calendar;
import java.util.Locale;

public class WeatherWidgetWithClock_4x1 extends BaseConfigWidgetActivity
        implements IColorThemeChangeCallback {

    /**
     * Needs the inflated widget layout, because these views exist only after onCreate inflates it.
     * The day name is the full weekday in the default locale; the temperature is a fixed sample,
     * "+12".
     */
    private void fillPreviewTexts() {

        // set current day of the week
        String dayOfWeek = Calendar.getInstance().getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault());

        ((TextView) findViewById(R.id.widget_with_clock_day_name_4x1)).setText(dayOfWeek);

        // set default city name
        ((TextView) findViewById(R.id.widget_with_clock_city_name_4x1))
                .setText(resources.getString(R.string.widget_sity_string));

        // fill sample temperature
        ((TextView) findViewById(R.id.widget_with_clock_temp_4x1)).setText("+12");
    }

    /**
     * Used at creation and again on each theme change, so all four texts always share the current
     * settings color.
     */
    private void applyTextColors() {
        int textColor = getSettings().getTextColor();

        ((TextView) findViewById(R.id.widget_with_clock_text_clock_4x1)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_with_clock_day_name_4x1)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_with_clock_temp_4x1)).setTextColor(textColor);
        ((TextView) findViewById(R.id.widget_with_clock_city_name_4x1)).setTextColor(textColor);
    }

    @Override
    public void onColorThemeChanged() {
        // The filter is rebuilt from the settings, and PorterDuff SRC replaces the drawable's
        // pixel colors with the filter color.
        widgetView.getBackground().clearColorFilter();
        widgetView.getBackground().setColorFilter(getSettings().getBackgroundColorWithOpacity(),
                PorterDuff.Mode.SRC);

        applyTextColors();
    }

    @Override
    public void onOpacityChanged(final int alpha) {
        // Only the background changes here; the alpha parameter is unused and the combined color
        // from the settings carries the opacity.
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
        // The container stub is inflated first and the widget stub is found afterwards. Each
        // ViewStub allows a single inflate, so this must not be repeated.
        baseLayout.setLayoutResource(R.layout.item_include_widget_layout_4x1);
        baseLayout.inflate();

        // add widget block to base container
        final ViewStub widgetLayout = findViewById(R.id.widget_block_layout);
        widgetLayout.setLayoutResource(R.layout.widget_with_clock_layout_4x1);
        widgetLayout.inflate();

        fillPreviewTexts();
        applyTextColors();

        // get base widget container
        widgetView = findViewById(R.id.widgetWithClockLayout_4x1);

        // The initial setup applies the color and the opacity separately, as a filter and a
        // drawable alpha, whereas later callbacks use a single color with opacity.
        widgetView.getBackground().setColorFilter(
                getSettings().getBackgroundColor(),
                PorterDuff.Mode.SRC);
        widgetView.getBackground().setAlpha(getSettings().getOpacity());

        ImageView tempImgView = findViewById(R.id.widget_with_clock_weather_img_4x1);
        Bitmap tempBitmap = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.d110);

        // A null bitmap leaves the layout's own image in place.
        if (tempBitmap != null) tempImgView.setImageBitmap(tempBitmap);

        setWallpaperBackground(findViewById(R.id.widgetPreview));
        // Hands this activity, which implements the theme callback, to the base class.
        setListener(this);
        findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same key suffix is used for saving and logging, and the widget class is
                // notified only after both.
                saveWidgetColors(WidgetWithClock_4x1.widgetKeySuffix);
                logAddWidget(WidgetWithClock_4x1.widgetKeySuffix);
                notifyWidgetUpdate(WidgetWithClock_4x1.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
