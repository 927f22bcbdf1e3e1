/*
 * Resolves binding classes for this module's nine layouts. A layout resource id is first turned
 * into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * compared with the exact expected string, and only on a match is the binding built. Layout ids
 * not in the table yield null, and collectDependencies lists the mappers of the modules this one
 * builds on. The two nested tables give reverse lookups: tag string to layout id, and binding
 * variable id to variable name.
 */
package com.talsaria.money.customer.mmnearbyagents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentItemBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentListFragmentBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgenttypeBottomSheetBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgenttypeBottomSheetFilterBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceItemBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceListFragmentBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipItemBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipListFragmentBindingImpl;
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipServiceDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * stand for a layout this module does not own.
     */
    private static final int LAYOUT_MMNEARBYAGENTSAGENTITEM = 1;

    private static final int LAYOUT_MMNEARBYAGENTSAGENTLISTFRAGMENT = 2;

    private static final int LAYOUT_MMNEARBYAGENTSAGENTTYPEBOTTOMSHEET = 3;

    private static final int LAYOUT_MMNEARBYAGENTSAGENTTYPEBOTTOMSHEETFILTER = 4;

    private static final int LAYOUT_MMNEARBYAGENTSPROVINCEITEM = 5;

    private static final int LAYOUT_MMNEARBYAGENTSPROVINCELISTFRAGMENT = 6;

    private static final int LAYOUT_MMNEARBYAGENTSTOWNSHIPITEM = 7;

    private static final int LAYOUT_MMNEARBYAGENTSTOWNSHIPLISTFRAGMENT = 8;

    private static final int LAYOUT_MMNEARBYAGENTSTOWNSHIPSERVICEDETAILITEM = 9;

    /**
     * Sized for the nine entries put in the static block; keys are R.layout ids and values are the
     * local numbers above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_agent_item, LAYOUT_MMNEARBYAGENTSAGENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_agent_list_fragment, LAYOUT_MMNEARBYAGENTSAGENTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_agenttype_bottom_sheet, LAYOUT_MMNEARBYAGENTSAGENTTYPEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_agenttype_bottom_sheet_filter, LAYOUT_MMNEARBYAGENTSAGENTTYPEBOTTOMSHEETFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_province_item, LAYOUT_MMNEARBYAGENTSPROVINCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_province_list_fragment, LAYOUT_MMNEARBYAGENTSPROVINCELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_township_item, LAYOUT_MMNEARBYAGENTSTOWNSHIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_township_list_fragment, LAYOUT_MMNEARBYAGENTSTOWNSHIPLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmnearbyagents_township_service_detail_item, LAYOUT_MMNEARBYAGENTSTOWNSHIPSERVICEDETAILITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of six matches the six dependency mappers added below.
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
        // Example: R.layout.mmnearbyagents_province_item maps to 5, which selects the province
        // item case; a layout id from another module maps to 0, skips the switch and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on the layout's root shows the view came from the expected layout file, so a
            // missing tag is a hard failure rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MMNEARBYAGENTSAGENTITEM: {
                    // Compared with equals on the tag object, so a tag of any other type or text
                    // throws below with the received value in the message instead of building the
                    // wrong binding.
                    if ("layout/mmnearbyagents_agent_item_0".equals(tag)) {
                        return new MmnearbyagentsAgentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_agent_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSAGENTLISTFRAGMENT: {
                    if ("layout/mmnearbyagents_agent_list_fragment_0".equals(tag)) {
                        return new MmnearbyagentsAgentListFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_agent_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSAGENTTYPEBOTTOMSHEET: {
                    if ("layout/mmnearbyagents_agenttype_bottom_sheet_0".equals(tag)) {
                        return new MmnearbyagentsAgenttypeBottomSheetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_agenttype_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSAGENTTYPEBOTTOMSHEETFILTER: {
                    if ("layout/mmnearbyagents_agenttype_bottom_sheet_filter_0".equals(tag)) {
                        return new MmnearbyagentsAgenttypeBottomSheetFilterBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_agenttype_bottom_sheet_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSPROVINCEITEM: {
                    if ("layout/mmnearbyagents_province_item_0".equals(tag)) {
                        return new MmnearbyagentsProvinceItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_province_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSPROVINCELISTFRAGMENT: {
                    if ("layout/mmnearbyagents_province_list_fragment_0".equals(tag)) {
                        return new MmnearbyagentsProvinceListFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_province_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSTOWNSHIPITEM: {
                    if ("layout/mmnearbyagents_township_item_0".equals(tag)) {
                        return new MmnearbyagentsTownshipItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_township_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSTOWNSHIPLISTFRAGMENT: {
                    if ("layout/mmnearbyagents_township_list_fragment_0".equals(tag)) {
                        return new MmnearbyagentsTownshipListFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_township_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MMNEARBYAGENTSTOWNSHIPSERVICEDETAILITEM: {
                    if ("layout/mmnearbyagents_township_service_detail_item_0".equals(tag)) {
                        return new MmnearbyagentsTownshipServiceDetailItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for mmnearbyagents_township_service_detail_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids this mapper does not own; a known layout either returns a
        // binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns early, so views[0] below is never out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a known layout with a missing tag still
            // throws, and every path that does not throw returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers get a single not-found
        // result for both.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null from the HashMap, and it becomes 0 here instead of failing on
        // unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 4, so unknown ids come back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Kept in a nested class so this table is built only when convertBrIdToString first uses it.
     */
    public static final class InnerBrLookup {
        /**
         * Keys are binding variable ids: 0 is the "_all" entry and 1 to 4 are the variable names
         * used by this module's layouts.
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
         * Inverse of the tag checks in getDataBinder: each tag string maps back to its layout
         * resource id, and the table is built on first use of getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/mmnearbyagents_agent_item_0", R.layout.mmnearbyagents_agent_item);
            sKeys.put("layout/mmnearbyagents_agent_list_fragment_0", R.layout.mmnearbyagents_agent_list_fragment);
            sKeys.put("layout/mmnearbyagents_agenttype_bottom_sheet_0", R.layout.mmnearbyagents_agenttype_bottom_sheet);
            sKeys.put("layout/mmnearbyagents_agenttype_bottom_sheet_filter_0", R.layout.mmnearbyagents_agenttype_bottom_sheet_filter);
            sKeys.put("layout/mmnearbyagents_province_item_0", R.layout.mmnearbyagents_province_item);
            sKeys.put("layout/mmnearbyagents_province_list_fragment_0", R.layout.mmnearbyagents_province_list_fragment);
            sKeys.put("layout/mmnearbyagents_township_item_0", R.layout.mmnearbyagents_township_item);
            sKeys.put("layout/mmnearbyagents_township_list_fragment_0", R.layout.mmnearbyagents_township_list_fragment);
            sKeys.put("layout/mmnearbyagents_township_service_detail_item_0", R.layout.mmnearbyagents_township_service_detail_item);
        }
    }
}
