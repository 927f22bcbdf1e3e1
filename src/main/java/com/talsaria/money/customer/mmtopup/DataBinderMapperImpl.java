/*
 * Resolves which binding class to build for each of this module's eight layouts, and translates
 * layout tags and binding-variable ids back and forth for the data binding library. A layout
 * resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 8.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the matching BindingImpl. getLayoutId goes the other way, from a tag string
 * to a resource id, using InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup; layouts and ids handled elsewhere are left to the six mappers listed by
 * collectDependencies.
 */
package com.talsaria.money.customer.mmtopup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtopup.databinding.MmtopupAmountFragmentBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupBuyLoadDetailFragmentBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmFragmentBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmSuccessFragmentBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupItemAmountBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupItemCategoryBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupLoadDetailHeaderBindingImpl;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupProviderListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MMTOPUPAMOUNTFRAGMENT = 1;

  private static final int LAYOUT_MMTOPUPBUYLOADDETAILFRAGMENT = 2;

  private static final int LAYOUT_MMTOPUPCONFIRMFRAGMENT = 3;

  private static final int LAYOUT_MMTOPUPCONFIRMSUCCESSFRAGMENT = 4;

  private static final int LAYOUT_MMTOPUPITEMAMOUNT = 5;

  private static final int LAYOUT_MMTOPUPITEMCATEGORY = 6;

  private static final int LAYOUT_MMTOPUPLOADDETAILHEADER = 7;

  private static final int LAYOUT_MMTOPUPPROVIDERLISTFRAGMENT = 8;

  /**
   * Keys are R.layout ids and values are the local constants above, and the capacity of 8 matches
   * the eight entries added below. SparseIntArray.get returns 0 for a missing key, which is why
   * every local constant starts at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_amount_fragment, LAYOUT_MMTOPUPAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_buy_load_detail_fragment, LAYOUT_MMTOPUPBUYLOADDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_confirm_fragment, LAYOUT_MMTOPUPCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_confirm_success_fragment, LAYOUT_MMTOPUPCONFIRMSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_item_amount, LAYOUT_MMTOPUPITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_item_category, LAYOUT_MMTOPUPITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_load_detail_header, LAYOUT_MMTOPUPLOADDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtopup_provider_list_fragment, LAYOUT_MMTOPUPPROVIDERLISTFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module the lookup yields 0, the branch is skipped, and null is
    // returned so that another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of an inflated layout carries its layout tag, so a mapped layout whose root
      // has no tag cannot be verified and fails immediately.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMTOPUPAMOUNTFRAGMENT: {
          // The tag must match exactly, including the "_0" suffix. For example, a root tagged
          // "layout/mmtopup_amount_fragment_0" yields a MmtopupAmountFragmentBindingImpl, while
          // any other tag reaches the throw below.
          if ("layout/mmtopup_amount_fragment_0".equals(tag)) {
            return new MmtopupAmountFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_amount_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPBUYLOADDETAILFRAGMENT: {
          if ("layout/mmtopup_buy_load_detail_fragment_0".equals(tag)) {
            return new MmtopupBuyLoadDetailFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_buy_load_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPCONFIRMFRAGMENT: {
          if ("layout/mmtopup_confirm_fragment_0".equals(tag)) {
            return new MmtopupConfirmFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPCONFIRMSUCCESSFRAGMENT: {
          if ("layout/mmtopup_confirm_success_fragment_0".equals(tag)) {
            return new MmtopupConfirmSuccessFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_confirm_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPITEMAMOUNT: {
          if ("layout/mmtopup_item_amount_0".equals(tag)) {
            return new MmtopupItemAmountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPITEMCATEGORY: {
          if ("layout/mmtopup_item_category_0".equals(tag)) {
            return new MmtopupItemCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPLOADDETAILHEADER: {
          if ("layout/mmtopup_load_detail_header_0".equals(tag)) {
            return new MmtopupLoadDetailHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_load_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTOPUPPROVIDERLISTFRAGMENT: {
          if ("layout/mmtopup_provider_list_fragment_0".equals(tag)) {
            return new MmtopupProviderListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtopup_provider_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's eight, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts this module maps; after that
    // check null is returned in every case, so no binding is built from a view array here.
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
    if (tag == null) {
      return 0;
    }
    // Maps a full tag such as "layout/mmtopup_item_amount_0" to R.layout.mmtopup_item_amount. An
    // unknown tag gives null from the HashMap, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, so callers get null rather than an
    // exception; for example, 3 gives "item_data".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, each of which covers layouts and variable
    // ids from another package, including the library's base adapters.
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
   * Table from variable id to name. Index 0 is "_all", the id the binding classes below compare
   * against through BR._all for an every-property change, and ids 1 to 4 name the other binding
   * variables.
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
   * The reverse of the tag check in getDataBinder. Each key is the exact tag string accepted
   * there, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
   * constant, so both tables must list the same eight layouts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/mmtopup_amount_fragment_0", R.layout.mmtopup_amount_fragment);
      sKeys.put("layout/mmtopup_buy_load_detail_fragment_0", R.layout.mmtopup_buy_load_detail_fragment);
      sKeys.put("layout/mmtopup_confirm_fragment_0", R.layout.mmtopup_confirm_fragment);
      sKeys.put("layout/mmtopup_confirm_success_fragment_0", R.layout.mmtopup_confirm_success_fragment);
      sKeys.put("layout/mmtopup_item_amount_0", R.layout.mmtopup_item_amount);
      sKeys.put("layout/mmtopup_item_category_0", R.layout.mmtopup_item_category);
      sKeys.put("layout/mmtopup_load_detail_header_0", R.layout.mmtopup_load_detail_header);
      sKeys.put("layout/mmtopup_provider_list_fragment_0", R.layout.mmtopup_provider_list_fragment);
    }
  }
}
