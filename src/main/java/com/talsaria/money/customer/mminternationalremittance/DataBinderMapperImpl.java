/*
 * Maps this module's layout resource ids to their generated binding classes. getDataBinder turns a
 * resource id into a local index via layoutIdsArray and checks the root view's tag against the one
 * expected for that layout; only then does it build the binding, and an id it doesn't know gives
 * null. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies names the mappers of the modules this one builds
 * on.
 */
package com.talsaria.money.customer.mminternationalremittance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceCashOutFragmentBindingImpl;
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuItemBindingImpl;
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not in this module.
   */
  private static final int LAYOUT_MMINTERNATIONALREMITTANCECASHOUTFRAGMENT = 1;

  private static final int LAYOUT_MMINTERNATIONALREMITTANCEMENUITEM = 2;

  private static final int LAYOUT_MMINTERNATIONALREMITTANCEMENULISTFRAGMENT = 3;

  public static final SparseIntArray layoutIdsArray = new SparseIntArray(3);

  static {
    layoutIdsArray.put(R.layout.mminternationalremittance_cash_out_fragment, LAYOUT_MMINTERNATIONALREMITTANCECASHOUTFRAGMENT);
    layoutIdsArray.put(R.layout.mminternationalremittance_menu_item, LAYOUT_MMINTERNATIONALREMITTANCEMENUITEM);
    layoutIdsArray.put(R.layout.mminternationalremittance_menu_list_fragment, LAYOUT_MMINTERNATIONALREMITTANCEMENULISTFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsArray.get(layoutId);
    // For example, a layout from another module maps to 0, skips the switch and ends in a null
    // result.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag can't be matched, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMINTERNATIONALREMITTANCECASHOUTFRAGMENT: {
          // Only the tag ending in _0 is accepted; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/mminternationalremittance_cash_out_fragment_0".equals(tag)) {
            return new MminternationalremittanceCashOutFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mminternationalremittance_cash_out_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMINTERNATIONALREMITTANCEMENUITEM: {
          if ("layout/mminternationalremittance_menu_item_0".equals(tag)) {
            return new MminternationalremittanceMenuItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mminternationalremittance_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMINTERNATIONALREMITTANCEMENULISTFRAGMENT: {
          if ("layout/mminternationalremittance_menu_list_fragment_0".equals(tag)) {
            return new MminternationalremittanceMenuListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mminternationalremittance_menu_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout id this only checks that the first view is tagged; it returns null in
    // every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsArray.get(layoutId);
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
    // For example, the tag "layout/mminternationalremittance_menu_item_0" gives
    // R.layout.mminternationalremittance_menu_item, while an unknown tag gives 0, as null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 are absent from InnerBrLookup, so they yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Variable ids 0 to 5 map to the names below in the sorted order of those names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "view_model");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Reverse of the resource-id table: each expected root tag maps to its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/mminternationalremittance_cash_out_fragment_0", com.talsaria.money.customer.mminternationalremittance.R.layout.mminternationalremittance_cash_out_fragment);
      sKeys.put("layout/mminternationalremittance_menu_item_0", com.talsaria.money.customer.mminternationalremittance.R.layout.mminternationalremittance_menu_item);
      sKeys.put("layout/mminternationalremittance_menu_list_fragment_0", com.talsaria.money.customer.mminternationalremittance.R.layout.mminternationalremittance_menu_list_fragment);
    }
  }
}
