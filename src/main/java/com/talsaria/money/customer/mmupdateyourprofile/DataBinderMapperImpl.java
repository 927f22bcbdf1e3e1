/*
 * Maps this module's layouts to their generated data-binding classes for the data-binding runtime.
 * A layout resource id is turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the one tag expected for that layout, and the matching
 * BindingImpl is built. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names binding variables by id. collectDependencies lists the mappers of
 * libraries whose layouts and ids are resolved alongside these, and every lookup table is static
 * and filled once in a static initializer.
 */
package com.talsaria.money.customer.mmupdateyourprofile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileNrcInputFragmentBindingImpl;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileNrcPickerBindingImpl;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileProvinceItemBindingImpl;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileProvinceListFragmentBindingImpl;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileSuccessDialogBindingImpl;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileTownshipItemBindingImpl;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileTownshipListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_MMUPDATEYOURPROFILENRCINPUTFRAGMENT = 1;

  private static final int LAYOUT_MMUPDATEYOURPROFILENRCPICKER = 2;

  private static final int LAYOUT_MMUPDATEYOURPROFILEPROVINCEITEM = 3;

  private static final int LAYOUT_MMUPDATEYOURPROFILEPROVINCELISTFRAGMENT = 4;

  private static final int LAYOUT_MMUPDATEYOURPROFILESUCCESSDIALOG = 5;

  private static final int LAYOUT_MMUPDATEYOURPROFILETOWNSHIPITEM = 6;

  private static final int LAYOUT_MMUPDATEYOURPROFILETOWNSHIPLISTFRAGMENT = 7;

  /**
   * Seven entries, one per layout this module owns; keys are resource ids and values are the local
   * indices above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once at class load, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_nrc_input_fragment, LAYOUT_MMUPDATEYOURPROFILENRCINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_nrc_picker, LAYOUT_MMUPDATEYOURPROFILENRCPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_province_item, LAYOUT_MMUPDATEYOURPROFILEPROVINCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_province_list_fragment, LAYOUT_MMUPDATEYOURPROFILEPROVINCELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_success_dialog, LAYOUT_MMUPDATEYOURPROFILESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_township_item, LAYOUT_MMUPDATEYOURPROFILETOWNSHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmupdateyourprofile_township_list_fragment, LAYOUT_MMUPDATEYOURPROFILETOWNSHIPLISTFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mmupdateyourprofile_nrc_picker maps to 2 and reaches the second case,
    // while a layout from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag on the root view the layout variant cannot be checked, so this throws rather
      // than guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single _0 tag for its layout; any other tag on a known layout
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MMUPDATEYOURPROFILENRCINPUTFRAGMENT: {
          if ("layout/mmupdateyourprofile_nrc_input_fragment_0".equals(tag)) {
            return new MmupdateyourprofileNrcInputFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_nrc_input_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUPDATEYOURPROFILENRCPICKER: {
          if ("layout/mmupdateyourprofile_nrc_picker_0".equals(tag)) {
            return new MmupdateyourprofileNrcPickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_nrc_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUPDATEYOURPROFILEPROVINCEITEM: {
          if ("layout/mmupdateyourprofile_province_item_0".equals(tag)) {
            return new MmupdateyourprofileProvinceItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_province_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUPDATEYOURPROFILEPROVINCELISTFRAGMENT: {
          if ("layout/mmupdateyourprofile_province_list_fragment_0".equals(tag)) {
            return new MmupdateyourprofileProvinceListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_province_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUPDATEYOURPROFILESUCCESSDIALOG: {
          if ("layout/mmupdateyourprofile_success_dialog_0".equals(tag)) {
            return new MmupdateyourprofileSuccessDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUPDATEYOURPROFILETOWNSHIPITEM: {
          if ("layout/mmupdateyourprofile_township_item_0".equals(tag)) {
            return new MmupdateyourprofileTownshipItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_township_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMUPDATEYOURPROFILETOWNSHIPLISTFRAGMENT: {
          if ("layout/mmupdateyourprofile_township_list_fragment_0".equals(tag)) {
            return new MmupdateyourprofileTownshipListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmupdateyourprofile_township_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a null or empty array this returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and every layout, including this module's own, returns
    // null after the check, so only an absent tag throws here.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/mmupdateyourprofile_success_dialog_0" yields
    // R.layout.mmupdateyourprofile_success_dialog. The null test guards unboxing, because
    // HashMap.get returns null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 through 4 give null, since SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper comes first, followed by five project library mappers, so layouts
    // and variable ids from those libraries are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Binding variable ids 0 to 4 mapped to their names; 0 is _all, the id data binding uses to
     * mean every variable at once.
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
     * Reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id,
     * covering the same seven layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key is the layout name with a layout/ prefix and a _0 suffix, matching the tags
      // getDataBinder accepts.
      sKeys.put("layout/mmupdateyourprofile_nrc_input_fragment_0", R.layout.mmupdateyourprofile_nrc_input_fragment);
      sKeys.put("layout/mmupdateyourprofile_nrc_picker_0", R.layout.mmupdateyourprofile_nrc_picker);
      sKeys.put("layout/mmupdateyourprofile_province_item_0", R.layout.mmupdateyourprofile_province_item);
      sKeys.put("layout/mmupdateyourprofile_province_list_fragment_0", R.layout.mmupdateyourprofile_province_list_fragment);
      sKeys.put("layout/mmupdateyourprofile_success_dialog_0", R.layout.mmupdateyourprofile_success_dialog);
      sKeys.put("layout/mmupdateyourprofile_township_item_0", R.layout.mmupdateyourprofile_township_item);
      sKeys.put("layout/mmupdateyourprofile_township_list_fragment_0", R.layout.mmupdateyourprofile_township_list_fragment);
    }
  }
}
