/*
 * Resolves the three toast layouts of this module to their binding classes, and resolves tags back
 * to layouts. It works from two fixed tables. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id
 * into a local case number from 1 to 3. InnerLayoutIdLookup turns a root tag such as
 * "layout/utility_toast_alert_0" back into the resource id. getDataBinder needs the two to agree:
 * the layout id picks the case, and the view's tag must equal that case's string. Ids outside
 * these tables give null or 0.
 */
package com.talsaria.money.customer.utility;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.utility.databinding.UtilityToastAlertBindingImpl;
import com.talsaria.money.customer.utility.databinding.UtilityToastSharingSuccessBindingImpl;
import com.talsaria.money.customer.utility.databinding.UtilityToastSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UTILITYTOASTALERT = 1;

  private static final int LAYOUT_UTILITYTOASTSHARINGSUCCESS = 2;

  private static final int LAYOUT_UTILITYTOASTSUCCESS = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown layout id, and callers test for a value above 0,
   * so the local case numbers must stay above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utility_toast_alert, LAYOUT_UTILITYTOASTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utility_toast_sharing_success, LAYOUT_UTILITYTOASTSHARINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utility_toast_success, LAYOUT_UTILITYTOASTSUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.utility_toast_success gives 3, so the view's tag must be
    // "layout/utility_toast_success_0" or an IllegalArgumentException is thrown; a layout from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UTILITYTOASTALERT: {
          if ("layout/utility_toast_alert_0".equals(tag)) {
            return new UtilityToastAlertBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for utility_toast_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILITYTOASTSHARINGSUCCESS: {
          if ("layout/utility_toast_sharing_success_0".equals(tag)) {
            return new UtilityToastSharingSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for utility_toast_sharing_success is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILITYTOASTSUCCESS: {
          if ("layout/utility_toast_success_0".equals(tag)) {
            return new UtilityToastSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for utility_toast_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a known layout id; unless that check
    // throws, the method ends in null whether or not the layout id is known.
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
    // Maps a root tag back to its layout id: "layout/utility_toast_success_0" gives
    // R.layout.utility_toast_success, while null or any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all"; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding a new instance of the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/utility_toast_alert_0", R.layout.utility_toast_alert);
      sKeys.put("layout/utility_toast_sharing_success_0", R.layout.utility_toast_sharing_success);
      sKeys.put("layout/utility_toast_success_0", R.layout.utility_toast_success);
    }
  }
}
