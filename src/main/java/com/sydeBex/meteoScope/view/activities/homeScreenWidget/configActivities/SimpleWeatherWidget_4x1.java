/*
 * Configuration screen for NewAppWidget. It builds a static preview of that widget over the
 * wallpaper and recolors it as the theme or opacity changes. On save it stores the colors under
 * NewAppWidget.widgetName before handing the id back through notifyWidgetUpdate.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.configActivities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.HomeScreenWidgetUtils;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.NewAppWidget;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.IColorThemeChangeCallback;

public class SimpleWeatherWidget_4x1 extends BaseConfigWidgetActivity implements IColorThemeChangeCallback {

    ImageView loadingImage;

    /**
     * Fills the preview's labels with localized strings so it resembles a real widget.
     */
    private void setTextLabels() {
        ((TextView)findViewById(R.id.weather_type)).setText(resources.getString(R.string.weather_type_widget));
        ((TextView)findViewById(R.id.tempReal)).setText(resources.getString(R.string.realyTemp));
        ((TextView)findViewById(R.id.pressureWidget)).setText(resources.getString(R.string.pressure));
        ((TextView)findViewById(R.id.updateTime)).setText(resources.getString(R.string.update));
        ((TextView)findViewById(R.id.sity)).setText(resources.getString(R.string.widget_sity_string));
        ((TextView)findViewById(R.id.windSpeed)).setText(resources.getString(R.string.ms));
    }

    /**
     * Paints every preview text view in the current theme's text color.
     */
    private void applyTextColors() {
        int textColor = getSettings().getTextColor();
        ((TextView)this.findViewById(R.id.temp)).setTextColor(textColor);
        ((TextView)this.findViewById(R.id.windSpeed)).setTextColor(textColor);
        ((TextView)this.findViewById(R.id.weather_type)).setTextColor(textColor);
        ((TextView)this.findViewById(R.id.tempReal)).setTextColor(textColor);
        ((TextView)this.findViewById(R.id.pressureWidget)).setTextColor(textColor);
        ((TextView)this.findViewById(R.id.sity)).setTextColor(textColor);
        ((TextView)this.findViewById(R.id.updateTime)).setTextColor(textColor);
    }

    /**
     * Called by the base class after a theme button tap to redraw the background and text. The
     * light loading icon is used only when the text color equals new_white, and the dark one for
     * any other color.
     */
    @Override
    public void onColorThemeChanged() {
        this.widgetView.setBackgroundColor(getSettings().getBackgroundColorWithOpacity());
        applyTextColors();
        Bitmap bmp;
        if (getSettings().getTextColor() == ContextCompat.getColor(this.context, R.color.new_white)) {
            bmp = HomeScreenWidgetUtils.INSTANCE.getBitmap(this.context, R.drawable.ic_loading);
        } else {
            bmp = HomeScreenWidgetUtils.INSTANCE.getBitmap(this.context, R.drawable.ic_loading_black);
        }
        if (bmp != null) {
            loadingImage.setImageBitmap(bmp);
        }
    }

    /**
     * Only the background changes with opacity, so text and icons are left as they are.
     */
    @Override
    public void onOpacityChanged(int opacity) {
        this.widgetView.setBackgroundColor(getSettings().getBackgroundColorWithOpacity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The container stub is inflated before the widget stub is looked up and inflated, and
        // widgetView is found after both.
        ViewStub stub = findViewById(R.id.widget_container_layout);
        stub.setLayoutResource(R.layout.item_include_widget_layout_4x1);
        stub.inflate();

        stub = findViewById(R.id.widget_block_layout);
        stub.setLayoutResource(R.layout.widget_layout);
        stub.inflate();
        this.widgetView = findViewById(R.id.widget);
        loadingImage = findViewById(R.id.updateImage);
        ImageView weatherCoverImage = findViewById(R.id.weatherImg);
        Bitmap coverImg = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.d110);
        if (coverImg != null) {
            weatherCoverImage.setImageBitmap(coverImg);
        }
        findViewById(R.id.widgetLoadingTextView).setVisibility(View.INVISIBLE);
        // Clears the layout's own background resource so that setBackgroundColor below alone
        // decides the preview color.
        findViewById(R.id.widget).setBackgroundResource(0);
        findViewById(R.id.widget).setVisibility(View.VISIBLE);
        Bitmap loadImg = HomeScreenWidgetUtils.INSTANCE.getBitmap(context, R.drawable.ic_loading);
        if (loadImg != null) {
            loadingImage.setImageBitmap(loadImg);
        }
        setTextLabels();
        applyTextColors();
        // The initial preview uses the black theme created in the base onCreate.
        this.widgetView.setBackgroundColor(getSettings().getBackgroundColorWithOpacity());
        this.setWallpaperBackground(this.findViewById(R.id.widgetPreview));
        // Registered last, after the preview views exist, since theme taps call back into them.
        this.setListener(this);

        this.findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved-color key, the analytics name and the broadcast target all refer to
                // NewAppWidget.
                saveWidgetColors(NewAppWidget.widgetName);
                logAddWidget(NewAppWidget.widgetName);
                notifyWidgetUpdate(NewAppWidget.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
