/*
 * Resolves this module's four data-binding layouts. getDataBinder turns a layout resource ID into
 * the matching binding after checking the root view's tag, and getLayoutId goes the other way,
 * from tag to layout ID. convertBrIdToString names binding variables. INTERNAL_LAYOUT_ID_LOOKUP
 * maps layout IDs to the local codes 1 to 4 that the switch uses. Layouts outside the module yield
 * null, and collectDependencies lists the mappers of the modules this one depends on.
 */
package com.talsaria.money.customer.mmunclaimedremittance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceDetailFragmentBindingImpl;
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceRemittanceTabFragmentBindingImpl;
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabFragmentBindingImpl;
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_MMUNCLAIMEDREMITTANCEDETAILFRAGMENT = 1;

  private static final int LAYOUT_MMUNCLAIMEDREMITTANCEREMITTANCETABFRAGMENT = 2;

  private static final int LAYOUT_MMUNCLAIMEDREMITTANCETABFRAGMENT = 3;

  private static final int LAYOUT_MMUNCLAIMEDREMITTANCETABITEM = 4;

  /**
   * Sized for the four layouts and filled once in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmunclaimedremittance_detail_fragment, LAYOUT_MMUNCLAIMEDREMITTANCEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmunclaimedremittance_remittance_tab_fragment, LAYOUT_MMUNCLAIMEDREMITTANCEREMITTANCETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmunclaimedremittance_tab_fragment, LAYOUT_MMUNCLAIMEDREMITTANCETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmunclaimedremittance_tab_item, LAYOUT_MMUNCLAIMEDREMITTANCETABITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mmunclaimedremittance_tab_item maps to 4, so the view's tag must equal
    // "layout/mmunclaimedremittance_tab_item_0" and a MmunclaimedremittanceTabItemBindingImpl is
    // returned. An unknown layout maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMUNCLAIMEDREMITTANCEDETAILFRAGMENT: {
          // The expected tag is "layout/", the layout name and a _0 suffix. Any other value throws
          // IllegalArgumentException, and the message names the tag received.
          if ("layout/mmunclaimedremittance_detail_fragment_0".equals(tag)) {
            return new MmunclaimedremittanceDetailFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmunclaimedremittance_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUNCLAIMEDREMITTANCEREMITTANCETABFRAGMENT: {
          if ("layout/mmunclaimedremittance_remittance_tab_fragment_0".equals(tag)) {
            return new MmunclaimedremittanceRemittanceTabFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmunclaimedremittance_remittance_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUNCLAIMEDREMITTANCETABFRAGMENT: {
          if ("layout/mmunclaimedremittance_tab_fragment_0".equals(tag)) {
            return new MmunclaimedremittanceTabFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmunclaimedremittance_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUNCLAIMEDREMITTANCETABITEM: {
          if ("layout/mmunclaimedremittance_tab_item_0".equals(tag)) {
            return new MmunclaimedremittanceTabItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmunclaimedremittance_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the data binding runtime that this mapper has no binding for the layout, so
    // another registered mapper can be asked.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Serves layouts whose root is several views. Null or empty input yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding, so for this module's layouts the array form checks that the
    // first view has a tag and then returns null.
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
    // Null and unknown tags both give 0. A known tag such as
    // "layout/mmunclaimedremittance_tab_fragment_0" gives
    // R.layout.mmunclaimedremittance_tab_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an ID without an entry, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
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

  public static final class InnerBrLookup {
    /**
     * Binding variable IDs 0 to 4 with their names. ID 0 is _all, the ID used when every variable
     * changed at once.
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

  public static final class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string; getLayoutId reads
     * it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/mmunclaimedremittance_detail_fragment_0", R.layout.mmunclaimedremittance_detail_fragment);
      sKeys.put("layout/mmunclaimedremittance_remittance_tab_fragment_0", R.layout.mmunclaimedremittance_remittance_tab_fragment);
      sKeys.put("layout/mmunclaimedremittance_tab_fragment_0", R.layout.mmunclaimedremittance_tab_fragment);
      sKeys.put("layout/mmunclaimedremittance_tab_item_0", R.layout.mmunclaimedremittance_tab_item);
    }
  }
}
