/*
 * Maps the layout resource ids and layout root tags of this module's three layouts to their
 * binding classes, so the data binding library can build the right binding for an inflated view.
 * Layout ids are first turned into small local codes through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that code and checks the root view's tag before constructing the
 * binding. getLayoutId and convertBrIdToString answer the reverse lookups from the two nested
 * tables, and collectDependencies supplies the mappers of the modules this one relies on.
 */
package com.talsaria.money.customer.mmfeescalculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorCalculateFragmentBindingImpl;
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServiceGroupItemBindingImpl;
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServicelistFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_MMFEESCALCULATORCALCULATEFRAGMENT = 1;

  private static final int LAYOUT_MMFEESCALCULATORSERVICEGROUPITEM = 2;

  private static final int LAYOUT_MMFEESCALCULATORSERVICELISTFRAGMENT = 3;

  /**
   * Keyed by R.layout id and valued by the local codes above, sized for exactly the three layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmfeescalculator_calculate_fragment, LAYOUT_MMFEESCALCULATORCALCULATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmfeescalculator_service_group_item, LAYOUT_MMFEESCALCULATORSERVICEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmfeescalculator_servicelist_fragment, LAYOUT_MMFEESCALCULATORSERVICELISTFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.mmfeescalculator_service_group_item gives 2 and reaches the second
    // case, while a layout id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMFEESCALCULATORCALCULATEFRAGMENT: {
          // The tag must be the layout name with the _0 suffix; any other tag on a known layout
          // throws instead of returning null.
          if ("layout/mmfeescalculator_calculate_fragment_0".equals(tag)) {
            return new MmfeescalculatorCalculateFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmfeescalculator_calculate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFEESCALCULATORSERVICEGROUPITEM: {
          if ("layout/mmfeescalculator_service_group_item_0".equals(tag)) {
            return new MmfeescalculatorServiceGroupItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmfeescalculator_service_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFEESCALCULATORSERVICELISTFRAGMENT: {
          if ("layout/mmfeescalculator_servicelist_fragment_0".equals(tag)) {
            return new MmfeescalculatorServicelistFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmfeescalculator_servicelist_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws.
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
    // Example: "layout/mmfeescalculator_calculate_fragment_0" yields
    // R.layout.mmfeescalculator_calculate_fragment, and an unknown tag yields 0, the same as a
    // null one.
    Integer tmpVal = TagLayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 5, while id 4 gives
    // "view_model".
    String tmpVal = BrIdNames.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on each call; the capacity of 6 matches the six
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Fills the list with the mappers of the dependent modules
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdNames {
    /**
     * Holds the names of binding ids 0 to 4 of this module.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "view_model");
    }
  }

  public static final class TagLayoutIds {
    /**
     * The inverse of the tag check in getDataBinder: the same three tag strings, each mapped to
     * its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/mmfeescalculator_calculate_fragment_0", R.layout.mmfeescalculator_calculate_fragment);
      sKeys.put("layout/mmfeescalculator_service_group_item_0", R.layout.mmfeescalculator_service_group_item);
      sKeys.put("layout/mmfeescalculator_servicelist_fragment_0", R.layout.mmfeescalculator_servicelist_fragment);
    }
  }
}
