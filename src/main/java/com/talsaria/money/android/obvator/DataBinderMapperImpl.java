/*
 * Maps this module's layout resources to their binding classes for the data binding framework. A
 * layout id is first turned into a small index through layoutIds. The root view's tag is then
 * checked against the expected string before the matching implementation is built. LayoutIdLookup
 * maps tag strings back to layout ids, and BrIdNames maps variable ids to names.
 * collectDependencies lists the base adapters mapper and the other modules' mappers alongside this
 * one.
 */
package com.talsaria.money.android.obvator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.obvator.databinding.ObvatorAgentItemBindingImpl;
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentListBindingImpl;
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentMapBindingImpl;
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(4);

        static {
            // Keys are the root-view tag strings that getDataBinder checks; getLayoutId looks them
            // up here.
            layoutTags.put("layout/obvator_agent_item_0", R.layout.obvator_agent_item);
            layoutTags.put("layout/obvator_fragment_agent_list_0", R.layout.obvator_fragment_agent_list);
            layoutTags.put("layout/obvator_fragment_agent_map_0", R.layout.obvator_fragment_agent_map);
            layoutTags.put("layout/obvator_fragment_main_0", R.layout.obvator_fragment_main);
        }
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(7);

        static {
            // Ids 0 to 6 name the bindable variables. convertBrIdToString returns null for any
            // other id, because SparseArray.get gives null for a missing key.
            brNames.put(0, "_all");
            brNames.put(1, "inputDataProfile");
            brNames.put(2, "item");
            brNames.put(3, "itemInputDetail");
            brNames.put(4, "item_data");
            brNames.put(5, "viewModel");
            brNames.put(6, "view_model");
        }
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an unknown key, and
        // getDataBinder treats 0 as a layout that has no entry here.
        layoutIds.put(R.layout.obvator_agent_item, 1);
        layoutIds.put(R.layout.obvator_fragment_agent_list, 2);
        layoutIds.put(R.layout.obvator_fragment_agent_map, 3);
        layoutIds.put(R.layout.obvator_fragment_main, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
        arrayList.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
        arrayList.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        arrayList.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
        arrayList.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
        return arrayList;
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = layoutIds.get(i);
        // Zero means the resource has no entry here, such as a layout from another module, so the
        // method returns null instead of throwing.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each index must come with its exact tag. A root tagged with another layout's string, for
        // example index 1 with "layout/obvator_fragment_main_0", throws IllegalArgumentException
        // instead of building the wrong binding.
        if (i2 == 1) {
            if ("layout/obvator_agent_item_0".equals(tag)) {
                return new ObvatorAgentItemBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for obvator_agent_item is invalid. Received: " + tag);
        } else if (i2 == 2) {
            if ("layout/obvator_fragment_agent_list_0".equals(tag)) {
                return new ObvatorFragmentAgentListBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for obvator_fragment_agent_list is invalid. Received: " + tag);
        } else if (i2 == 3) {
            if ("layout/obvator_fragment_agent_map_0".equals(tag)) {
                return new ObvatorFragmentAgentMapBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for obvator_fragment_agent_map is invalid. Received: " + tag);
        } else if (i2 != 4) {
            return null;
        } else {
            if ("layout/obvator_fragment_main_0".equals(tag)) {
                return new ObvatorFragmentMainBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for obvator_fragment_main is invalid. Received: " + tag);
        }
    }

    @Override
    public final String convertBrIdToString(int i) {
        return BrIdNames.brNames.get(i);
    }


    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null tag, or one missing from layoutTags, returns 0, the same value used for an
        // unknown layout.
        if (str == null || (num = LayoutIdLookup.layoutTags.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout or a tagged first view. It
        // throws only when the first view of a known layout has no tag.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
