/*
 * Turns Android layout resource ids and root-view tag strings into concrete ViewDataBinding
 * objects for the data binding library, and answers the library's reverse lookups. getDataBinder
 * first converts an R.layout id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that number, checks the root view's tag string and constructs the matching
 * binding class. getLayoutId runs the other way, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps numeric binding-property ids to their names
 * through InnerBrLookup. All shared state lives in static tables that are filled once by static
 * initializers and only read afterwards, and collectDependencies hands the library one further
 * mapper to consult.
 */
package com.garrovik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovik.databinding.ActivityMainBindingImpl;
import com.garrovik.databinding.ActivityOfflinevideoplayerBindingImpl;
import com.garrovik.databinding.ActivitySimplevideoplayerBindingImpl;
import com.garrovik.databinding.AlertprivacypolicyBindingImpl;
import com.garrovik.databinding.AppBarAccountBindingImpl;
import com.garrovik.databinding.ChangepwdFragmentBindingImpl;
import com.garrovik.databinding.ContactusfragmentBindingImpl;
import com.garrovik.databinding.DownloadVideoRowBindingImpl;
import com.garrovik.databinding.ForgotpwdFragmentBindingImpl;
import com.garrovik.databinding.HomeRowItemsBindingImpl;
import com.garrovik.databinding.HomefragmentBindingImpl;
import com.garrovik.databinding.LoginFragmentBindingImpl;
import com.garrovik.databinding.MoreSeriesRowBindingImpl;
import com.garrovik.databinding.MoreSeriesfragmentBindingImpl;
import com.garrovik.databinding.NavHeaderMainBindingImpl;
import com.garrovik.databinding.OfflineVideoRowBindingImpl;
import com.garrovik.databinding.OfflinevideoplayerfragmentBindingLandImpl;
import com.garrovik.databinding.OfflinevideoplayerfragmentBindingImpl;
import com.garrovik.databinding.PrivacypolicypageBindingImpl;
import com.garrovik.databinding.ProfilefragmentBindingImpl;
import com.garrovik.databinding.RecentVideoRowBindingImpl;
import com.garrovik.databinding.RecentwatchedvideofragmentBindingImpl;
import com.garrovik.databinding.RegisterFragmentBindingImpl;
import com.garrovik.databinding.SearchRowBindingImpl;
import com.garrovik.databinding.SearchfragmentBindingImpl;
import com.garrovik.databinding.SeriesRowBindingImpl;
import com.garrovik.databinding.SeriesfragmentBindingImpl;
import com.garrovik.databinding.SettingFragmentsBindingImpl;
import com.garrovik.databinding.SubscriptionActivityBindingImpl;
import com.garrovik.databinding.SubscriptionFragmentBindingImpl;
import com.garrovik.databinding.TestBindingImpl;
import com.garrovik.databinding.VerticalHomeViewBindingImpl;
import com.garrovik.databinding.VideoRowBindingImpl;
import com.garrovik.databinding.VideodownloadactivityBindingImpl;
import com.garrovik.databinding.VideoplayerRowBindingImpl;
import com.garrovik.databinding.VideoplayerfragmentBindingLandImpl;
import com.garrovik.databinding.VideoplayerfragmentBindingImpl;
import com.garrovik.databinding.VideosfragmentBindingImpl;
import com.garrovik.databinding.XyzBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so any number of them behave identically. Every lookup
 * goes through the static tables below. Adding a bindable layout means touching four places in
 * step: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and the matching tag string or strings in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 37 with no gaps and no repeats. Zero is deliberately
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder relies
   * on "> 0" to mean a known layout. A new constant must therefore be positive and must differ
   * from every existing one.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOFFLINEVIDEOPLAYER = 2;

  private static final int LAYOUT_ACTIVITYSIMPLEVIDEOPLAYER = 3;

  private static final int LAYOUT_ALERTPRIVACYPOLICY = 4;

  private static final int LAYOUT_APPBARACCOUNT = 5;

  private static final int LAYOUT_CHANGEPWDFRAGMENT = 6;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 7;

  private static final int LAYOUT_DOWNLOADVIDEOROW = 8;

  private static final int LAYOUT_FORGOTPWDFRAGMENT = 9;

  private static final int LAYOUT_HOMEROWITEMS = 10;

  private static final int LAYOUT_HOMEFRAGMENT = 11;

  private static final int LAYOUT_LOGINFRAGMENT = 12;

  private static final int LAYOUT_MORESERIESROW = 13;

  private static final int LAYOUT_MORESERIESFRAGMENT = 14;

  private static final int LAYOUT_NAVHEADERMAIN = 15;

  private static final int LAYOUT_OFFLINEVIDEOROW = 16;

  private static final int LAYOUT_OFFLINEVIDEOPLAYERFRAGMENT = 17;

  private static final int LAYOUT_PRIVACYPOLICYPAGE = 18;

  private static final int LAYOUT_PROFILEFRAGMENT = 19;

  private static final int LAYOUT_RECENTVIDEOROW = 20;

  private static final int LAYOUT_RECENTWATCHEDVIDEOFRAGMENT = 21;

  private static final int LAYOUT_REGISTERFRAGMENT = 22;

  private static final int LAYOUT_SEARCHROW = 23;

  private static final int LAYOUT_SEARCHFRAGMENT = 24;

  private static final int LAYOUT_SERIESROW = 25;

  private static final int LAYOUT_SERIESFRAGMENT = 26;

  private static final int LAYOUT_SETTINGFRAGMENTS = 27;

  private static final int LAYOUT_SUBSCRIPTIONACTIVITY = 28;

  private static final int LAYOUT_SUBSCRIPTIONFRAGMENT = 29;

  private static final int LAYOUT_TEST = 30;

  private static final int LAYOUT_VERTICALHOMEVIEW = 31;

  private static final int LAYOUT_VIDEOROW = 32;

  private static final int LAYOUT_VIDEODOWNLOADACTIVITY = 33;

  private static final int LAYOUT_VIDEOPLAYERROW = 34;

  private static final int LAYOUT_VIDEOPLAYERFRAGMENT = 35;

  private static final int LAYOUT_VIDEOSFRAGMENT = 36;

  private static final int LAYOUT_XYZ = 37;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity of 37
   * equals the number of puts in the static block, so the array is sized up front for exactly the
   * entries that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id appears once as a key. A duplicated key would silently overwrite the
    // earlier entry and make that layout unreachable through the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offlinevideoplayer, LAYOUT_ACTIVITYOFFLINEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simplevideoplayer, LAYOUT_ACTIVITYSIMPLEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertprivacypolicy, LAYOUT_ALERTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_account, LAYOUT_APPBARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepwd_fragment, LAYOUT_CHANGEPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactusfragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_video_row, LAYOUT_DOWNLOADVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgotpwd_fragment, LAYOUT_FORGOTPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_items, LAYOUT_HOMEROWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homefragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_series_row, LAYOUT_MORESERIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_seriesfragment, LAYOUT_MORESERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_video_row, LAYOUT_OFFLINEVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offlinevideoplayerfragment, LAYOUT_OFFLINEVIDEOPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacypolicypage, LAYOUT_PRIVACYPOLICYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profilefragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_video_row, LAYOUT_RECENTVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recentwatchedvideofragment, LAYOUT_RECENTWATCHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_row, LAYOUT_SEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchfragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_row, LAYOUT_SERIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seriesfragment, LAYOUT_SERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragments, LAYOUT_SETTINGFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_activity, LAYOUT_SUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_fragment, LAYOUT_SUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_home_view, LAYOUT_VERTICALHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_row, LAYOUT_VIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videodownloadactivity, LAYOUT_VIDEODOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoplayer_row, LAYOUT_VIDEOPLAYERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoplayerfragment, LAYOUT_VIDEOPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosfragment, LAYOUT_VIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xyz, LAYOUT_XYZ);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.login_fragment maps to 12, which selects the LAYOUT_LOGINFRAGMENT case. That case
   * accepts only the tag "layout/login_fragment_0" and returns a new LoginFragmentBindingImpl
   * wrapping the view. A layout id missing from the table gives 0, and the method returns null
   * without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is absent, which is why 0 can never be a valid
    // local id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only demanded for layouts this mapper knows. For those layouts a view with no
      // tag fails here with a RuntimeException instead of reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 37 constants has its own case, and each case either returns a binding or
      // throws. Nothing falls through, so the trailing return null is reached only for layout ids
      // missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, not on the tag. A tag that is not a String, or
          // a different string, is simply unequal, never throws here, and lands on the
          // IllegalArgumentException below. That exception reports the tag through string
          // concatenation.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEVIDEOPLAYER: {
          if ("layout/activity_offlinevideoplayer_0".equals(tag)) {
            return new ActivityOfflinevideoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offlinevideoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEVIDEOPLAYER: {
          if ("layout/activity_simplevideoplayer_0".equals(tag)) {
            return new ActivitySimplevideoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simplevideoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPRIVACYPOLICY: {
          if ("layout/alertprivacypolicy_0".equals(tag)) {
            return new AlertprivacypolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alertprivacypolicy is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACCOUNT: {
          if ("layout/app_bar_account_0".equals(tag)) {
            return new AppBarAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPWDFRAGMENT: {
          if ("layout/changepwd_fragment_0".equals(tag)) {
            return new ChangepwdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changepwd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSFRAGMENT: {
          if ("layout/contactusfragment_0".equals(tag)) {
            return new ContactusfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contactusfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADVIDEOROW: {
          if ("layout/download_video_row_0".equals(tag)) {
            return new DownloadVideoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_video_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPWDFRAGMENT: {
          if ("layout/forgotpwd_fragment_0".equals(tag)) {
            return new ForgotpwdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgotpwd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWITEMS: {
          if ("layout/home_row_items_0".equals(tag)) {
            return new HomeRowItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_row_items is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/homefragment_0".equals(tag)) {
            return new HomefragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homefragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESERIESROW: {
          if ("layout/more_series_row_0".equals(tag)) {
            return new MoreSeriesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_series_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESERIESFRAGMENT: {
          if ("layout/more_seriesfragment_0".equals(tag)) {
            return new MoreSeriesfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_seriesfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEVIDEOROW: {
          if ("layout/offline_video_row_0".equals(tag)) {
            return new OfflineVideoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_video_row is invalid. Received: " + tag);
        }
        // This layout has two accepted tags that share one R.layout id, so the tag alone decides
        // which binding class is built. "layout-land/offlinevideoplayerfragment_0" produces
        // OfflinevideoplayerfragmentBindingLandImpl and "layout/offlinevideoplayerfragment_0"
        // produces OfflinevideoplayerfragmentBindingImpl. The two strings are distinct, so the
        // order of the checks does not change the result.
        case  LAYOUT_OFFLINEVIDEOPLAYERFRAGMENT: {
          if ("layout-land/offlinevideoplayerfragment_0".equals(tag)) {
            return new OfflinevideoplayerfragmentBindingLandImpl(component, view);
          }
          if ("layout/offlinevideoplayerfragment_0".equals(tag)) {
            return new OfflinevideoplayerfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offlinevideoplayerfragment is invalid. Received: " + tag);
        }
        // Ordinary single-variant case: one exact tag string, otherwise an
        // IllegalArgumentException naming the layout.
        case  LAYOUT_PRIVACYPOLICYPAGE: {
          if ("layout/privacypolicypage_0".equals(tag)) {
            return new PrivacypolicypageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacypolicypage is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profilefragment_0".equals(tag)) {
            return new ProfilefragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profilefragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTVIDEOROW: {
          if ("layout/recent_video_row_0".equals(tag)) {
            return new RecentVideoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_video_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTWATCHEDVIDEOFRAGMENT: {
          if ("layout/recentwatchedvideofragment_0".equals(tag)) {
            return new RecentwatchedvideofragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recentwatchedvideofragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHROW: {
          if ("layout/search_row_0".equals(tag)) {
            return new SearchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/searchfragment_0".equals(tag)) {
            return new SearchfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESROW: {
          if ("layout/series_row_0".equals(tag)) {
            return new SeriesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENT: {
          if ("layout/seriesfragment_0".equals(tag)) {
            return new SeriesfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seriesfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENTS: {
          if ("layout/setting_fragments_0".equals(tag)) {
            return new SettingFragmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragments is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONACTIVITY: {
          if ("layout/subscription_activity_0".equals(tag)) {
            return new SubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONFRAGMENT: {
          if ("layout/subscription_fragment_0".equals(tag)) {
            return new SubscriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_fragment is invalid. Received: " + tag);
        }
        // Same pattern as the other single-variant cases. The tag must read exactly
        // "layout/test_0" for a TestBindingImpl to be returned.
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALHOMEVIEW: {
          if ("layout/vertical_home_view_0".equals(tag)) {
            return new VerticalHomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_home_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOROW: {
          if ("layout/video_row_0".equals(tag)) {
            return new VideoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODOWNLOADACTIVITY: {
          if ("layout/videodownloadactivity_0".equals(tag)) {
            return new VideodownloadactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videodownloadactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERROW: {
          if ("layout/videoplayer_row_0".equals(tag)) {
            return new VideoplayerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videoplayer_row is invalid. Received: " + tag);
        }
        // Two tag variants again map to one layout id. The "layout-land/" tag yields
        // VideoplayerfragmentBindingLandImpl and the plain "layout/" tag yields
        // VideoplayerfragmentBindingImpl. Any other tag, for example one with a different numeric
        // suffix, is rejected.
        case  LAYOUT_VIDEOPLAYERFRAGMENT: {
          if ("layout-land/videoplayerfragment_0".equals(tag)) {
            return new VideoplayerfragmentBindingLandImpl(component, view);
          }
          if ("layout/videoplayerfragment_0".equals(tag)) {
            return new VideoplayerfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videoplayerfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSFRAGMENT: {
          if ("layout/videosfragment_0".equals(tag)) {
            return new VideosfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videosfragment is invalid. Received: " + tag);
        }
        // Last case in the switch. It must stay in step with LAYOUT_XYZ and with the
        // "layout/xyz_0" entry in InnerLayoutIdLookup.
        case  LAYOUT_XYZ: {
          if ("layout/xyz_0".equals(tag)) {
            return new XyzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyz is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the given layout id. It is the only
    // non-throwing outcome besides a successful construction.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null at once. For a known
   * layout id it insists that views[0] carries a tag. No layout in this mapper is built from an
   * array of views, so every path that does not throw ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that the views[0] access below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag or an unknown string gives 0,
   * the same "not found" value used by the forward table. For example, both
   * "layout-land/videoplayerfragment_0" and "layout/videoplayerfragment_0" return
   * R.layout.videoplayerfragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the early return keeps null tags from reaching the map
    // and always reports 0 for them.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is a boxed Integer, so the null check must come before unboxing to the int return
    // type; otherwise a missing tag would raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-property id to its name, for example 13 to "viewModel" and 4 to "videos".
   * SparseArray.get returns null for absent keys, so any id outside 0 to 15 comes back as null
   * rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the extra mappers the library should consult in addition to this one. The list always
   * holds exactly one entry, the androidx.databinding base adapters mapper. A fresh list and a
   * fresh mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the property-name table. As a separate static class it is initialised only
   * on first access, which here is the first convertBrIdToString call, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Keys form the contiguous range 0 to 15. Id 0 is the data binding library's "_all" entry,
      // and the rest are the property names used by the layouts' binding expressions.
      sKeys.put(0, "_all");
      sKeys.put(1, "moreseries");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "currentId");
      sKeys.put(4, "videos");
      sKeys.put(5, "title");
      sKeys.put(6, "userId");
      sKeys.put(7, "videoPlayer");
      sKeys.put(8, "isLogin");
      sKeys.put(9, "isSubscribed");
      sKeys.put(10, "videoDtails");
      sKeys.put(11, "series");
      sKeys.put(12, "isON");
      // Names are stored exactly as they appear in the layouts, including their spelling. Renaming
      // an entry changes what convertBrIdToString reports for that id.
      sKeys.put(13, "viewModel");
      sKeys.put(14, "categories");
      sKeys.put(15, "clickListener");
    }
  }

  /**
   * Nested holder for the tag-to-layout table that getLayoutId reads. It is initialised on its
   * first access. It holds 39 entries: one tag for each of the 37 layouts plus a second
   * "layout-land/" tag for two of them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Every tag string here must be byte-for-byte equal to the string tested in the matching
      // getDataBinder case. If the two disagree, getLayoutId would resolve a tag that
      // getDataBinder then rejects, or the reverse.
      sKeys.put("layout/activity_main_0", com.garrovik.R.layout.activity_main);
      sKeys.put("layout/activity_offlinevideoplayer_0", com.garrovik.R.layout.activity_offlinevideoplayer);
      sKeys.put("layout/activity_simplevideoplayer_0", com.garrovik.R.layout.activity_simplevideoplayer);
      sKeys.put("layout/alertprivacypolicy_0", com.garrovik.R.layout.alertprivacypolicy);
      sKeys.put("layout/app_bar_account_0", com.garrovik.R.layout.app_bar_account);
      sKeys.put("layout/changepwd_fragment_0", com.garrovik.R.layout.changepwd_fragment);
      sKeys.put("layout/contactusfragment_0", com.garrovik.R.layout.contactusfragment);
      sKeys.put("layout/download_video_row_0", com.garrovik.R.layout.download_video_row);
      sKeys.put("layout/forgotpwd_fragment_0", com.garrovik.R.layout.forgotpwd_fragment);
      sKeys.put("layout/home_row_items_0", com.garrovik.R.layout.home_row_items);
      sKeys.put("layout/homefragment_0", com.garrovik.R.layout.homefragment);
      sKeys.put("layout/login_fragment_0", com.garrovik.R.layout.login_fragment);
      sKeys.put("layout/more_series_row_0", com.garrovik.R.layout.more_series_row);
      sKeys.put("layout/more_seriesfragment_0", com.garrovik.R.layout.more_seriesfragment);
      sKeys.put("layout/nav_header_main_0", com.garrovik.R.layout.nav_header_main);
      sKeys.put("layout/offline_video_row_0", com.garrovik.R.layout.offline_video_row);
      // Two keys deliberately share one value. Both orientation tags resolve to
      // R.layout.offlinevideoplayerfragment, and the tag, not this id, later picks the landscape
      // or default binding class.
      sKeys.put("layout-land/offlinevideoplayerfragment_0", com.garrovik.R.layout.offlinevideoplayerfragment);
      sKeys.put("layout/offlinevideoplayerfragment_0", com.garrovik.R.layout.offlinevideoplayerfragment);
      sKeys.put("layout/privacypolicypage_0", com.garrovik.R.layout.privacypolicypage);
      sKeys.put("layout/profilefragment_0", com.garrovik.R.layout.profilefragment);
      sKeys.put("layout/recent_video_row_0", com.garrovik.R.layout.recent_video_row);
      sKeys.put("layout/recentwatchedvideofragment_0", com.garrovik.R.layout.recentwatchedvideofragment);
      sKeys.put("layout/register_fragment_0", com.garrovik.R.layout.register_fragment);
      sKeys.put("layout/search_row_0", com.garrovik.R.layout.search_row);
      sKeys.put("layout/searchfragment_0", com.garrovik.R.layout.searchfragment);
      sKeys.put("layout/series_row_0", com.garrovik.R.layout.series_row);
      sKeys.put("layout/seriesfragment_0", com.garrovik.R.layout.seriesfragment);
      sKeys.put("layout/setting_fragments_0", com.garrovik.R.layout.setting_fragments);
      sKeys.put("layout/subscription_activity_0", com.garrovik.R.layout.subscription_activity);
      sKeys.put("layout/subscription_fragment_0", com.garrovik.R.layout.subscription_fragment);
      sKeys.put("layout/test_0", com.garrovik.R.layout.test);
      sKeys.put("layout/vertical_home_view_0", com.garrovik.R.layout.vertical_home_view);
      sKeys.put("layout/video_row_0", com.garrovik.R.layout.video_row);
      sKeys.put("layout/videodownloadactivity_0", com.garrovik.R.layout.videodownloadactivity);
      sKeys.put("layout/videoplayer_row_0", com.garrovik.R.layout.videoplayer_row);
      // Same pairing as the offline player: the landscape tag and the default tag both resolve to
      // R.layout.videoplayerfragment.
      sKeys.put("layout-land/videoplayerfragment_0", com.garrovik.R.layout.videoplayerfragment);
      sKeys.put("layout/videoplayerfragment_0", com.garrovik.R.layout.videoplayerfragment);
      sKeys.put("layout/videosfragment_0", com.garrovik.R.layout.videosfragment);
      // Final entry. Together with the two landscape duplicates it brings the count to the 39
      // entries the initial capacity was sized for.
      sKeys.put("layout/xyz_0", com.garrovik.R.layout.xyz);
    }
  }
}
