/*
 * Resolves a layout resource id and an inflated root view to the binding class for one of this
 * module's three layouts. getDataBinder converts the resource id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact tag string for
 * that layout before constructing the matching Impl class. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names variable
 * ids from InnerBrLookup.
 */
package com.talsaria.money.customer.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.splash.databinding.SplashFragmentSelectCountryBindingImpl;
import com.talsaria.money.customer.splash.databinding.SplashFragmentSplashBindingImpl;
import com.talsaria.money.customer.splash.databinding.SplashItemCountryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout id is not one of this module's layouts.
   */
  private static final int LAYOUT_SPLASHFRAGMENTSELECTCOUNTRY = 1;

  private static final int LAYOUT_SPLASHFRAGMENTSPLASH = 2;

  private static final int LAYOUT_SPLASHITEMCOUNTRY = 3;

  /**
   * Translates R.layout ids into the local ids above; the static block below fills it before any
   * method can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_select_country, LAYOUT_SPLASHFRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_splash, LAYOUT_SPLASHFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_item_country, LAYOUT_SPLASHITEMCOUNTRY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells which layout the view came from, so a view without one cannot be
      // matched and throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPLASHFRAGMENTSELECTCOUNTRY: {
          // Only the exact tag with suffix _0 is accepted: a view for R.layout.splash_item_country
          // tagged "layout/splash_item_country_0" gets a SplashItemCountryBindingImpl, while any
          // other tag throws IllegalArgumentException.
          if ("layout/splash_fragment_select_country_0".equals(tag)) {
            return new SplashFragmentSelectCountryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for splash_fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENTSPLASH: {
          if ("layout/splash_fragment_splash_0".equals(tag)) {
            return new SplashFragmentSplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for splash_fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHITEMCOUNTRY: {
          if ("layout/splash_item_country_0".equals(tag)) {
            return new SplashItemCountryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for splash_item_country is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so unknown ids yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // the dependency mappers are added by a shared helper
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 holds "_all"; indices 1 to 5 name variables in ascending string order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "model");
      sKeys.put(5, "view_model");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so getLayoutId and
     * getDataBinder accept the same three tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/splash_fragment_select_country_0", com.talsaria.money.customer.splash.R.layout.splash_fragment_select_country);
      sKeys.put("layout/splash_fragment_splash_0", com.talsaria.money.customer.splash.R.layout.splash_fragment_splash);
      sKeys.put("layout/splash_item_country_0", com.talsaria.money.customer.splash.R.layout.splash_item_country);
    }
  }
}
