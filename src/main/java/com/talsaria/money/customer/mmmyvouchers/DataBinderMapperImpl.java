/*
 * Turns a layout id plus the tag on its root view into the matching binding object for four
 * layouts, and turns tag strings and variable ids back into layout ids and names. getDataBinder
 * first narrows the incoming layout id to a local case number through INTERNAL_LAYOUT_ID_LOOKUP,
 * then requires the root view's tag to equal the one string that case accepts. getLayoutId goes
 * the other way, from tag string to layout id, through InnerLayoutIdLookup. collectDependencies
 * supplies the mappers of the other modules.
 */
package com.talsaria.money.customer.mmmyvouchers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersMyvoucherTabFragmentBindingImpl;
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersMyvoucherTabItemBindingImpl;
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersTabFragmentBindingImpl;
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersVoucherDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_MMMYVOUCHERSMYVOUCHERTABFRAGMENT = 1;

  private static final int LAYOUT_MMMYVOUCHERSMYVOUCHERTABITEM = 2;

  private static final int LAYOUT_MMMYVOUCHERSTABFRAGMENT = 3;

  private static final int LAYOUT_MMMYVOUCHERSVOUCHERDETAILFRAGMENT = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmmyvouchers_myvoucher_tab_fragment, LAYOUT_MMMYVOUCHERSMYVOUCHERTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmmyvouchers_myvoucher_tab_item, LAYOUT_MMMYVOUCHERSMYVOUCHERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmmyvouchers_tab_fragment, LAYOUT_MMMYVOUCHERSTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmmyvouchers_voucher_detail_fragment, LAYOUT_MMMYVOUCHERSVOUCHERDETAILFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the mmmyvouchers_tab_fragment layout id maps to 3, which selects the case that
    // accepts only the tag "layout/mmmyvouchers_tab_fragment_0". An id not in the table yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMMYVOUCHERSMYVOUCHERTABFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the exception, which reports the tag's value.
          if ("layout/mmmyvouchers_myvoucher_tab_fragment_0".equals(tag)) {
            return new MmmyvouchersMyvoucherTabFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmmyvouchers_myvoucher_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMMYVOUCHERSMYVOUCHERTABITEM: {
          if ("layout/mmmyvouchers_myvoucher_tab_item_0".equals(tag)) {
            return new MmmyvouchersMyvoucherTabItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmmyvouchers_myvoucher_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMMYVOUCHERSTABFRAGMENT: {
          if ("layout/mmmyvouchers_tab_fragment_0".equals(tag)) {
            return new MmmyvouchersTabFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmmyvouchers_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMMYVOUCHERSVOUCHERDETAILFRAGMENT: {
          if ("layout/mmmyvouchers_voucher_detail_fragment_0".equals(tag)) {
            return new MmmyvouchersVoucherDetailFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmmyvouchers_voucher_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked, and every path that does not throw returns null.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag and an unknown tag both give 0; the Integer is unboxed only when the key is
    // present.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 4; for example, 4 gives "view_model".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list holding six new mappers on each call, so the framework can also resolve
    // layouts and ids that those modules own.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys are the same strings getDataBinder compares tags against, so a tag accepted there
      // resolves here to the layout id it was matched under.
      sKeys.put("layout/mmmyvouchers_myvoucher_tab_fragment_0", R.layout.mmmyvouchers_myvoucher_tab_fragment);
      sKeys.put("layout/mmmyvouchers_myvoucher_tab_item_0", R.layout.mmmyvouchers_myvoucher_tab_item);
      sKeys.put("layout/mmmyvouchers_tab_fragment_0", R.layout.mmmyvouchers_tab_fragment);
      sKeys.put("layout/mmmyvouchers_voucher_detail_fragment_0", R.layout.mmmyvouchers_voucher_detail_fragment);
    }
  }
}
