/*
 * Shared base for the widget configuration screens that the launcher opens before placing a
 * widget. onCreate reads the widget id from the intent, wires the four theme buttons and the
 * opacity bar, and starts from the black theme. Theme clicks and opacity changes update the
 * widgetSettings object and notify the callback a subclass registers, so the subclass can redraw
 * its preview. On save, a subclass stores the colors, logs the event and calls notifyWidgetUpdate,
 * which broadcasts an update to the provider and returns the id to the launcher.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.configActivities;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetModule;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetViewModel;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.HomeScreenWidgetTheme;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.IColorThemeChangeCallback;
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes.ThemeType;

import toothpick.Toothpick;

/**
 * Base for widget configuration screens: theme buttons, an opacity seek bar and a live preview
 * driven through an IColorThemeChangeCallback. Subclasses register it with setListener and finish through
 * notifyWidgetUpdate.
 */
public class BaseConfigWidgetActivity extends Activity {

    Context context;
    Resources resources;
    HomeScreenWidgetTheme widgetSettings;
    WidgetViewModel viewModel;
    /**
     * Stays invalid unless the launching intent carries an id; notifyWidgetUpdate refuses to run
     * with the invalid value.
     */
    int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    View widgetView;
    /**
     * The theme click handlers call this without a null check, so a subclass must register it
     * before any theme button can be tapped.
     */
    IColorThemeChangeCallback listener = null;
    FirebaseAnalytics mFirebaseAnalytics;
    Intent intent;
    SeekBar opacitySeekBar;
    RadioButton darkThemeRb, whiteThemeRb, blueThemeRb, tealThemeRb;

    /**
     * Each theme handler checks its own radio button and clears the other three by hand, builds
     * the theme, then tells the listener to redraw.
     */
    public View.OnClickListener darkThemeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            darkThemeRb.setChecked(true);
            blueThemeRb.setChecked(false);
            tealThemeRb.setChecked(false);
            whiteThemeRb.setChecked(false);
            applyTheme(ThemeType.BLACK_WIDGET_THEME);
            listener.onColorThemeChanged();
        }
    };

    public View.OnClickListener whiteThemeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            whiteThemeRb.setChecked(true);
            blueThemeRb.setChecked(false);
            tealThemeRb.setChecked(false);
            darkThemeRb.setChecked(false);
            applyTheme(ThemeType.WHITE_WIDGET_THEME);
            listener.onColorThemeChanged();
        }
    };

    public View.OnClickListener tealThemeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tealThemeRb.setChecked(true);
            blueThemeRb.setChecked(false);
            whiteThemeRb.setChecked(false);
            darkThemeRb.setChecked(false);
            applyTheme(ThemeType.TEAL_WIDGET_THEME);
            listener.onColorThemeChanged();
        }
    };

    public View.OnClickListener blueThemeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            blueThemeRb.setChecked(true);
            tealThemeRb.setChecked(false);
            whiteThemeRb.setChecked(false);
            darkThemeRb.setChecked(false);
            applyTheme(ThemeType.BLUE_WIDGET_THEME);
            listener.onColorThemeChanged();
        }
    };


    private void applyTheme(ThemeType theme) {
        widgetSettings = HomeScreenWidgetTheme.Companion.createWidgetTheme(this.context, theme);
        // The opacity comes from the seek bar, so switching theme keeps the chosen transparency.
        widgetSettings.setOpacity(opacitySeekBar.getProgress());
    }

    protected HomeScreenWidgetTheme getSettings() {
        return this.widgetSettings;
    }

    /**
     * widgetType becomes the bundle key with value 1, e.g. logAddWidget("w") logs {w: 1}.
     */
    protected void logAddWidget(String widgetType) {
        Bundle bundle = new Bundle();
        bundle.putInt(widgetType, 1);
        mFirebaseAnalytics.logEvent("ADD_WIDGET_EVENT", bundle);
    }

    /**
     * The key must match the widget type the provider reads, e.g. "widget_with_clock_4x1".
     */
    protected void saveWidgetColors(String key) {
        // The background color already has the opacity applied, so only two values are stored.
        viewModel.saveWidgetColors(key, widgetSettings.getBackgroundColorWithOpacity(), getSettings().getTextColor());
    }

    protected void setListener(IColorThemeChangeCallback listener) {
        this.listener = listener;
    }

    /**
     * Shows the device wallpaper behind the preview; if reading it throws for any reason, the
     * bundled gradient drawable is used instead.
     */
    protected void setWallpaperBackground(View view) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable;

        try {
            wallpaperDrawable = wallpaperManager.getDrawable();
        } catch (Exception e) {
            wallpaperDrawable = this.resources.getDrawable(R.drawable.gradient);
        }

        // setBackground exists only from API 16 on, so older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(wallpaperDrawable);
        } else {
            view.setBackground(wallpaperDrawable);
        }
    }

    /**
     * Ends configuration by sending an explicit update broadcast to widgetClass for this single
     * id. It then returns RESULT_OK with the id, which the launcher needs in order to keep the new
     * widget.
     */
    protected void notifyWidgetUpdate(Class widgetClass) {
        if (widgetId == (AppWidgetManager.INVALID_APPWIDGET_ID)) {
            throw new IllegalStateException("Widget ID is invalid!");
        }

        Intent updateIntent = new Intent(this.getApplicationContext(), widgetClass);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        int[] widgetIds = new int[] { this.widgetId };
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        sendBroadcast(updateIntent);

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so leaving the screen before saving reports a cancel and the launcher drops
        // the widget.
        this.setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_widget_settings);
        context = this;
        this.resources = this.getResources();
        ((TextView)this.findViewById(R.id.saveBtn)).setText(resources.getString(R.string.save_btn_widget_settings));
        ((TextView)this.findViewById(R.id.widget_themes_header)).setText(resources.getString(R.string.theme_widget_settings));
        ((TextView)this.findViewById(R.id.widget_theme_opacity)).setText(resources.getString(R.string.opacity_widget_settings));

        darkThemeRb = this.findViewById(R.id.dark_theme_rb);
        whiteThemeRb = this.findViewById(R.id.white_theme_rb);
        tealThemeRb = this.findViewById(R.id.teal_theme_rb);
        blueThemeRb = this.findViewById(R.id.blue_theme_rb);
        this.findViewById(R.id.dark_theme).setOnClickListener(darkThemeClickListener);
        this.findViewById(R.id.white_theme).setOnClickListener(whiteThemeClickListener);
        this.findViewById(R.id.teal_theme).setOnClickListener(tealThemeClickListener);
        this.findViewById(R.id.blue_theme).setOnClickListener(blueThemeClickListener);

        opacitySeekBar = this.findViewById(R.id.opacity_control);
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int opacity = seekBar.getProgress();
                // The theme is updated even with no listener, so saved colors match the bar; the
                // listener only refreshes the preview.
                widgetSettings.setOpacity(opacity);
                IColorThemeChangeCallback listener = BaseConfigWidgetActivity.this.listener;
                if (listener != null) {
                    listener.onOpacityChanged(opacity);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Find the widget id from the intent.
        intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // If this activity was started with an intent without an app widget ID finish with an error.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID){
            // finish() does not return early; the rest of onCreate still runs before the activity
            // closes.
            finish();
        }

        Button btn = this.findViewById(R.id.saveBtn);
        // Replaces the save button text set near the top of onCreate.
        btn.setText(resources.getString(R.string.updateBtnText));
        darkThemeRb.setChecked(true);
        // Matches the dark radio button checked just above; opacity is not taken from the bar
        // here, only in applyTheme and the bar's listener.
        widgetSettings = HomeScreenWidgetTheme.Companion.createWidgetTheme(context, ThemeType.BLACK_WIDGET_THEME);
        // The view model comes from the Toothpick root scope with WidgetModule installed;
        // subclasses that call super.onCreate first can use it and the fields above right away.
        viewModel = Toothpick.openRootScope().installModules(new WidgetModule()).getInstance(WidgetViewModel.class);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
