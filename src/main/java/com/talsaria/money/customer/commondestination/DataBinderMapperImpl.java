/*
 * Maps this module's three layout resource ids to their data binding classes, and tag strings and
 * variable ids back to names. getDataBinder turns a layout id into a case number through
 * layoutCodes, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching Impl. LayoutIdMap answers the reverse lookup from tag to layout id, and BrIdMap
 * turns binding variable ids into names. collectDependencies returns the mappers of the other
 * modules and libraries so that their layouts can be resolved too.
 */
package com.talsaria.money.customer.commondestination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.commondestination.databinding.CommondestinationDialogCashbackBindingImpl;
import com.talsaria.money.customer.commondestination.databinding.CommondestinationFragmentWebViewFallbackBindingImpl;
import com.talsaria.money.customer.commondestination.databinding.CommondestinationFragmentWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Gives each of the three layouts a case number from 1 to 3 for the switch in getDataBinder.
   * SparseIntArray returns 0 for an id that is not mapped, and that is how layouts from other
   * modules are told apart.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.commondestination_dialog_cashback, 1);
    layoutCodes.put(R.layout.commondestination_fragment_web_view_fallback, 2);
    layoutCodes.put(R.layout.commondestination_fragment_webview, 3);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the webview layout's id gives 3, so the tag must equal
    // "layout/commondestination_fragment_webview_0". A layout id from another module gives 0,
    // skips every check and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/commondestination_dialog_cashback_0".equals(tag)) {
            return new CommondestinationDialogCashbackBindingImpl(view, component);
          }
          // A known layout id with the wrong tag also throws, and the message includes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for commondestination_dialog_cashback is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/commondestination_fragment_web_view_fallback_0".equals(tag)) {
            return new CommondestinationFragmentWebViewFallbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for commondestination_fragment_web_view_fallback is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/commondestination_fragment_webview_0".equals(tag)) {
            return new CommondestinationFragmentWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for commondestination_fragment_webview is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    View view = views[0];
    int localizedLayoutId = layoutCodes.get(layoutId);
    // None of these layouts has a multi-root binding. For a known layout this overload only
    // enforces the tag rule and then returns null, so it returns null for every input that does
    // not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each entry is a separate mapper whose own layouts are resolved outside this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of layoutCodes, keyed by the same tag strings that getDataBinder compares against.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(
        3);

    static {
      layoutIds.put("layout/commondestination_dialog_cashback_0", R.layout.commondestination_dialog_cashback);
      layoutIds.put("layout/commondestination_fragment_web_view_fallback_0", R.layout.commondestination_fragment_web_view_fallback);
      layoutIds.put("layout/commondestination_fragment_webview_0", R.layout.commondestination_fragment_webview);
    }
  }

  public static final class BrIdMap {
    /**
     * Variable ids 0 to 4 map to the variable names used in binding expressions. Id 0 is "_all".
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(5);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "inputDataProfile");
      brIds.put(2, "itemInputDetail");
      brIds.put(3, "item_data");
      brIds.put(4, "view_model");
    }
  }
}
