/*
 * Turns this module's data-binding layout ids and tags into binding objects. A layout id is first
 * mapped through layoutIdMap to a small case number, then the view's tag is checked before a
 * binding is built. Layouts from other modules are left to the mappers listed by
 * collectDependencies. Binding variable ids are turned back into names through InnerBrLookup.
 */
package com.talsaria.money.customer.campaign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.campaign.databinding.FragmentCampaignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R layout ids to case numbers; SparseIntArray returns 0 for an absent id, and every
     * lookup below treats 0 as not owned here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(R.layout.fragment_campaign, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        // fills in the mappers of the dependent modules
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
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_campaign gives 1 and reaches the tag check, while any other
        // layout id gives 0 and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A binding is only built from a view that carries the layout tag set at inflation, so
            // an untagged view throws.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            case 1:
                // For a known layout id, a tag that is not exactly this string throws instead of
                // binding.
                if ("layout/fragment_campaign_0".equals(tag)) {
                    return new FragmentCampaignBindingImpl(view, component);
                } else {
                    throw new IllegalArgumentException(
                            "The tag for fragment_campaign is invalid. Received: " + tag);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // Example: the fragment_campaign tag resolves to R.layout.fragment_campaign; a null or
        // unknown tag gives 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            if (tmpVal == null) {
                return 0;
            } else {
                return tmpVal;
            }
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        } else {
            // For a known layout, the first view must still be tagged, yet no binding is built
            // from a view array here, so the result is null either way.
            if (layoutIdMap.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            } else {
                return null;
            }
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Example: 4 gives view_model; an id not in the table gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static final class InnerBrLookup {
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
            sKeys.put("layout/fragment_campaign_0", R.layout.fragment_campaign);
        }
    }
}
