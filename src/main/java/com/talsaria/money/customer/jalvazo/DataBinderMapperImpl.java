/*
 * Resolves this module's eight data-bound layouts for the data binding library, turning a layout
 * resource ID plus a root view into the matching binding class. A layout ID is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 8. getDataBinder then requires
 * the root view's tag to equal that layout's "_0" tag string before it builds the binding.
 * getLayoutId goes the other way, from tag string to resource ID through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property IDs through InnerBrLookup. collectDependencies
 * supplies the mappers of six other modules, which the library consults for layouts and IDs that
 * this one answers with null or 0.
 */
package com.talsaria.money.customer.jalvazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.jalvazo.databinding.JalvazoAmountFragmentBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoBuyLoadDetailFragmentBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmFragmentBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmSuccessFragmentBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoItemAmountBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoItemCategoryBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoLoadDetailHeaderBindingImpl;
import com.talsaria.money.customer.jalvazo.databinding.JalvazoProviderListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * is left free to mean that the layout ID is not one of this module's.
     */
    private static final int LAYOUT_MMDATAPACKAMOUNTFRAGMENT = 1;
    private static final int LAYOUT_MMDATAPACKBUYLOADDETAILFRAGMENT = 2;
    private static final int LAYOUT_MMDATAPACKCONFIRMFRAGMENT = 3;
    private static final int LAYOUT_MMDATAPACKCONFIRMSUCCESSFRAGMENT = 4;
    private static final int LAYOUT_MMDATAPACKITEMAMOUNT = 5;
    private static final int LAYOUT_MMDATAPACKITEMCATEGORY = 6;
    private static final int LAYOUT_MMDATAPACKLOADDETAILHEADER = 7;
    private static final int LAYOUT_MMDATAPACKPROVIDERLISTFRAGMENT = 8;
    /**
     * Maps a resource ID to a local constant for exactly the eight layouts put in the static block
     * below; its capacity of 8 matches that count.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
    static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_amount_fragment, LAYOUT_MMDATAPACKAMOUNTFRAGMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_buy_load_detail_fragment, LAYOUT_MMDATAPACKBUYLOADDETAILFRAGMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_confirm_fragment, LAYOUT_MMDATAPACKCONFIRMFRAGMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_confirm_success_fragment, LAYOUT_MMDATAPACKCONFIRMSUCCESSFRAGMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_item_amount, LAYOUT_MMDATAPACKITEMAMOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_item_category, LAYOUT_MMDATAPACKITEMCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_load_detail_header, LAYOUT_MMDATAPACKLOADDETAILHEADER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jalvazo_provider_list_fragment, LAYOUT_MMDATAPACKPROVIDERLISTFRAGMENT);
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For example, a layout ID from another module is not a key here, so it gets 0, skips the
      // tag check and ends at the final return null.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // The tag on the root view records which layout variant was inflated; a view without a tag
        // throws a RuntimeException before any case is tried.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own layout's "_0" tag and otherwise throws
        // IllegalArgumentException with the received tag, so a view whose tag doesn't match the
        // requested layout ID never gets a binding of the wrong class.
        switch(localizedLayoutId) {
          case  LAYOUT_MMDATAPACKAMOUNTFRAGMENT: {
            if ("layout/jalvazo_amount_fragment_0".equals(tag)) {
              return new JalvazoAmountFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_amount_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKBUYLOADDETAILFRAGMENT: {
            if ("layout/jalvazo_buy_load_detail_fragment_0".equals(tag)) {
              return new JalvazoBuyLoadDetailFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_buy_load_detail_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKCONFIRMFRAGMENT: {
            if ("layout/jalvazo_confirm_fragment_0".equals(tag)) {
              return new JalvazoConfirmFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_confirm_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKCONFIRMSUCCESSFRAGMENT: {
            if ("layout/jalvazo_confirm_success_fragment_0".equals(tag)) {
              return new JalvazoConfirmSuccessFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_confirm_success_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKITEMAMOUNT: {
            if ("layout/jalvazo_item_amount_0".equals(tag)) {
              return new JalvazoItemAmountBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_item_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKITEMCATEGORY: {
            if ("layout/jalvazo_item_category_0".equals(tag)) {
              return new JalvazoItemCategoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_item_category is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKLOADDETAILHEADER: {
            if ("layout/jalvazo_load_detail_header_0".equals(tag)) {
              return new JalvazoLoadDetailHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_load_detail_header is invalid. Received: " + tag);
          }
          case  LAYOUT_MMDATAPACKPROVIDERLISTFRAGMENT: {
            if ("layout/jalvazo_provider_list_fragment_0".equals(tag)) {
              return new JalvazoProviderListFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for jalvazo_provider_list_fragment is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, because every constant
      // in it has a case that either returns or throws.
      return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // This overload handles a layout given as several root views; a null or empty array returns
      // null before any lookup.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // For a known layout only the first view's tag is checked, and a missing tag throws; no case
      // builds a binding from a view array, so every path that doesn't throw returns null.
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
      // Unknown tag returns 0, the same value used for "not this module". For example,
      // "layout/jalvazo_item_amount_0" returns R.layout.jalvazo_item_amount.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
      // Any ID outside 0 to 5 returns null, the SparseArray default for a missing key, rather than
      // throwing.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
      // Capacity 6 matches the six mappers added below, starting with the library's base adapters
      // mapper.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
      result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
      result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
      result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
      result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
      return result;
    }

    /**
     * Holds the six bindable property IDs used by this module and their names, with ID 0 being the
     * library's "_all" entry; convertBrIdToString reads it directly.
     */
    public static final class InnerBrLookup {
      public static final SparseArray<String> sKeys = new SparseArray<String>(6);
      static {
        sKeys.put(0, "_all");
        sKeys.put(1, "inputDataProfile");
        sKeys.put(2, "itemInputDetail");
        sKeys.put(3, "item_data");
        sKeys.put(4, "viewModel");
        sKeys.put(5, "view_model");
      }
    }

    public static final class InnerLayoutIdLookup {
      /**
       * Maps a tag string to its layout resource ID for the same eight layouts; each key must
       * match the tag string checked in getDataBinder, or getLayoutId and getDataBinder would
       * disagree about a view.
       */
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);
      static {
        sKeys.put("layout/jalvazo_amount_fragment_0", R.layout.jalvazo_amount_fragment);
        sKeys.put("layout/jalvazo_buy_load_detail_fragment_0", R.layout.jalvazo_buy_load_detail_fragment);
        sKeys.put("layout/jalvazo_confirm_fragment_0", R.layout.jalvazo_confirm_fragment);
        sKeys.put("layout/jalvazo_confirm_success_fragment_0", R.layout.jalvazo_confirm_success_fragment);
        sKeys.put("layout/jalvazo_item_amount_0", R.layout.jalvazo_item_amount);
        sKeys.put("layout/jalvazo_item_category_0", R.layout.jalvazo_item_category);
        sKeys.put("layout/jalvazo_load_detail_header_0", R.layout.jalvazo_load_detail_header);
        sKeys.put("layout/jalvazo_provider_list_fragment_0", R.layout.jalvazo_provider_list_fragment);
      }
    }
}
