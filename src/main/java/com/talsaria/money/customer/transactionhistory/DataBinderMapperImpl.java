/*
 * Resolves this module's data-binding layouts. A layout resource id is first mapped to a small
 * local index in LAYOUT_IDS, then the view's tag is checked against the expected "layout/<name>_0"
 * string before the matching BindingImpl is built. getLayoutId runs the reverse lookup, from tag
 * text to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id
 * into its name through InnerBrLookup. collectDependencies lists the mappers of six other modules,
 * so layouts outside this module can be resolved there. All tables are static and are filled once,
 * when their class loads.
 */
package com.talsaria.money.customer.transactionhistory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryChipItemBindingImpl;
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryDateFilterBottomsheetBindingImpl;
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryHeaderItemBindingImpl;
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryItemBindingImpl;
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not one of this module's.
     */
    private static final int LAYOUT_TRANSACTIONHISTORY_CHIP_ITEM = 1;
    private static final int LAYOUT_TRANSACTIONHISTORY_DATE_FILTER_BOTTOMSHEET = 2;
    private static final int LAYOUT_TRANSACTIONHISTORY_HEADER_ITEM = 3;
    private static final int LAYOUT_TRANSACTIONHISTORY_ITEM = 4;
    private static final int LAYOUT_TRANSACTIONHISTORY_LIST_FRAGMENT = 5;
    /**
     * Maps a resource id to a local index; the initial capacity of 5 matches the five entries put
     * below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(R.layout.transactionhistory_chip_item, LAYOUT_TRANSACTIONHISTORY_CHIP_ITEM);
        LAYOUT_IDS.put(R.layout.transactionhistory_date_filter_bottomsheet, LAYOUT_TRANSACTIONHISTORY_DATE_FILTER_BOTTOMSHEET);
        LAYOUT_IDS.put(R.layout.transactionhistory_header_item, LAYOUT_TRANSACTIONHISTORY_HEADER_ITEM);
        LAYOUT_IDS.put(R.layout.transactionhistory_item, LAYOUT_TRANSACTIONHISTORY_ITEM);
        LAYOUT_IDS.put(R.layout.transactionhistory_list_fragment, LAYOUT_TRANSACTIONHISTORY_LIST_FRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.transactionhistory_item gives 4, which selects the case that builds
        // TransactionhistoryItemBindingImpl; a layout from another module gives 0 and falls
        // through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required: a view without one throws before any case runs, and a tag that
            // names a different layout throws IllegalArgumentException inside its case.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_TRANSACTIONHISTORY_CHIP_ITEM: {
                    if ("layout/transactionhistory_chip_item_0".equals(tag)) {
                        return new TransactionhistoryChipItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for transactionhistory_chip_item is invalid. Received: " + tag);
                }
                case LAYOUT_TRANSACTIONHISTORY_DATE_FILTER_BOTTOMSHEET: {
                    if ("layout/transactionhistory_date_filter_bottomsheet_0".equals(tag)) {
                        return new TransactionhistoryDateFilterBottomsheetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for transactionhistory_date_filter_bottomsheet is invalid. Received: " + tag);
                }
                case LAYOUT_TRANSACTIONHISTORY_HEADER_ITEM: {
                    if ("layout/transactionhistory_header_item_0".equals(tag)) {
                        return new TransactionhistoryHeaderItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for transactionhistory_header_item is invalid. Received: " + tag);
                }
                case LAYOUT_TRANSACTIONHISTORY_ITEM: {
                    if ("layout/transactionhistory_item_0".equals(tag)) {
                        return new TransactionhistoryItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for transactionhistory_item is invalid. Received: " + tag);
                }
                case LAYOUT_TRANSACTIONHISTORY_LIST_FRAGMENT: {
                    if ("layout/transactionhistory_list_fragment_0".equals(tag)) {
                        return new TransactionhistoryListFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for transactionhistory_list_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the five listed in LAYOUT_IDS.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array returns null before the layout table is consulted.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; for a mapped layout a missing tag throws, and
            // otherwise the method returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0; for example
        // "layout/transactionhistory_header_item_0" gives R.layout.transactionhistory_header_item.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 4, so callers can receive null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 equals the number of mappers added below, and the list keeps the order
        // of those adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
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
         * Maps variable ids 0 to 4 to their names; id 0, "_all", is the data-binding id for every
         * variable at once.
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
         * Maps tag text to a layout resource id. The keys are the same strings getDataBinder
         * compares each view tag against, so the two tables must change together.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/transactionhistory_chip_item_0", R.layout.transactionhistory_chip_item);
            sKeys.put("layout/transactionhistory_date_filter_bottomsheet_0", R.layout.transactionhistory_date_filter_bottomsheet);
            sKeys.put("layout/transactionhistory_header_item_0", R.layout.transactionhistory_header_item);
            sKeys.put("layout/transactionhistory_item_0", R.layout.transactionhistory_item);
            sKeys.put("layout/transactionhistory_list_fragment_0", R.layout.transactionhistory_list_fragment);
        }
    }
}
