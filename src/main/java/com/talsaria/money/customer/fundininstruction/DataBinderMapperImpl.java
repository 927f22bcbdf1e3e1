/*
 * Maps data-binding layout ids and root-view tags to binding classes for this module's one layout,
 * fundininstruction_fragment. Two tables do the work: INTERNAL_LAYOUT_ID_LOOKUP turns a resource
 * layout id into a local case number, and InnerLayoutIdLookup turns a root tag back into the
 * resource id. getDataBinder checks the root tag before it builds
 * FundininstructionFragmentBindingImpl. collectDependencies hands the data-binding runtime six
 * more mappers, from other modules and the base adapters library, to consult beside this one.
 */
package com.talsaria.money.customer.fundininstruction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.fundininstruction.databinding.FundininstructionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case number for the switch in getDataBinder; it must stay above zero, because zero is
     * what any unknown id maps to.
     */
    private static final int LAYOUT_FUNDININSTRUCTIONFRAGMENT = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.fundininstruction.R.layout.fundininstruction_fragment, LAYOUT_FUNDININSTRUCTIONFRAGMENT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, and a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The dependency mappers are added by a shared helper.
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
        // SparseIntArray.get returns 0 for ids not in the table, so a layout from another module
        // skips the block and gets null. Example: R.layout.fundininstruction_fragment maps to 1
        // and enters the switch.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag selects the layout variant, so a missing tag on a known layout is an
            // error rather than a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FUNDININSTRUCTIONFRAGMENT: {
                    // Only the tag ending in _0 is accepted; any other tag on this layout throws
                    // instead of returning null.
                    if ("layout/fundininstruction_fragment_0".equals(tag)) {
                        return new FundininstructionFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fundininstruction_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses
        // for an unknown id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return here, before views[0] is read, which would otherwise throw.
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
    public final String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id outside 0 to 4.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static final class InnerBrLookup {
        /**
         * Capacity 5 matches the five entries; index 0 holds _all and the others are variable
         * names.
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
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fundininstruction_fragment_0", com.talsaria.money.customer.fundininstruction.R.layout.fundininstruction_fragment);
        }
    }

}
