/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes of the
 * home screen's 26 layouts, and maps numeric binding-variable ids to their names. The static table
 * layoutIds turns a resource id into a local number from 1 to 26, and getDataBinder switches on
 * that number, checks the view's tag, and builds the matching binding. LayoutTagLookup serves
 * getLayoutId, which goes the other way from a tag string to a resource id. BrIdLookup serves
 * convertBrIdToString. collectDependencies hands back the mappers of six other modules so that
 * layouts and ids outside this module can be resolved by them.
 */
package com.talsaria.money.customer.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.databinding.HomeFragmentAllServicesBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeFragmentHomeBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeFragmentHomeShimmerBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeHtmlViewFragmentBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeItemVerticalViewAllBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeListAllGridFragmentBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeListGridViewItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeMmPointBalanceItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderBalanceCtaItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderBannerItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderBannerListBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderCcpWebviewBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderCommonListBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderCtaCardItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderDrTransferItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderFeatureItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderFeatureListBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderGridItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderHorizontalItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderHtmlViewItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderSlideBannerItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderVerticalItemBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHolderWalletBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHorizontalDividerBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewHorizontalViewHolderBindingImpl;
import com.talsaria.money.customer.home.databinding.HomeViewItemHorizontalChildrenHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is a plain read of static tables that are filled once in static initializers,
 * so instances hold no state of their own. A layout has to appear in three places that must agree:
 * layoutIds with a local number, the matching switch case in getDataBinder with the same number
 * and tag, and LayoutTagLookup with the same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is an R.layout resource id and value is this class's local number from 1 to 26. The
     * number is only used to pick a switch case in getDataBinder. The initial capacity of 26
     * equals the number of entries put in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(26);

    /**
     * Kept in a nested class so that, under Java's class initialization rules, the tag map is
     * built only when getLayoutId first touches it, not when DataBinderMapperImpl itself is
     * loaded.
     */
    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(26);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and these are the same strings
            // that getDataBinder compares against the view tag. If a key here differs from the
            // string in the switch, getLayoutId and getDataBinder disagree about that layout.
            layoutIdsByTag.put("layout/home_fragment_all_services_0", R.layout.home_fragment_all_services);
            layoutIdsByTag.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
            layoutIdsByTag.put("layout/home_fragment_home_shimmer_0", R.layout.home_fragment_home_shimmer);
            layoutIdsByTag.put("layout/home_html_view_fragment_0", R.layout.home_html_view_fragment);
            layoutIdsByTag.put("layout/home_item_vertical_view_all_0", R.layout.home_item_vertical_view_all);
            layoutIdsByTag.put("layout/home_list_all_grid_fragment_0", R.layout.home_list_all_grid_fragment);
            layoutIdsByTag.put("layout/home_list_grid_view_item_0", R.layout.home_list_grid_view_item);
            layoutIdsByTag.put("layout/home_mm_point_balance_item_0", R.layout.home_mm_point_balance_item);
            layoutIdsByTag.put("layout/home_view_holder_balance_cta_item_0", R.layout.home_view_holder_balance_cta_item);
            layoutIdsByTag.put("layout/home_view_holder_banner_item_0", R.layout.home_view_holder_banner_item);
            layoutIdsByTag.put("layout/home_view_holder_banner_list_0", R.layout.home_view_holder_banner_list);
            layoutIdsByTag.put("layout/home_view_holder_ccp_webview_0", R.layout.home_view_holder_ccp_webview);
            layoutIdsByTag.put("layout/home_view_holder_common_list_0", R.layout.home_view_holder_common_list);
            layoutIdsByTag.put("layout/home_view_holder_cta_card_item_0", R.layout.home_view_holder_cta_card_item);
            layoutIdsByTag.put("layout/home_view_holder_dr_transfer_item_0", R.layout.home_view_holder_dr_transfer_item);
            layoutIdsByTag.put("layout/home_view_holder_feature_item_0", R.layout.home_view_holder_feature_item);
            layoutIdsByTag.put("layout/home_view_holder_feature_list_0", R.layout.home_view_holder_feature_list);
            layoutIdsByTag.put("layout/home_view_holder_grid_item_0", R.layout.home_view_holder_grid_item);
            layoutIdsByTag.put("layout/home_view_holder_horizontal_item_0", R.layout.home_view_holder_horizontal_item);
            layoutIdsByTag.put("layout/home_view_holder_html_view_item_0", R.layout.home_view_holder_html_view_item);
            layoutIdsByTag.put("layout/home_view_holder_slide_banner_item_0", R.layout.home_view_holder_slide_banner_item);
            layoutIdsByTag.put("layout/home_view_holder_vertical_item_0", R.layout.home_view_holder_vertical_item);
            layoutIdsByTag.put("layout/home_view_holder_wallet_0", R.layout.home_view_holder_wallet);
            layoutIdsByTag.put("layout/home_view_horizontal_divider_0", R.layout.home_view_horizontal_divider);
            layoutIdsByTag.put("layout/home_view_horizontal_view_holder_0", R.layout.home_view_horizontal_view_holder);
            layoutIdsByTag.put("layout/home_view_item_horizontal_children_holder_0", R.layout.home_view_item_horizontal_children_holder);
        }
    }

    static {
        // Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as "not a layout of this module". Each number must match the case
        // label that builds the binding for the same layout.
        layoutIds.put(R.layout.home_fragment_all_services, 1);
        layoutIds.put(R.layout.home_fragment_home, 2);
        layoutIds.put(R.layout.home_fragment_home_shimmer, 3);
        layoutIds.put(R.layout.home_html_view_fragment, 4);
        layoutIds.put(R.layout.home_item_vertical_view_all, 5);
        layoutIds.put(R.layout.home_list_all_grid_fragment, 6);
        layoutIds.put(R.layout.home_list_grid_view_item, 7);
        layoutIds.put(R.layout.home_mm_point_balance_item, 8);
        layoutIds.put(R.layout.home_view_holder_balance_cta_item, 9);
        layoutIds.put(R.layout.home_view_holder_banner_item, 10);
        layoutIds.put(R.layout.home_view_holder_banner_list, 11);
        layoutIds.put(R.layout.home_view_holder_ccp_webview, 12);
        layoutIds.put(R.layout.home_view_holder_common_list, 13);
        layoutIds.put(R.layout.home_view_holder_cta_card_item, 14);
        layoutIds.put(R.layout.home_view_holder_dr_transfer_item, 15);
        layoutIds.put(R.layout.home_view_holder_feature_item, 16);
        layoutIds.put(R.layout.home_view_holder_feature_list, 17);
        layoutIds.put(R.layout.home_view_holder_grid_item, 18);
        layoutIds.put(R.layout.home_view_holder_horizontal_item, 19);
        layoutIds.put(R.layout.home_view_holder_html_view_item, 20);
        layoutIds.put(R.layout.home_view_holder_slide_banner_item, 21);
        layoutIds.put(R.layout.home_view_holder_vertical_item, 22);
        layoutIds.put(R.layout.home_view_holder_wallet, 23);
        layoutIds.put(R.layout.home_view_horizontal_divider, 24);
        layoutIds.put(R.layout.home_view_horizontal_view_holder, 25);
        layoutIds.put(R.layout.home_view_item_horizontal_children_holder, 26);
    }

    /**
     * Returns a new list on every call holding one fresh mapper per dependent module. Layout ids
     * and variable ids that this mapper answers with null or 0 can then be looked up in those
     * modules.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // fills in the mappers of the dependent modules
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. layoutId is first turned into a local number, and
     * any layout from another module yields 0 and falls through to null. A known layout whose view
     * has no tag raises RuntimeException, and one whose tag is not the expected string raises
     * IllegalArgumentException. So a non-null result always means the layout and tag matched.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource id comes back as 0 because that is SparseIntArray's default, and the
        // check below then skips straight to returning null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // modules' layouts are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same pattern: an exact equals test against the layout's tag
            // string, then either the binding constructor or a throw. No case falls through to the
            // next one.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the string literal, so a tag of any type is compared
                    // safely. A non-String tag, or a String with a different suffix such as "_1",
                    // fails this test and reaches the throw.
                    if("layout/home_fragment_all_services_0".equals(tag)) {
                        return new HomeFragmentAllServicesBindingImpl(view, component);
                    }
                    // The message includes the received tag, which helps trace which inflated view
                    // reached the wrong layout id.
                    throw new IllegalArgumentException("The tag for home_fragment_all_services is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/home_fragment_home_0".equals(tag)) {
                        return new HomeFragmentHomeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/home_fragment_home_shimmer_0".equals(tag)) {
                        return new HomeFragmentHomeShimmerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_home_shimmer is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/home_html_view_fragment_0".equals(tag)) {
                        return new HomeHtmlViewFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_html_view_fragment is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/home_item_vertical_view_all_0".equals(tag)) {
                        return new HomeItemVerticalViewAllBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_item_vertical_view_all is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/home_list_all_grid_fragment_0".equals(tag)) {
                        return new HomeListAllGridFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_list_all_grid_fragment is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/home_list_grid_view_item_0".equals(tag)) {
                        return new HomeListGridViewItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_list_grid_view_item is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/home_mm_point_balance_item_0".equals(tag)) {
                        return new HomeMmPointBalanceItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_mm_point_balance_item is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/home_view_holder_balance_cta_item_0".equals(tag)) {
                        return new HomeViewHolderBalanceCtaItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_balance_cta_item is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/home_view_holder_banner_item_0".equals(tag)) {
                        return new HomeViewHolderBannerItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_banner_item is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/home_view_holder_banner_list_0".equals(tag)) {
                        return new HomeViewHolderBannerListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_banner_list is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/home_view_holder_ccp_webview_0".equals(tag)) {
                        return new HomeViewHolderCcpWebviewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_ccp_webview is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/home_view_holder_common_list_0".equals(tag)) {
                        return new HomeViewHolderCommonListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_common_list is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/home_view_holder_cta_card_item_0".equals(tag)) {
                        return new HomeViewHolderCtaCardItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_cta_card_item is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/home_view_holder_dr_transfer_item_0".equals(tag)) {
                        return new HomeViewHolderDrTransferItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_dr_transfer_item is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/home_view_holder_feature_item_0".equals(tag)) {
                        return new HomeViewHolderFeatureItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_feature_item is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/home_view_holder_feature_list_0".equals(tag)) {
                        return new HomeViewHolderFeatureListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_feature_list is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/home_view_holder_grid_item_0".equals(tag)) {
                        return new HomeViewHolderGridItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_grid_item is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/home_view_holder_horizontal_item_0".equals(tag)) {
                        return new HomeViewHolderHorizontalItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_horizontal_item is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/home_view_holder_html_view_item_0".equals(tag)) {
                        return new HomeViewHolderHtmlViewItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_html_view_item is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/home_view_holder_slide_banner_item_0".equals(tag)) {
                        return new HomeViewHolderSlideBannerItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_slide_banner_item is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/home_view_holder_vertical_item_0".equals(tag)) {
                        return new HomeViewHolderVerticalItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_vertical_item is invalid. Received: " + tag);
                }
                case  23: {
                    // Worked example: R.layout.home_view_holder_wallet maps to 23 in layoutIds. If
                    // the view's tag is exactly "layout/home_view_holder_wallet_0", this returns a
                    // HomeViewHolderWalletBindingImpl bound to that view and component. Any other
                    // non-null tag throws.
                    if("layout/home_view_holder_wallet_0".equals(tag)) {
                        return new HomeViewHolderWalletBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_holder_wallet is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/home_view_horizontal_divider_0".equals(tag)) {
                        return new HomeViewHorizontalDividerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_horizontal_divider is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/home_view_horizontal_view_holder_0".equals(tag)) {
                        return new HomeViewHorizontalViewHolderBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_horizontal_view_holder is invalid. Received: " + tag);
                }
                case  26: {
                    if("layout/home_view_item_horizontal_children_holder_0".equals(tag)) {
                        return new HomeViewItemHorizontalChildrenHolderBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_view_item_horizontal_children_holder is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIds. This is the result the dependency
        // mappers from collectDependencies are there to cover.
        return null;
    }

    /**
     * Variant for a layout inflated as several root views. A null or empty array gives null. For a
     * layout of this module, the first view must carry a tag or RuntimeException is thrown. Apart
     * from that throw, every input returns null, because no branch here constructs a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before indexing views[0], so an empty array cannot cause an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for layouts of other modules and for layouts of this module whose first
        // view has a tag.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. It turns a root-view tag such as
     * "layout/home_fragment_home_0" into R.layout.home_fragment_home. It returns 0 for a null tag
     * or any tag not in LayoutTagLookup, and 0 also marks the unknown layouts in layoutIds.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap accepts a null key, so the explicit check is what makes a null tag give 0 rather
        // than a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        // The null test must come before unboxing, because unboxing a missing entry directly would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding id from 0 to 5, for example 1 gives "homeViewModel".
     * Any other id gives null, since SparseArray.get returns null for absent keys and no default
     * is supplied.
     */
    @Override
    public final String convertBrIdToString(int id) {
        String tmpVal = BrIdLookup.brIdNames.get(id);
        return tmpVal;
    }

    /**
     * Like LayoutTagLookup, this nested class builds its table only on first use through
     * convertBrIdToString. The capacity of 6 equals the number of ids put below.
     */
    public static final class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            // Ids are the consecutive keys 0 through 5, and id 0 is named "_all". The remaining
            // names mix camelCase and snake_case as written, and they are returned exactly as
            // stored.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "homeViewModel");
            brIdNames.put(2, "inputDataProfile");
            brIdNames.put(3, "itemInputDetail");
            brIdNames.put(4, "item_data");
            brIdNames.put(5, "view_model");
        }
    }
}
