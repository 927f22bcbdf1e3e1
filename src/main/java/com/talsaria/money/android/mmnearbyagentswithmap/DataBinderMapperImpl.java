/*
 * Resolves a layout resource id and a root view into the binding object for one of this module's
 * nine layouts. getDataBinder turns the resource id into a local index through layoutIds, checks
 * the root view's tag against the one expected tag string, and builds that layout's binding class.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup.
 * collectDependencies supplies six further mappers, and convertBrIdToString names variable indexes
 * through InnerBrLookup. All tables are static and filled once, when each class loads.
 */
package com.talsaria.money.android.mmnearbyagentswithmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapAgentDetailBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapAgentListFragmentBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapAgentListItemBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapMainFragmentBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapMapFragmentBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapNearbyAgentBottomItemBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapViewAgentInfoBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapViewCircularFirstCharacterBindingImpl;
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapViewFirstCharWithNameIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // maps layout resource ids to the local indexes used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Local indexes run from 1 to 9 with no gaps. 0 is left free because SparseIntArray.get
    // returns 0 for a missing key, which getDataBinder reads as an unknown layout. A new layout
    // needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    layoutIds.put(R$layout.mmnearbyagentswithmap_agent_detail, 1);
    layoutIds.put(R$layout.mmnearbyagentswithmap_agent_list_fragment, 2);
    layoutIds.put(R$layout.mmnearbyagentswithmap_agent_list_item, 3);
    layoutIds.put(R$layout.mmnearbyagentswithmap_main_fragment, 4);
    layoutIds.put(R$layout.mmnearbyagentswithmap_map_fragment, 5);
    layoutIds.put(R$layout.mmnearbyagentswithmap_nearby_agent_bottom_item, 6);
    layoutIds.put(R$layout.mmnearbyagentswithmap_view_agent_info, 7);
    layoutIds.put(R$layout.mmnearbyagentswithmap_view_circular_first_character, 8);
    layoutIds.put(R$layout.mmnearbyagentswithmap_view_first_char_with_name_id, 9);
  }

  /**
   * Builds a fresh list of six mappers on each call, in a fixed order; the first is the data
   * binding library's base adapters mapper.
   */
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

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of mmnearbyagentswithmap_map_fragment gives 5, so case 5 requires the tag
    // layout/mmnearbyagentswithmap_map_fragment_0 and returns a map fragment binding. An id
    // missing from layoutIds gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag, such as one belonging to a
      // different layout, throws IllegalArgumentException naming the expected layout and the
      // received tag.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/mmnearbyagentswithmap_agent_detail_0".equals(tag)) {
            return new MmnearbyagentswithmapAgentDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_agent_detail is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/mmnearbyagentswithmap_agent_list_fragment_0".equals(tag)) {
            return new MmnearbyagentswithmapAgentListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_agent_list_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/mmnearbyagentswithmap_agent_list_item_0".equals(tag)) {
            return new MmnearbyagentswithmapAgentListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_agent_list_item is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/mmnearbyagentswithmap_main_fragment_0".equals(tag)) {
            return new MmnearbyagentswithmapMainFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_main_fragment is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/mmnearbyagentswithmap_map_fragment_0".equals(tag)) {
            return new MmnearbyagentswithmapMapFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_map_fragment is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/mmnearbyagentswithmap_nearby_agent_bottom_item_0".equals(tag)) {
            return new MmnearbyagentswithmapNearbyAgentBottomItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_nearby_agent_bottom_item is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/mmnearbyagentswithmap_view_agent_info_0".equals(tag)) {
            return new MmnearbyagentswithmapViewAgentInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_view_agent_info is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/mmnearbyagentswithmap_view_circular_first_character_0".equals(tag)) {
            return new MmnearbyagentswithmapViewCircularFirstCharacterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_view_circular_first_character is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/mmnearbyagentswithmap_view_first_char_with_name_id_0".equals(tag)) {
            return new MmnearbyagentswithmapViewFirstCharWithNameIdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmnearbyagentswithmap_view_first_char_with_name_id is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag; neither is a valid
    // resource id.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, with the same missing-tag error as the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an index not in InnerBrLookup, e.g. 7 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Seven variable names keyed by index 0 to 6. Names that differ only in style, such as viewModel
   * and view_model, are separate entries with separate indexes.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "item");
      sKeys.put(3, "itemInputDetail");
      sKeys.put(4, "item_data");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "view_model");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: the same nine tag strings, each mapped to its
   * layout resource id. A tag changed in one place must change in the other, or getLayoutId and
   * getDataBinder disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/mmnearbyagentswithmap_agent_detail_0", R$layout.mmnearbyagentswithmap_agent_detail);
      sKeys.put("layout/mmnearbyagentswithmap_agent_list_fragment_0", R$layout.mmnearbyagentswithmap_agent_list_fragment);
      sKeys.put("layout/mmnearbyagentswithmap_agent_list_item_0", R$layout.mmnearbyagentswithmap_agent_list_item);
      sKeys.put("layout/mmnearbyagentswithmap_main_fragment_0", R$layout.mmnearbyagentswithmap_main_fragment);
      sKeys.put("layout/mmnearbyagentswithmap_map_fragment_0", R$layout.mmnearbyagentswithmap_map_fragment);
      sKeys.put("layout/mmnearbyagentswithmap_nearby_agent_bottom_item_0", R$layout.mmnearbyagentswithmap_nearby_agent_bottom_item);
      sKeys.put("layout/mmnearbyagentswithmap_view_agent_info_0", R$layout.mmnearbyagentswithmap_view_agent_info);
      sKeys.put("layout/mmnearbyagentswithmap_view_circular_first_character_0", R$layout.mmnearbyagentswithmap_view_circular_first_character);
      sKeys.put("layout/mmnearbyagentswithmap_view_first_char_with_name_id_0", R$layout.mmnearbyagentswithmap_view_first_char_with_name_id);
    }
  }
}
