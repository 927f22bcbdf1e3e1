/*
 * Maps this module's data-binding layouts to their generated binding classes, in both directions.
 * getDataBinder turns a layout resource id into a local code from 1 to 13 through layoutCodes,
 * where 0 means the layout is not one of these. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. Each layout has to appear in layoutCodes, in a
 * switch case and as a tag key, or binding or lookup of it fails.
 */
package com.talsaria.money.customer.renvatra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentClaimGiftBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentCreateGiftBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentShareCodeLeaderboardBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftIntroductionBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftLeaderboardBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftReceiptBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryFragmentBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryItemBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftEmptyBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftHeaderBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftIntroBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraViewCreateGiftFormBindingImpl;
import com.talsaria.money.customer.renvatra.databinding.RenvatraViewTrueGiftGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so codes start at 1 and 0 marks a layout
     * this mapper does not handle; the capacity of 13 matches the entries added.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(13);

    static {
        // Example: R.layout.renvatra_fragment_claim_gift maps to 1, which selects case 1 in both
        // getDataBinder overloads.
        layoutCodes.put(R.layout.renvatra_fragment_claim_gift, 1);
        layoutCodes.put(R.layout.renvatra_fragment_create_gift, 2);
        layoutCodes.put(R.layout.renvatra_fragment_share_code_leaderboard, 3);
        layoutCodes.put(R.layout.renvatra_fragment_true_gift_introduction, 4);
        layoutCodes.put(R.layout.renvatra_fragment_true_gift_leaderboard, 5);
        layoutCodes.put(R.layout.renvatra_fragment_true_gift_receipt, 6);
        layoutCodes.put(R.layout.renvatra_gift_history_fragment, 7);
        layoutCodes.put(R.layout.renvatra_gift_history_item, 8);
        layoutCodes.put(R.layout.renvatra_item_gift_empty, 9);
        layoutCodes.put(R.layout.renvatra_item_gift_header, 10);
        layoutCodes.put(R.layout.renvatra_item_gift_intro, 11);
        layoutCodes.put(R.layout.renvatra_view_create_gift_form, 12);
        // Code 13 is the only code the View[] overload of getDataBinder accepts.
        layoutCodes.put(R.layout.renvatra_view_true_gift_guide, 13);
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below; the list is returned in this
        // order.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(6);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
        dependencies.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
        dependencies.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        dependencies.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
        dependencies.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
        return dependencies;
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        ViewDataBinding tmpBinding;
        // A layoutId not in the table yields 0 here.
        int localizedLayoutId = DataBinderMapperImpl.layoutCodes.get(layoutId);
        tmpBinding = null;
        // An unknown layout returns null rather than throwing, so it is reported as not bound
        // here.
        if(localizedLayoutId <= 0) {
            return tmpBinding;
        }
        // For a known layout, an untagged root view is an error, not a null result.
        Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
            case 1: {
                // The tag must match exactly, including the "_0" suffix. For example, code 1 with
                // tag "layout/renvatra_fragment_claim_gift_0" builds
                // RenvatraFragmentClaimGiftBindingImpl, while any other tag throws
                // IllegalArgumentException quoting the received value.
                if(!"layout/renvatra_fragment_claim_gift_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_fragment_claim_gift is invalid. Received: " + tag);
                }
                return new RenvatraFragmentClaimGiftBindingImpl(view, dataBindingComponent);
            }
            case 2: {
                if(!"layout/renvatra_fragment_create_gift_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_fragment_create_gift is invalid. Received: " + tag);
                }
                return new RenvatraFragmentCreateGiftBindingImpl(view, dataBindingComponent);
            }
            case 3: {
                if(!"layout/renvatra_fragment_share_code_leaderboard_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_fragment_share_code_leaderboard is invalid. Received: " + tag);
                }
                return new RenvatraFragmentShareCodeLeaderboardBindingImpl(view, dataBindingComponent);
            }
            case 4: {
                if(!"layout/renvatra_fragment_true_gift_introduction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_fragment_true_gift_introduction is invalid. Received: " + tag);
                }
                return new RenvatraFragmentTrueGiftIntroductionBindingImpl(view, dataBindingComponent);
            }
            case 5: {
                if(!"layout/renvatra_fragment_true_gift_leaderboard_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_fragment_true_gift_leaderboard is invalid. Received: " + tag);
                }
                return new RenvatraFragmentTrueGiftLeaderboardBindingImpl(view, dataBindingComponent);
            }
            case 6: {
                if(!"layout/renvatra_fragment_true_gift_receipt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_fragment_true_gift_receipt is invalid. Received: " + tag);
                }
                return new RenvatraFragmentTrueGiftReceiptBindingImpl(view, dataBindingComponent);
            }
            case 7: {
                if(!"layout/renvatra_gift_history_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_gift_history_fragment is invalid. Received: " + tag);
                }
                return new RenvatraGiftHistoryFragmentBindingImpl(view, dataBindingComponent);
            }
            case 8: {
                if(!"layout/renvatra_gift_history_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_gift_history_item is invalid. Received: " + tag);
                }
                return new RenvatraGiftHistoryItemBindingImpl(view, dataBindingComponent);
            }
            case 9: {
                if(!"layout/renvatra_item_gift_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_item_gift_empty is invalid. Received: " + tag);
                }
                return new RenvatraItemGiftEmptyBindingImpl(view, dataBindingComponent);
            }
            case 10: {
                if(!"layout/renvatra_item_gift_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_item_gift_header is invalid. Received: " + tag);
                }
                return new RenvatraItemGiftHeaderBindingImpl(view, dataBindingComponent);
            }
            case 11: {
                if(!"layout/renvatra_item_gift_intro_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_item_gift_intro is invalid. Received: " + tag);
                }
                return new RenvatraItemGiftIntroBindingImpl(view, dataBindingComponent);
            }
            case 12: {
                if(!"layout/renvatra_view_create_gift_form_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_view_create_gift_form is invalid. Received: " + tag);
                }
                return new RenvatraViewCreateGiftFormBindingImpl(view, dataBindingComponent);
            }
            case 13: {
                if(!"layout/renvatra_view_true_gift_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for renvatra_view_true_gift_guide is invalid. Received: " + tag);
                }
                // Unlike cases 1 to 12, this binding's constructor takes a View array, so the
                // single view is wrapped in a one-element array, as the multi-view overload passes
                // its whole array.
                return new RenvatraViewTrueGiftGuideBindingImpl(dataBindingComponent, new View[]{view});
            }
            default: {
                return tmpBinding;
            }
        }
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // 0 is returned both for a null tag and for a tag with no entry.
        int id = 0;
        if(tag == null) {
            return id;
        }
        // HashMap.get gives null for an unknown tag; the value is unboxed only after the null
        // test, which avoids a NullPointerException. Example: "layout/renvatra_item_gift_empty_0"
        // returns R.layout.renvatra_item_gift_empty.
        tmpVal = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? id : ((int)tmpVal);
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id outside 0 to 5.
        return DataBinderMapperImpl.InnerBrLookup.sKeys.get(id);
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding tmpBinding = null;
        // A null or empty array returns null before any table lookup or tag read.
        if(views == null || views.length == 0) {
            return tmpBinding;
        }
        // As in the single-view overload, 0 means the layout is not one of this module's layouts.
        int localizedLayoutId = DataBinderMapperImpl.layoutCodes.get(layoutId);
        if(localizedLayoutId <= 0) {
            return tmpBinding;
        }
        // Only the first view's tag is read; the tags of the other views are not checked.
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only the merge layout can be bound from several root views
        if(localizedLayoutId != 13) {
            return tmpBinding;
        }
        // The tag must match exactly, as in the single-view overload; otherwise
        // IllegalArgumentException quotes the received tag.
        if(!"layout/renvatra_view_true_gift_guide_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for renvatra_view_true_gift_guide is invalid. Received: " + tag);
        }
        // All the root views are passed to the binding, not just the first.
        return new RenvatraViewTrueGiftGuideBindingImpl(component, views);
    }

    /**
     * Tag-to-layout table used by getLayoutId; its keys must be the same strings getDataBinder
     * compares tags against.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Capacity 13 matches the layout entries, one per layout in layoutCodes.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(13);

        static {
            sKeys.put("layout/renvatra_fragment_claim_gift_0", R.layout.renvatra_fragment_claim_gift);
            sKeys.put("layout/renvatra_fragment_create_gift_0", R.layout.renvatra_fragment_create_gift);
            sKeys.put("layout/renvatra_fragment_share_code_leaderboard_0", R.layout.renvatra_fragment_share_code_leaderboard);
            sKeys.put("layout/renvatra_fragment_true_gift_introduction_0", R.layout.renvatra_fragment_true_gift_introduction);
            sKeys.put("layout/renvatra_fragment_true_gift_leaderboard_0", R.layout.renvatra_fragment_true_gift_leaderboard);
            sKeys.put("layout/renvatra_fragment_true_gift_receipt_0", R.layout.renvatra_fragment_true_gift_receipt);
            sKeys.put("layout/renvatra_gift_history_fragment_0", R.layout.renvatra_gift_history_fragment);
            sKeys.put("layout/renvatra_gift_history_item_0", R.layout.renvatra_gift_history_item);
            sKeys.put("layout/renvatra_item_gift_empty_0", R.layout.renvatra_item_gift_empty);
            sKeys.put("layout/renvatra_item_gift_header_0", R.layout.renvatra_item_gift_header);
            sKeys.put("layout/renvatra_item_gift_intro_0", R.layout.renvatra_item_gift_intro);
            sKeys.put("layout/renvatra_view_create_gift_form_0", R.layout.renvatra_view_create_gift_form);
            sKeys.put("layout/renvatra_view_true_gift_guide_0", R.layout.renvatra_view_true_gift_guide);
        }
    }

    /**
     * Table used by convertBrIdToString to turn a binding variable id into its name.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>(6);

        static {
            // Id 0 maps to "_all" and ids 1 to 5 to the variable names in the order listed; these
            // ids must stay in step with the ids the bindings use.
            sKeys.put(0, "_all");
            sKeys.put(1, "inputDataProfile");
            sKeys.put(2, "itemInputDetail");
            sKeys.put(3, "itemViewModel");
            sKeys.put(4, "item_data");
            sKeys.put(5, "view_model");
        }
    }
}
