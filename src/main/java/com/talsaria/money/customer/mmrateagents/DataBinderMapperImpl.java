/*
 * Maps this module's two layouts to their binding classes and lists the mappers of the modules it
 * depends on. getDataBinder turns a global layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from tag
 * to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All three tables are filled once in static initializers and only
 * read after that.
 */
package com.talsaria.money.customer.mmrateagents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmrateagents.databinding.MmrateagentsConfirmDialogBindingImpl;
import com.talsaria.money.customer.mmrateagents.databinding.MmrateagentsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_MMRATEAGENTSCONFIRMDIALOG = 1;

  private static final int LAYOUT_MMRATEAGENTSFRAGMENT = 2;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 2 matches the
   * two entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.mmrateagents.R.layout.mmrateagents_confirm_dialog, LAYOUT_MMRATEAGENTSCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.mmrateagents.R.layout.mmrateagents_fragment, LAYOUT_MMRATEAGENTSFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Adds the mappers of the modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0, the branch
    // is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from; a null tag fails at once with
      // a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MMRATEAGENTSCONFIRMDIALOG: {
          // Only the "_0" variant is accepted; any other tag on this layout throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/mmrateagents_confirm_dialog_0".equals(tag)) {
            return new MmrateagentsConfirmDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmrateagents_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MMRATEAGENTSFRAGMENT: {
          if ("layout/mmrateagents_fragment_0".equals(tag)) {
            return new MmrateagentsFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmrateagents_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside this module's table.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same "no layout" value the lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes HashMap.get return null, which becomes 0 here instead of being unboxed,
    // which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error is possible.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for this module's layouts the method still
      // returns null once the check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // For an id outside 0 to 4, SparseArray.get returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerBrLookup {
    /**
     * Keys are the dense ids 0 to 4, each paired with a variable name.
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
     * Keys are the same tag strings getDataBinder compares against, so both tables must change
     * together when a layout is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/mmrateagents_confirm_dialog_0", com.talsaria.money.customer.mmrateagents.R.layout.mmrateagents_confirm_dialog);
      sKeys.put("layout/mmrateagents_fragment_0", com.talsaria.money.customer.mmrateagents.R.layout.mmrateagents_fragment);
    }
  }
}
