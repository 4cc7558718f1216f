/*
 * Gives each bindable variable a fixed integer id from 0 to 14, ordered by name. InnerBrLookup in
 * DataBinderMapperImpl maps these same numbers back to the same names, so a variable added or
 * renamed here must be changed there too.
 */
package com.sydeBex.meteoScope;

public class BR {
  public static final int _all = 0;

  public static final int index = 1;

  public static final int item = 2;

  public static final int pressureInMM = 3;

  public static final int showCloudCovering = 4;

  public static final int showThunderstorm = 5;

  public static final int tempInCelsius = 6;

  public static final int todayShow = 7;

  public static final int tomorrowShow = 8;

  public static final int viewModel = 9;

  public static final int weather = 10;

  public static final int weatherData = 11;

  public static final int weatherForDay = 12;

  public static final int weatherHourData = 13;

  public static final int windInMS = 14;
}
