/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and converts between layout tags, layout ids and bindable variable names. getDataBinder first
 * maps the resource id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then reads
 * the root view's tag to pick the concrete class, because three layouts have wide-landscape
 * variants that share one resource id. getLayoutId runs the other way, from a tag back to a
 * resource id, and convertBrIdToString turns a BR id into its name. All tables are static and are
 * filled once, when their holding class is first initialised.
 */
package com.sydeBex.meteoScope;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sydeBex.meteoScope.databinding.FragmentCityListBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentDetailedWeatherInfoBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentLetsStartBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentMainWeatherInfoBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentMainWeatherInfoBindingW600dpLandImpl;
import com.sydeBex.meteoScope.databinding.FragmentMainWeatherInfoBindingW720dpLandImpl;
import com.sydeBex.meteoScope.databinding.FragmentNestedDetailedWeatherBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentPremiumBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentSettingsBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentSettingsNotificationsBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentVerticalDayWeatherBindingImpl;
import com.sydeBex.meteoScope.databinding.FragmentVerticalHourWeatherBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemCitylistLineDropdownBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemDetailedWeatherBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemHorizontalDayWeatherBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemHorizontalHourWeatherBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemLayoutCityBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemLayoutNearbyLocationStartBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemNavigationLayoutCityBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemVerticalWeatherForDayBindingImpl;
import com.sydeBex.meteoScope.databinding.ItemVerticalWeatherForHourBindingImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainBottomBindingImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainBottomBindingW600dpLandImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainBottomBindingW720dpLandImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainMiddleBindingImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainTopBindingImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainTopBindingW600dpLandImpl;
import com.sydeBex.meteoScope.databinding.LayoutMainTopBindingW720dpLandImpl;
import com.sydeBex.meteoScope.databinding.LayoutNavigationViewBindingImpl;
import com.sydeBex.meteoScope.databinding.LayoutSecondExpandableBindingImpl;
import com.sydeBex.meteoScope.databinding.NavHeaderMainBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the merged mapper in androidx.databinding.DataBinderMapperImpl. It keeps no
 * instance state, so every instance reads the same static tables and gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 25 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as an
   * unknown layout. A new layout needs four things: a new number here, a put in the static block
   * below, a case in the switch, and its tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTCITYLIST = 1;

  private static final int LAYOUT_FRAGMENTDETAILEDWEATHERINFO = 2;

  private static final int LAYOUT_FRAGMENTLETSSTART = 3;

  private static final int LAYOUT_FRAGMENTMAINWEATHERINFO = 4;

  private static final int LAYOUT_FRAGMENTNESTEDDETAILEDWEATHER = 5;

  private static final int LAYOUT_FRAGMENTPREMIUM = 6;

  private static final int LAYOUT_FRAGMENTSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS = 8;

  private static final int LAYOUT_FRAGMENTVERTICALDAYWEATHER = 9;

  private static final int LAYOUT_FRAGMENTVERTICALHOURWEATHER = 10;

  private static final int LAYOUT_ITEMCITYLISTLINEDROPDOWN = 11;

  private static final int LAYOUT_ITEMDETAILEDWEATHER = 12;

  private static final int LAYOUT_ITEMHORIZONTALDAYWEATHER = 13;

  private static final int LAYOUT_ITEMHORIZONTALHOURWEATHER = 14;

  private static final int LAYOUT_ITEMLAYOUTCITY = 15;

  private static final int LAYOUT_ITEMLAYOUTNEARBYLOCATIONSTART = 16;

  private static final int LAYOUT_ITEMNAVIGATIONLAYOUTCITY = 17;

  private static final int LAYOUT_ITEMVERTICALWEATHERFORDAY = 18;

  private static final int LAYOUT_ITEMVERTICALWEATHERFORHOUR = 19;

  private static final int LAYOUT_LAYOUTMAINBOTTOM = 20;

  private static final int LAYOUT_LAYOUTMAINMIDDLE = 21;

  private static final int LAYOUT_LAYOUTMAINTOP = 22;

  private static final int LAYOUT_LAYOUTNAVIGATIONVIEW = 23;

  private static final int LAYOUT_LAYOUTSECONDEXPANDABLE = 24;

  private static final int LAYOUT_NAVHEADERMAIN = 25;

  /**
   * Maps R.layout resource ids to the internal numbers above, so getDataBinder can switch on
   * constants defined in this class; it is sized for its 25 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout appears once here even when it has variant folders. The variants share one
    // R.layout id and are told apart later by their tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_detailed_weather_info, LAYOUT_FRAGMENTDETAILEDWEATHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_lets_start, LAYOUT_FRAGMENTLETSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_main_weather_info, LAYOUT_FRAGMENTMAINWEATHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_nested_detailed_weather, LAYOUT_FRAGMENTNESTEDDETAILEDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_settings_notifications, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_vertical_day_weather, LAYOUT_FRAGMENTVERTICALDAYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.fragment_vertical_hour_weather, LAYOUT_FRAGMENTVERTICALHOURWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_citylist_line_dropdown, LAYOUT_ITEMCITYLISTLINEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_detailed_weather, LAYOUT_ITEMDETAILEDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_horizontal_day_weather, LAYOUT_ITEMHORIZONTALDAYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_horizontal_hour_weather, LAYOUT_ITEMHORIZONTALHOURWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_layout_city, LAYOUT_ITEMLAYOUTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_layout_nearby_location_start, LAYOUT_ITEMLAYOUTNEARBYLOCATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_navigation_layout_city, LAYOUT_ITEMNAVIGATIONLAYOUTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_vertical_weather_for_day, LAYOUT_ITEMVERTICALWEATHERFORDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.item_vertical_weather_for_hour, LAYOUT_ITEMVERTICALWEATHERFORHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.layout_main_bottom, LAYOUT_LAYOUTMAINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.layout_main_middle, LAYOUT_LAYOUTMAINMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.layout_main_top, LAYOUT_LAYOUTMAINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.layout_navigation_view, LAYOUT_LAYOUTNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.layout_second_expandable, LAYOUT_LAYOUTSECONDEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydeBex.meteoScope.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Returns a new binding for a root view inflated from layoutId, or null when layoutId is not in
   * the lookup. Example: layoutId is R.layout.layout_main_top and the tag is
   * layout-w600dp-land/layout_main_top_0. The lookup gives 22, and the LAYOUT_LAYOUTMAINTOP case
   * skips the plain layout/ tag and matches the second string, so it returns a
   * LayoutMainTopBindingW600dpLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 from SparseIntArray.get, so the test below rejects it without reading
    // the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag strings compared below carry a folder prefix and the layout name. For a known
      // layout, an untagged root is an error and throws, rather than giving null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws IllegalArgumentException quoting the
      // received tag. So a layout id paired with another layout's tag, such as the city list id
      // with a settings tag, never falls through to null. equals is called on the string constant,
      // so a tag that is not a String simply fails to match.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCITYLIST: {
          // A layout with one variant accepts exactly one tag: layout/fragment_city_list_0 builds
          // FragmentCityListBindingImpl, and any other value, even one differing only in folder
          // prefix, throws.
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDWEATHERINFO: {
          if ("layout/fragment_detailed_weather_info_0".equals(tag)) {
            return new FragmentDetailedWeatherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_weather_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLETSSTART: {
          if ("layout/fragment_lets_start_0".equals(tag)) {
            return new FragmentLetsStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lets_start is invalid. Received: " + tag);
        }
        // Three variants share this layout id: the default folder plus the w600dp-land and
        // w720dp-land folders, each with its own generated class. The tag alone decides which
        // class is built.
        case  LAYOUT_FRAGMENTMAINWEATHERINFO: {
          if ("layout/fragment_main_weather_info_0".equals(tag)) {
            return new FragmentMainWeatherInfoBindingImpl(component, view);
          }
          if ("layout-w600dp-land/fragment_main_weather_info_0".equals(tag)) {
            return new FragmentMainWeatherInfoBindingW600dpLandImpl(component, view);
          }
          if ("layout-w720dp-land/fragment_main_weather_info_0".equals(tag)) {
            return new FragmentMainWeatherInfoBindingW720dpLandImpl(component, view);
          }
          // Reached by a tag from another layout or from a folder not listed above; the message
          // includes the tag actually found.
          throw new IllegalArgumentException("The tag for fragment_main_weather_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNESTEDDETAILEDWEATHER: {
          if ("layout/fragment_nested_detailed_weather_0".equals(tag)) {
            return new FragmentNestedDetailedWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nested_detailed_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS: {
          if ("layout/fragment_settings_notifications_0".equals(tag)) {
            return new FragmentSettingsNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERTICALDAYWEATHER: {
          if ("layout/fragment_vertical_day_weather_0".equals(tag)) {
            return new FragmentVerticalDayWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_day_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERTICALHOURWEATHER: {
          if ("layout/fragment_vertical_hour_weather_0".equals(tag)) {
            return new FragmentVerticalHourWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_hour_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLISTLINEDROPDOWN: {
          if ("layout/item_citylist_line_dropdown_0".equals(tag)) {
            return new ItemCitylistLineDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_citylist_line_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEDWEATHER: {
          if ("layout/item_detailed_weather_0".equals(tag)) {
            return new ItemDetailedWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALDAYWEATHER: {
          if ("layout/item_horizontal_day_weather_0".equals(tag)) {
            return new ItemHorizontalDayWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_day_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALHOURWEATHER: {
          if ("layout/item_horizontal_hour_weather_0".equals(tag)) {
            return new ItemHorizontalHourWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_hour_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCITY: {
          if ("layout/item_layout_city_0".equals(tag)) {
            return new ItemLayoutCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTNEARBYLOCATIONSTART: {
          if ("layout/item_layout_nearby_location_start_0".equals(tag)) {
            return new ItemLayoutNearbyLocationStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_nearby_location_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONLAYOUTCITY: {
          if ("layout/item_navigation_layout_city_0".equals(tag)) {
            return new ItemNavigationLayoutCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_layout_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALWEATHERFORDAY: {
          if ("layout/item_vertical_weather_for_day_0".equals(tag)) {
            return new ItemVerticalWeatherForDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_weather_for_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALWEATHERFORHOUR: {
          if ("layout/item_vertical_weather_for_hour_0".equals(tag)) {
            return new ItemVerticalWeatherForHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_weather_for_hour is invalid. Received: " + tag);
        }
        // The same three-way choice as fragment_main_weather_info. The order of the checks does
        // not change the result, because each tag equals at most one of the strings.
        case  LAYOUT_LAYOUTMAINBOTTOM: {
          if ("layout/layout_main_bottom_0".equals(tag)) {
            return new LayoutMainBottomBindingImpl(component, view);
          }
          if ("layout-w600dp-land/layout_main_bottom_0".equals(tag)) {
            return new LayoutMainBottomBindingW600dpLandImpl(component, view);
          }
          if ("layout-w720dp-land/layout_main_bottom_0".equals(tag)) {
            return new LayoutMainBottomBindingW720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINMIDDLE: {
          if ("layout/layout_main_middle_0".equals(tag)) {
            return new LayoutMainMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTOP: {
          if ("layout/layout_main_top_0".equals(tag)) {
            return new LayoutMainTopBindingImpl(component, view);
          }
          if ("layout-w600dp-land/layout_main_top_0".equals(tag)) {
            return new LayoutMainTopBindingW600dpLandImpl(component, view);
          }
          if ("layout-w720dp-land/layout_main_top_0".equals(tag)) {
            return new LayoutMainTopBindingW720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONVIEW: {
          if ("layout/layout_navigation_view_0".equals(tag)) {
            return new LayoutNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECONDEXPANDABLE: {
          if ("layout/layout_second_expandable_0".equals(tag)) {
            return new LayoutSecondExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_second_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every switch case returns or
    // throws.
    return null;
  }

  /**
   * Overload that takes several root views for one layout; only views[0] is ever inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown id skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout id with a tagged first view, the method still
      // ends in null, so the null-tag exception above is the only outcome that differs from an
      // unknown id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. A tag such as
   * layout-w720dp-land/layout_main_bottom_0 gives R.layout.layout_main_bottom, the same id as the
   * plain layout/layout_main_bottom_0. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never reads the table, so it never triggers initialisation
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing the null that HashMap.get
    // gives for a missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name, for example 9 to viewModel. An id outside 0 to 14 gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The list holds a single entry, a fresh mapper from the
   * data binding base adapters library, created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key is a BR constant and each value is that field's name. If a bindable
   * variable is added to BR but not here, convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 15 entries, ids 0 through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "index");
      sKeys.put(2, "item");
      sKeys.put(3, "pressureInMM");
      sKeys.put(4, "showCloudCovering");
      sKeys.put(5, "showThunderstorm");
      sKeys.put(6, "tempInCelsius");
      sKeys.put(7, "todayShow");
      sKeys.put(8, "tomorrowShow");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "weather");
      sKeys.put(11, "weatherData");
      sKeys.put(12, "weatherForDay");
      sKeys.put(13, "weatherHourData");
      sKeys.put(14, "windInMS");
    }
  }

  /**
   * Holds one entry per tag, not per layout. 25 layouts, three of which have two extra
   * wide-landscape tags, give 31 keys. The table is loaded the first time getLayoutId reads it
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys are the exact tag strings that getDataBinder compares against. A tag changed in only
      // one of the two places would be mapped by one method and rejected by the other.
      sKeys.put("layout/fragment_city_list_0", com.sydeBex.meteoScope.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_detailed_weather_info_0", com.sydeBex.meteoScope.R.layout.fragment_detailed_weather_info);
      sKeys.put("layout/fragment_lets_start_0", com.sydeBex.meteoScope.R.layout.fragment_lets_start);
      // These three keys differ only in folder prefix and all point at
      // R.layout.fragment_main_weather_info, so getLayoutId cannot tell the variants apart; only
      // getDataBinder does that.
      sKeys.put("layout/fragment_main_weather_info_0", com.sydeBex.meteoScope.R.layout.fragment_main_weather_info);
      sKeys.put("layout-w600dp-land/fragment_main_weather_info_0", com.sydeBex.meteoScope.R.layout.fragment_main_weather_info);
      sKeys.put("layout-w720dp-land/fragment_main_weather_info_0", com.sydeBex.meteoScope.R.layout.fragment_main_weather_info);
      sKeys.put("layout/fragment_nested_detailed_weather_0", com.sydeBex.meteoScope.R.layout.fragment_nested_detailed_weather);
      sKeys.put("layout/fragment_premium_0", com.sydeBex.meteoScope.R.layout.fragment_premium);
      sKeys.put("layout/fragment_settings_0", com.sydeBex.meteoScope.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_notifications_0", com.sydeBex.meteoScope.R.layout.fragment_settings_notifications);
      sKeys.put("layout/fragment_vertical_day_weather_0", com.sydeBex.meteoScope.R.layout.fragment_vertical_day_weather);
      sKeys.put("layout/fragment_vertical_hour_weather_0", com.sydeBex.meteoScope.R.layout.fragment_vertical_hour_weather);
      sKeys.put("layout/item_citylist_line_dropdown_0", com.sydeBex.meteoScope.R.layout.item_citylist_line_dropdown);
      sKeys.put("layout/item_detailed_weather_0", com.sydeBex.meteoScope.R.layout.item_detailed_weather);
      sKeys.put("layout/item_horizontal_day_weather_0", com.sydeBex.meteoScope.R.layout.item_horizontal_day_weather);
      sKeys.put("layout/item_horizontal_hour_weather_0", com.sydeBex.meteoScope.R.layout.item_horizontal_hour_weather);
      sKeys.put("layout/item_layout_city_0", com.sydeBex.meteoScope.R.layout.item_layout_city);
      sKeys.put("layout/item_layout_nearby_location_start_0", com.sydeBex.meteoScope.R.layout.item_layout_nearby_location_start);
      sKeys.put("layout/item_navigation_layout_city_0", com.sydeBex.meteoScope.R.layout.item_navigation_layout_city);
      sKeys.put("layout/item_vertical_weather_for_day_0", com.sydeBex.meteoScope.R.layout.item_vertical_weather_for_day);
      sKeys.put("layout/item_vertical_weather_for_hour_0", com.sydeBex.meteoScope.R.layout.item_vertical_weather_for_hour);
      // layout_main_bottom, like layout_main_top below, has three keys, matching the three variant
      // checks in getDataBinder.
      sKeys.put("layout/layout_main_bottom_0", com.sydeBex.meteoScope.R.layout.layout_main_bottom);
      sKeys.put("layout-w600dp-land/layout_main_bottom_0", com.sydeBex.meteoScope.R.layout.layout_main_bottom);
      sKeys.put("layout-w720dp-land/layout_main_bottom_0", com.sydeBex.meteoScope.R.layout.layout_main_bottom);
      sKeys.put("layout/layout_main_middle_0", com.sydeBex.meteoScope.R.layout.layout_main_middle);
      sKeys.put("layout/layout_main_top_0", com.sydeBex.meteoScope.R.layout.layout_main_top);
      sKeys.put("layout-w600dp-land/layout_main_top_0", com.sydeBex.meteoScope.R.layout.layout_main_top);
      sKeys.put("layout-w720dp-land/layout_main_top_0", com.sydeBex.meteoScope.R.layout.layout_main_top);
      sKeys.put("layout/layout_navigation_view_0", com.sydeBex.meteoScope.R.layout.layout_navigation_view);
      sKeys.put("layout/layout_second_expandable_0", com.sydeBex.meteoScope.R.layout.layout_second_expandable);
      sKeys.put("layout/nav_header_main_0", com.sydeBex.meteoScope.R.layout.nav_header_main);
    }
  }
}
