/*
 * Maps this module's two data-binding layouts to their binding classes and leaves every other
 * layout to the mappers listed in collectDependencies. getDataBinder first translates a layout
 * resource id into a local constant, 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag matches that layout before building the binding. getLayoutId does the
 * reverse lookup from tag to layout id, and convertBrIdToString maps binding variable ids to their
 * names.
 */
package com.talsaria.money.customer.managecards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.managecards.databinding.ManagecardsFragmentManageCardBindingImpl;
import com.talsaria.money.customer.managecards.databinding.ManagecardsItemEditableCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout does not belong to this module.
   */
  private static final  int LAYOUT_MANAGECARDSFRAGMENTMANAGECARD = 1;

  private static final  int LAYOUT_MANAGECARDSITEMEDITABLECARD = 2;

  /**
   * Keyed by R.layout id, with the local constant as the value; getDataBinder switches on that
   * value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managecards_fragment_manage_card, LAYOUT_MANAGECARDSFRAGMENTMANAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managecards_item_editable_card, LAYOUT_MANAGECARDSITEMEDITABLECARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module is not in the table, so the lookup gives 0 and the
    // method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws instead of guessing
      // which binding to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MANAGECARDSFRAGMENTMANAGECARD: {
          // The tag must match this exact string; for example, an item layout's tag reaching the
          // fragment case throws the IllegalArgumentException below.
          if ("layout/managecards_fragment_manage_card_0".equals(tag)) {
            return new ManagecardsFragmentManageCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for managecards_fragment_manage_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGECARDSITEMEDITABLECARD: {
          if ("layout/managecards_item_editable_card_0".equals(tag)) {
            return new ManagecardsItemEditableCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for managecards_item_editable_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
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
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Uses the tag-to-layout table, the reverse of the tag checks in getDataBinder; a missing tag
    // gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so unknown ids produce null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Keys are binding variable ids from 0 to 4, and values are their names; only
     * convertBrIdToString reads this table.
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
     * Each entry maps a root view tag to the R.layout id of the layout it belongs to; getLayoutId
     * reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/managecards_fragment_manage_card_0", R.layout.managecards_fragment_manage_card);
      sKeys.put("layout/managecards_item_editable_card_0", R.layout.managecards_item_editable_card);
    }
  }
}
