/*
 * Maps layout resource ids to binding classes for this module's two layouts. Other layouts go to
 * the dependency mappers. A lookup goes from layout id to local constant, then checks the root
 * tag, then calls the binding constructor. LayoutIdLookup maps tags back to layout ids, and
 * BrIdLookup maps variable ids to names. The static tables are filled once at class load and are
 * only read after that.
 */
package com.talsaria.money.customer.zolozsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.zolozsdk.databinding.ZolozsdkConnectFragmentBindingImpl;
import com.talsaria.money.customer.zolozsdk.databinding.ZolozsdkFragmentStaticPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ZOLOZSDKCONNECTFRAGMENT = 1;

  private static final int LAYOUT_ZOLOZSDKFRAGMENTSTATICPAGE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zolozsdk_connect_fragment, LAYOUT_ZOLOZSDKCONNECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zolozsdk_fragment_static_page, LAYOUT_ZOLOZSDKFRAGMENTSTATICPAGE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // One mapper per dependency; the capacity of 6 matches the six entries added below.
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
    // An unknown layout id gives 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag records which layout it was inflated from, so a view with no tag cannot be
      // matched and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ZOLOZSDKCONNECTFRAGMENT: {
          // Only the exact _0 tag is accepted; any other tag on a known layout throws instead of
          // binding a view tree of the wrong shape.
          if ("layout/zolozsdk_connect_fragment_0".equals(tag)) {
            return new ZolozsdkConnectFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for zolozsdk_connect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZOLOZSDKFRAGMENTSTATICPAGE: {
          if ("layout/zolozsdk_fragment_static_page_0".equals(tag)) {
            return new ZolozsdkFragmentStaticPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for zolozsdk_fragment_static_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null. A known layout whose first view has no tag throws. Every
    // other path also returns null, since no case here builds a binding.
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
    // Reverses the tag check above: a null or unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  public static final class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(5);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "inputDataProfile");
      brNames.put(2, "itemInputDetail");
      brNames.put(3, "item_data");
      brNames.put(4, "view_model");
    }
  }

  public static final class LayoutIdLookup {
    /**
     * Must list the same tag strings that getDataBinder accepts, or getLayoutId and binding would
     * disagree.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);
    static {
      layoutIdByTag.put("layout/zolozsdk_connect_fragment_0", com.talsaria.money.customer.zolozsdk.R.layout.zolozsdk_connect_fragment);
      layoutIdByTag.put("layout/zolozsdk_fragment_static_page_0", com.talsaria.money.customer.zolozsdk.R.layout.zolozsdk_fragment_static_page);
    }
  }
}
