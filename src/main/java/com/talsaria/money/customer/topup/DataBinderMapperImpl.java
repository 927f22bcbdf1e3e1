/*
 * Maps the eight top-up layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * root view's tag is checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId works in the other direction, from tag string to resource id, and
 * convertBrIdToString turns variable ids into names. collectDependencies lists the mappers of six
 * other modules for the library to consult as well. All lookup tables are static and filled once
 * when their class is initialized.
 */
package com.talsaria.money.customer.topup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.topup.databinding.TopupAmountFragmentBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupBuyLoadDetailFragmentBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupItemCategoryBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupItemHeaderBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupItemProviderBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupPromoFragmentBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupPromoItemBindingImpl;
import com.talsaria.money.customer.topup.databinding.TopupProviderListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_TOPUPAMOUNTFRAGMENT = 1;

  private static final int LAYOUT_TOPUPBUYLOADDETAILFRAGMENT = 2;

  private static final int LAYOUT_TOPUPITEMCATEGORY = 3;

  private static final int LAYOUT_TOPUPITEMHEADER = 4;

  private static final int LAYOUT_TOPUPITEMPROVIDER = 5;

  private static final int LAYOUT_TOPUPPROMOFRAGMENT = 6;

  private static final int LAYOUT_TOPUPPROMOITEM = 7;

  private static final int LAYOUT_TOPUPPROVIDERLISTFRAGMENT = 8;

  /**
   * Keyed by layout resource id, valued by the local codes above, with one entry per layout; a
   * capacity of 8 fits all of them without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_amount_fragment, LAYOUT_TOPUPAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_buy_load_detail_fragment, LAYOUT_TOPUPBUYLOADDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_category, LAYOUT_TOPUPITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_header, LAYOUT_TOPUPITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_provider, LAYOUT_TOPUPITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_promo_fragment, LAYOUT_TOPUPPROMOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_promo_item, LAYOUT_TOPUPPROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_provider_list_fragment, LAYOUT_TOPUPPROVIDERLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent here, so the lookup yields 0, the branch below is
    // skipped and null comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before choosing a case because every case checks it against its own
      // expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.topup_item_header maps to 4, so the view's tag must equal
      // "layout/topup_item_header_0" or an IllegalArgumentException naming the received tag is
      // thrown. A tag that is not a String never equals the literal, so it fails the same way.
      switch(localizedLayoutId) {
        case  LAYOUT_TOPUPAMOUNTFRAGMENT: {
          if ("layout/topup_amount_fragment_0".equals(tag)) {
            return new TopupAmountFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_amount_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPBUYLOADDETAILFRAGMENT: {
          if ("layout/topup_buy_load_detail_fragment_0".equals(tag)) {
            return new TopupBuyLoadDetailFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_buy_load_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPITEMCATEGORY: {
          if ("layout/topup_item_category_0".equals(tag)) {
            return new TopupItemCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPITEMHEADER: {
          if ("layout/topup_item_header_0".equals(tag)) {
            return new TopupItemHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPITEMPROVIDER: {
          if ("layout/topup_item_provider_0".equals(tag)) {
            return new TopupItemProviderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_item_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPPROMOFRAGMENT: {
          if ("layout/topup_promo_fragment_0".equals(tag)) {
            return new TopupPromoFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_promo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPPROMOITEM: {
          if ("layout/topup_promo_item_0".equals(tag)) {
            return new TopupPromoItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_promo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPPROVIDERLISTFRAGMENT: {
          if ("layout/topup_provider_list_fragment_0".equals(tag)) {
            return new TopupProviderListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for topup_provider_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only insists that the first view has a tag; it builds no
    // binding and returns null in every case.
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
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The reverse of the switch above: "layout/topup_promo_item_0" gives
    // R.layout.topup_promo_item, and any string not in the table gives 0 instead of null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 have no entry, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to variable name; id 0 is "_all", and 1 to 4 are the four named variables.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "view_model");
    }
  }

  /**
   * Tag string to layout resource id; its keys are the same eight strings the switch in
   * getDataBinder compares against.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/topup_amount_fragment_0", R.layout.topup_amount_fragment);
      sKeys.put("layout/topup_buy_load_detail_fragment_0", R.layout.topup_buy_load_detail_fragment);
      sKeys.put("layout/topup_item_category_0", R.layout.topup_item_category);
      sKeys.put("layout/topup_item_header_0", R.layout.topup_item_header);
      sKeys.put("layout/topup_item_provider_0", R.layout.topup_item_provider);
      sKeys.put("layout/topup_promo_fragment_0", R.layout.topup_promo_fragment);
      sKeys.put("layout/topup_promo_item_0", R.layout.topup_promo_item);
      sKeys.put("layout/topup_provider_list_fragment_0", R.layout.topup_provider_list_fragment);
    }
  }
}
