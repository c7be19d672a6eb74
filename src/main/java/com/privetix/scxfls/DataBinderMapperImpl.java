/*
 * Finds the Android data binding class for this app's layouts: given an inflated root view and its
 * layout resource id, getDataBinder picks the matching binding class and builds it around the
 * view. Two static tables drive the lookup. layoutIds turns a resource id into a small index for
 * the switch, and LayoutTags turns a root view's tag string back into a resource id for
 * getLayoutId. The tag each case expects is the same string LayoutTags stores for that layout, so
 * the table, the switch and LayoutTags must be edited together. collectDependencies gives the data
 * binding library one more mapper to consult alongside this one.
 */
package com.privetix.scxfls;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;
import com.app.binding.RouteSearchBindingImpl;
import com.app.binding.BusRouteBindingImpl;
import com.app.binding.AboutBindingImpl;
import com.app.binding.MapBinding;
import com.app.binding.DrawerMainBinding;
import com.app.binding.SearchBinding;
import com.app.binding.MapCoordinatorBinding;
import com.app.binding.PaymentBinding;
import com.app.binding.LoadMoreListBinding;
import com.app.binding.PoiCardBinding;
import com.app.binding.HistoryBinding;
import com.app.binding.FavoriteListBinding;
import com.app.binding.SettingsBinding;
import com.app.binding.TabPagerBinding;
import com.app.binding.PhoneFormBinding;
import com.app.binding.ShareCodeBinding;
import com.app.binding.MapTypeBinding;
import com.app.binding.LoginBinding;
import com.app.binding.WebBinding;
import com.app.binding.NavHeaderBindingImpl;
import com.app.binding.MainBinding;
import com.app.binding.RetryBinding;
import com.app.binding.TabBinding;
import com.app.binding.SplashAdBinding;
import com.app.binding.PanoramaAdBinding;
import com.app.binding.BottomBarBinding;
import com.app.binding.VipPayBinding;
import com.app.binding.RoutePlanBinding;
import com.app.binding.WebViewBinding;
import com.app.binding.ShareWebBinding;
import com.app.binding.RegisterBinding;
import com.app.binding.DialogSearchAddressBinding;
import com.app.binding.NaviViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. All lookups read the two static tables, which are filled once during
 * class initialization and only read afterwards, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its local index (1..33) used by the switch below.
  private static final SparseIntArray layoutIds = new SparseIntArray(33);

  static {
    // Indexes run from 1 to 33 with no gaps, and each has a case with the same number in
    // getDataBinder. Zero is left unused because SparseIntArray.get returns 0 for a missing key,
    // which getDataBinder reads as a layout this mapper does not handle.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_basic_navi, 2);
    layoutIds.put(R.layout.activity_dashang, 3);
    layoutIds.put(R.layout.activity_dashang_ranging, 4);
    layoutIds.put(R.layout.activity_favorite, 5);
    layoutIds.put(R.layout.activity_feedback, 6);
    layoutIds.put(R.layout.activity_login, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_offline_map, 9);
    layoutIds.put(R.layout.activity_panorama, 10);
    layoutIds.put(R.layout.activity_pay, 11);
    layoutIds.put(R.layout.activity_privacy, 12);
    layoutIds.put(R.layout.activity_register, 13);
    layoutIds.put(R.layout.activity_route, 14);
    layoutIds.put(R.layout.activity_route_bus, 15);
    layoutIds.put(R.layout.activity_search, 16);
    layoutIds.put(R.layout.activity_select_poi, 17);
    layoutIds.put(R.layout.activity_setting, 18);
    layoutIds.put(R.layout.activity_share, 19);
    layoutIds.put(R.layout.activity_street_view, 20);
    layoutIds.put(R.layout.activity_web, 21);
    layoutIds.put(R.layout.activity_welcome, 22);
    layoutIds.put(R.layout.activity_zixun, 23);
    layoutIds.put(R.layout.bottom_sheet_navigation, 24);
    layoutIds.put(R.layout.cpuwebfrag, 25);
    layoutIds.put(R.layout.dialog_search_address, 26);
    layoutIds.put(R.layout.fragment_bus, 27);
    layoutIds.put(R.layout.fragment_map, 28);
    layoutIds.put(R.layout.fragment_map_route, 29);
    layoutIds.put(R.layout.fragment_route_history, 30);
    layoutIds.put(R.layout.fragment_zixun, 31);
    layoutIds.put(R.layout.nav_map_setting, 32);
    layoutIds.put(R.layout.nav_me, 33);
  }

  /**
   * Returns a new list on each call, holding one fresh instance of the library's base adapters
   * mapper; capacity 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: map layoutId to an index, require a
   * tag on the view, then let the case for that index compare the tag with its one expected string
   * and construct that binding class with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table, such as a layout of another module, yields 0, so the method
    // skips to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // never need to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against the expected string, so
      // this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_login gives index 7. Case 7 compares the tag with
      // "layout/activity_login_0" and returns a new LoginBinding. A tag such as
      // "layout/activity_login_1" matches nothing and reaches the throw in that case.
      switch(localizedLayoutId) {
        // Every case has this shape. equals is called on the string literal, so a tag of any type
        // can be compared without a cast, and a mismatch throws IllegalArgumentException naming
        // the layout and the tag received.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_basic_navi_0".equals(tag)) {
            return new NaviViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_navi is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_dashang_0".equals(tag)) {
            return new PaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashang is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_dashang_ranging_0".equals(tag)) {
            return new LoadMoreListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashang_ranging is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new FavoriteListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new PhoneFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_offline_map_0".equals(tag)) {
            return new TabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_map is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_panorama_0".equals(tag)) {
            return new PanoramaAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new VipPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_route_0".equals(tag)) {
            return new RouteSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_route_bus_0".equals(tag)) {
            return new MapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_bus is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_select_poi_0".equals(tag)) {
            return new PoiCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_poi is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ShareCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_street_view_0".equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_street_view is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_web_0".equals(tag)) {
            return new RetryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new SplashAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_zixun_0".equals(tag)) {
            return new BottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zixun is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/bottom_sheet_navigation_0".equals(tag)) {
            return new RoutePlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/cpuwebfrag_0".equals(tag)) {
            return new ShareWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cpuwebfrag is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_search_address_0".equals(tag)) {
            return new DialogSearchAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_address is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_bus_0".equals(tag)) {
            return new BusRouteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new DrawerMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_map_route_0".equals(tag)) {
            return new MapCoordinatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_route is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_route_history_0".equals(tag)) {
            return new HistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_history is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_zixun_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zixun is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/nav_map_setting_0".equals(tag)) {
            return new MapTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_map_setting is invalid. Received: " + tag);
        }
        // This is the last index in the table. A stored index with no case would fall out of the
        // switch and return null instead of throwing.
        case  33: {
          if ("layout/nav_me_0".equals(tag)) {
            return new NavHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_me is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because every stored index has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It uses the first view's tag for the same
   * presence check as the single-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view overload; an unknown id skips the tag check
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws, just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table builds a binding in this overload, so every path that does not throw
    // returns null.
    return null;
  }

  /**
   * Looks up a root view's tag string and returns its layout resource id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check runs before LayoutTags is referenced, so a null tag neither triggers that class's
    // initialization nor reaches the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/nav_me_0" gives R.layout.nav_me. Any string that is not stored, including
    // one with a different suffix, gives null here.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // Unboxing is guarded, so an unknown tag returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so that, under Java class initialization rules, the tag map is built on
   * first use by getLayoutId rather than when the outer mapper loads.
   */
  private static class LayoutTags {
    /**
     * Sized 33 for the 33 entries below. Every key is the exact tag some case in getDataBinder
     * expects, and every value is a layout that is also in layoutIds.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(33);

    static {
      tagToLayoutId.put("layout/activity_about_0", R.layout.activity_about);
      tagToLayoutId.put("layout/activity_basic_navi_0", R.layout.activity_basic_navi);
      tagToLayoutId.put("layout/activity_dashang_0", R.layout.activity_dashang);
      tagToLayoutId.put("layout/activity_dashang_ranging_0", R.layout.activity_dashang_ranging);
      tagToLayoutId.put("layout/activity_favorite_0", R.layout.activity_favorite);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_offline_map_0", R.layout.activity_offline_map);
      tagToLayoutId.put("layout/activity_panorama_0", R.layout.activity_panorama);
      tagToLayoutId.put("layout/activity_pay_0", R.layout.activity_pay);
      tagToLayoutId.put("layout/activity_privacy_0", R.layout.activity_privacy);
      tagToLayoutId.put("layout/activity_register_0", R.layout.activity_register);
      tagToLayoutId.put("layout/activity_route_0", R.layout.activity_route);
      tagToLayoutId.put("layout/activity_route_bus_0", R.layout.activity_route_bus);
      tagToLayoutId.put("layout/activity_search_0", R.layout.activity_search);
      tagToLayoutId.put("layout/activity_select_poi_0", R.layout.activity_select_poi);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_share_0", R.layout.activity_share);
      tagToLayoutId.put("layout/activity_street_view_0", R.layout.activity_street_view);
      tagToLayoutId.put("layout/activity_web_0", R.layout.activity_web);
      tagToLayoutId.put("layout/activity_welcome_0", R.layout.activity_welcome);
      tagToLayoutId.put("layout/activity_zixun_0", R.layout.activity_zixun);
      tagToLayoutId.put("layout/bottom_sheet_navigation_0", R.layout.bottom_sheet_navigation);
      tagToLayoutId.put("layout/cpuwebfrag_0", R.layout.cpuwebfrag);
      tagToLayoutId.put("layout/dialog_search_address_0", R.layout.dialog_search_address);
      tagToLayoutId.put("layout/fragment_bus_0", R.layout.fragment_bus);
      tagToLayoutId.put("layout/fragment_map_0", R.layout.fragment_map);
      tagToLayoutId.put("layout/fragment_map_route_0", R.layout.fragment_map_route);
      tagToLayoutId.put("layout/fragment_route_history_0", R.layout.fragment_route_history);
      tagToLayoutId.put("layout/fragment_zixun_0", R.layout.fragment_zixun);
      tagToLayoutId.put("layout/nav_map_setting_0", R.layout.nav_map_setting);
      // This is the last entry. A layout added to layoutIds also needs its tag added here, or
      // getLayoutId will return 0 for it.
      tagToLayoutId.put("layout/nav_me_0", R.layout.nav_me);
    }
  }
}
