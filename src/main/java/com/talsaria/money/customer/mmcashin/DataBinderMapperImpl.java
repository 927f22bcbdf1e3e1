/*
 * Resolves data-binding classes for the four mmcashin layouts. A layout resource id is mapped to a
 * local number, the root view's tag is checked against the expected layout tag, and the matching
 * binding is built; unknown layouts yield null. Two nested tables supply the tag-to-layout and
 * variable-id-to-name lookups, and collectDependencies lists the mappers this one builds on.
 */
package com.talsaria.money.customer.mmcashin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmcashin.databinding.MmcashinFragmentMenuListBindingImpl;
import com.talsaria.money.customer.mmcashin.databinding.MmcashinInstructionWebviewFragmentBindingImpl;
import com.talsaria.money.customer.mmcashin.databinding.MmcashinLinkAccWebviewFragmentBindingImpl;
import com.talsaria.money.customer.mmcashin.databinding.MmcashinMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * greater-than-zero test reads 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.mmcashin_fragment_menu_list, 1);
    layoutIds.put(R.layout.mmcashin_instruction_webview_fragment, 2);
    layoutIds.put(R.layout.mmcashin_link_acc_webview_fragment, 3);
    layoutIds.put(R.layout.mmcashin_menu_item, 4);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error rather than a null result, since the layout id has already
      // matched one of these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/mmcashin_fragment_menu_list_0".equals(tag)) {
            return new MmcashinFragmentMenuListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for mmcashin_fragment_menu_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/mmcashin_instruction_webview_fragment_0".equals(tag)) {
            return new MmcashinInstructionWebviewFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for mmcashin_instruction_webview_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/mmcashin_link_acc_webview_fragment_0".equals(tag)) {
            return new MmcashinLinkAccWebviewFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for mmcashin_link_acc_webview_fragment is invalid. Received: " + tag);
        }
        case  4: {
          // Example: layout id R.layout.mmcashin_menu_item gives local 4, and only the tag
          // layout/mmcashin_menu_item_0 builds MmcashinMenuItemBindingImpl; any other tag throws.
          if ("layout/mmcashin_menu_item_0".equals(tag)) {
            return new MmcashinMenuItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for mmcashin_menu_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For these layouts only the first view's tag is checked and no multi-view binding is built,
    // so every path returns null.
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
    // Reverse of the tag check above: for example, layout/mmcashin_menu_item_0 gives
    // R.layout.mmcashin_menu_item, while unknown tags and null give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Unknown ids give null, as SparseArray.get does for missing keys.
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the data-binding _all entry; the other four map ids to variable names.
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
      // Keys match the tag strings that getDataBinder checks, so both tables must change together
      // when a layout is added.
      sKeys.put("layout/mmcashin_fragment_menu_list_0", R.layout.mmcashin_fragment_menu_list);
      sKeys.put("layout/mmcashin_instruction_webview_fragment_0", R.layout.mmcashin_instruction_webview_fragment);
      sKeys.put("layout/mmcashin_link_acc_webview_fragment_0", R.layout.mmcashin_link_acc_webview_fragment);
      sKeys.put("layout/mmcashin_menu_item_0", R.layout.mmcashin_menu_item);
    }
  }
}
