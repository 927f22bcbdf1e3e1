/*
 * Maps this module's two layouts to their binding classes for the data binding library.
 * getDataBinder turns a public layout id into a private code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag string before building the binding. getLayoutId goes the other
 * way, from a tag to a layout id. collectDependencies lists the mappers of six other modules.
 */
package com.talsaria.money.customer.mmtransactionhistory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListFragmentBindingImpl;
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_MMTRANSACTIONHISTORYLISTFRAGMENT = 1;

  private static final int LAYOUT_MMTRANSACTIONHISTORYLISTITEM = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtransactionhistory_list_fragment, LAYOUT_MMTRANSACTIONHISTORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmtransactionhistory_list_item, LAYOUT_MMTRANSACTIONHISTORYLISTITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, skips this block and gets null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells which layout the view came from, so a missing tag throws before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMTRANSACTIONHISTORYLISTFRAGMENT: {
          if ("layout/mmtransactionhistory_list_fragment_0".equals(tag)) {
            return new MmtransactionhistoryListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtransactionhistory_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTRANSACTIONHISTORYLISTITEM: {
          // Example: a root view with tag "layout/mmtransactionhistory_list_item_0" gets an
          // MmtransactionhistoryListItemBindingImpl, but the same layout id with any other tag
          // throws IllegalArgumentException.
          if ("layout/mmtransactionhistory_list_item_0".equals(tag)) {
            return new MmtransactionhistoryListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmtransactionhistory_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. Otherwise only a known layout's first view has its tag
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
    // Null and unknown tags both yield 0, the value that also means "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // An id with no entry gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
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

  /**
   * Each key is exactly the tag that getDataBinder accepts for that layout, so this table and
   * those tag checks must change together.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/mmtransactionhistory_list_fragment_0", R.layout.mmtransactionhistory_list_fragment);
      sKeys.put("layout/mmtransactionhistory_list_item_0", R.layout.mmtransactionhistory_list_item);
    }
  }
}
