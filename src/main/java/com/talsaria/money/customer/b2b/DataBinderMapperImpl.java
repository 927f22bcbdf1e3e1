/*
 * Maps layout ids and view tags to binding classes for this module's one data-bound layout, and
 * lists the mappers of dependent modules. A layout id is first turned into a local constant
 * through layoutIds, then the root view's tag selects the binding implementation. Two static
 * tables map tags back to layout ids and binding variable ids to their names.
 */
package com.talsaria.money.customer.b2b;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.b2b.databinding.B2blendingFragmentConsentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, since SparseIntArray.get returns 0 for an unknown layout id and that 0
   * is read as a layout not handled here.
   */
  private static final int LAYOUT_B2BLENDINGFRAGMENTCONSENT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.talsaria.money.customer.b2b.R.layout.b2blending_fragment_consent, LAYOUT_B2BLENDINGFRAGMENTCONSENT);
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
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.b2blending_fragment_consent maps to 1, so the tag must be exactly
    // layout/b2blending_fragment_consent_0; any id missing from the table gives 0 and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_B2BLENDINGFRAGMENTCONSENT: {
          if ("layout/b2blending_fragment_consent_0".equals(tag)) {
            return new B2blendingFragmentConsentBindingImpl(view, bindingComponent);
          }
          // A known layout with an unexpected tag throws here rather than returning null.
          throw new IllegalArgumentException("The tag for b2blending_fragment_consent is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup; for this module's layout a first view
    // without a tag throws, and every other path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Null and unknown tags both give 0, the value used here for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from the table, such as 5, so callers can get
    // null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string that getDataBinder checks, so both lookups agree on the
      // layout.
      sKeys.put("layout/b2blending_fragment_consent_0", com.talsaria.money.customer.b2b.R.layout.b2blending_fragment_consent);
    }
  }

  public static final class InnerBrLookup {
    /**
     * Id 0 is the catch-all name _all, and ids 1 to 4 are the named binding variables.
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
}
