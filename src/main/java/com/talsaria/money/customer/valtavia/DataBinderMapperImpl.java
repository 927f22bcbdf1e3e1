/*
 * Maps this module's single data-binding layout to its binding class for the data-binding runtime.
 * getDataBinder turns an R.layout id into a local index through layoutIds, checks the root view's
 * tag and builds ValtaviaFragmentDetailsBindingImpl, while getLayoutId goes from a tag string back
 * to the layout id. BrIdNameMap names the binding variable ids, and collectDependencies lists the
 * other modules' mappers so the runtime can consult them too. Layouts or ids this module does not
 * own yield null or 0.
 */
package com.talsaria.money.customer.valtavia;

import com.talsaria.money.customer.valtavia.databinding.ValtaviaFragmentDetailsBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Maps the R.layout id to a local index starting at 1, since SparseIntArray.get returns 0 for
     * absent keys.
     */
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(1);

    static {
        layoutIds.put(R.layout.valtavia_fragment_details, 1);
    }


    public static final class LayoutTagMap {

        public static final java.util.HashMap<java.lang.String, java.lang.Integer> layoutIdByTag = new java.util.HashMap<java.lang.String, java.lang.Integer>(1);

        static {
            // The tag suffix _0 marks the layout's default variant; only this one tag is accepted.
            layoutIdByTag.put("layout/valtavia_fragment_details_0", R.layout.valtavia_fragment_details);
        }
    }


    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // An id from another module gives 0, skipping the tag check and falling through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            java.lang.Object tag = view.getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // A tagged view whose tag differs, say from another variant, is rejected with
                    // IllegalArgumentException instead of being bound.
                    if ("layout/valtavia_fragment_details_0".equals(tag)) {
                        return new ValtaviaFragmentDetailsBindingImpl(view, bindingComponent);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for valtavia_fragment_details is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not own the layout.
        return null;
    }

    @Override
    public int getLayoutId(java.lang.String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same as an unknown tag.
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Empty or null arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            java.lang.Object tag = views[0].getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        // Even a known layout with a tagged first view ends here with null, since no multi-view
        // binding is built.
        return null;
    }

    @Override
    public java.lang.String convertBrIdToString(int localId) {
        // Ids outside 0 to 4 return null.
        java.lang.String tmpVal = BrIdNameMap.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six dependency mappers added below.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());

        return result;
    }

    public static final class BrIdNameMap {

        public static final android.util.SparseArray<java.lang.String> brIdNames = new android.util.SparseArray<java.lang.String>(5);

        static {
            // Id 0 names the catch-all "_all" entry, so variable ids start at 1.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "inputDataProfile");
            brIdNames.put(2, "itemInputDetail");
            brIdNames.put(3, "item_data");
            brIdNames.put(4, "view_model");
        }
    }
}
