package com.garrovik;

/**
 * Ids of the binding variables and bindable properties (what the data-binding compiler generates
 * as BR). The numbers match setVariable/notifyPropertyChanged in the *BindingImpl classes and the
 * names in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int categories = 14;

  public static final int clickHandler = 2;

  public static final int clickListener = 15;

  public static final int currentId = 3;

  public static final int isLogin = 8;

  public static final int isON = 12;

  public static final int isSubscribed = 9;

  public static final int moreseries = 1;

  public static final int series = 11;

  public static final int title = 5;

  public static final int userId = 6;

  public static final int videoDtails = 10;

  public static final int videoPlayer = 7;

  public static final int videos = 4;

  public static final int viewModel = 13;
}
