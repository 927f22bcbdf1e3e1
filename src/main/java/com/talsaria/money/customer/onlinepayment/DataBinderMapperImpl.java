/*
 * Maps data-binding layouts and variable ids for this module, and lists the mappers of the modules
 * it depends on so the data-binding runtime can consult them too. Its own tables hold no layout or
 * tag entries, so layout lookups resolve to 0 and binder lookups to null; only the variable-id
 * table has entries, five of them.
 */
package com.talsaria.money.customer.onlinepayment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * While this stays empty, get returns its default 0 for any layout id, so the tag checks in both
   * getDataBinder methods pass without throwing.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call: the library's base adapters first, then the five module
    // mappers in the order below.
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
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, and so does any tag missing from layoutIdMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // Null or empty input returns null before views[0] is read, so no index error can occur.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = null;
      // SparseArray.get gives null for an unknown id: 4 gives "view_model", 9 gives null.
      tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  public static final class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      brIdNames.put(1, "inputDataProfile");
      brIdNames.put(2, "itemInputDetail");
      brIdNames.put(3, "item_data");
      brIdNames.put(4, "view_model");
      brIdNames.put(0, "_all");
    }
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
