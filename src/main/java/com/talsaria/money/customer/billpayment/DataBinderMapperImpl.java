/*
 * Resolves data binding objects for the five bill-payment layouts. getDataBinder turns a layout
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the
 * inflated root view carries the expected layout tag before building the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the modules this one builds on, so
 * their layouts can be resolved too.
 */
package com.talsaria.money.customer.billpayment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentPaymentDetailsBindingImpl;
import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentProviderListBindingImpl;
import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentSubcategoryListBindingImpl;
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemProviderBindingImpl;
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemSubcategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and layout tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this module does not know.
   */
  private static final int LAYOUT_BILLPAYMENTFRAGMENTPAYMENTDETAILS = 1;
  private static final int LAYOUT_BILLPAYMENTFRAGMENTPROVIDERLIST = 2;
  private static final int LAYOUT_BILLPAYMENTFRAGMENTSUBCATEGORYLIST = 3;
  private static final int LAYOUT_BILLPAYMENTITEMPROVIDER = 4;
  private static final int LAYOUT_BILLPAYMENTITEMSUBCATEGORY = 5;

  /**
   * Keyed by resource id; its capacity of 5 matches the five puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billpayment_fragment_payment_details, LAYOUT_BILLPAYMENTFRAGMENTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billpayment_fragment_provider_list, LAYOUT_BILLPAYMENTFRAGMENTPROVIDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billpayment_fragment_subcategory_list, LAYOUT_BILLPAYMENTFRAGMENTSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billpayment_item_provider, LAYOUT_BILLPAYMENTITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billpayment_item_subcategory, LAYOUT_BILLPAYMENTITEMSUBCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.billpayment_item_provider gives 4, while a layout from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout inflated without its tag fails
      // here instead of getting a binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BILLPAYMENTFRAGMENTPAYMENTDETAILS: {
          // The tag must be this layout's exact tag string ending in _0; a view tagged for another
          // layout throws instead of being bound with the wrong class.
          if ("layout/billpayment_fragment_payment_details_0".equals(tag)) {
            return new BillpaymentFragmentPaymentDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for billpayment_fragment_payment_details is invalid. Received: " + tag);
        }
        case LAYOUT_BILLPAYMENTFRAGMENTPROVIDERLIST: {
          if ("layout/billpayment_fragment_provider_list_0".equals(tag)) {
            return new BillpaymentFragmentProviderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for billpayment_fragment_provider_list is invalid. Received: " + tag);
        }
        case LAYOUT_BILLPAYMENTFRAGMENTSUBCATEGORYLIST: {
          if ("layout/billpayment_fragment_subcategory_list_0".equals(tag)) {
            return new BillpaymentFragmentSubcategoryListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for billpayment_fragment_subcategory_list is invalid. Received: " + tag);
        }
        case LAYOUT_BILLPAYMENTITEMPROVIDER: {
          if ("layout/billpayment_item_provider_0".equals(tag)) {
            return new BillpaymentItemProviderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for billpayment_item_provider is invalid. Received: " + tag);
        }
        case LAYOUT_BILLPAYMENTITEMSUBCATEGORY: {
          if ("layout/billpayment_item_subcategory_0".equals(tag)) {
            return new BillpaymentItemSubcategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for billpayment_item_subcategory is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper binds no layout from several root views, so this overload has nothing to return.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from sKeys both give 0, the same unknown value the id lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives no name for any binding id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers, one per add below; the list is built fresh on each call.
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
   * As a nested holder, it fills the tag map in its static block on first use of sKeys, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/billpayment_fragment_payment_details_0", R.layout.billpayment_fragment_payment_details);
      sKeys.put("layout/billpayment_fragment_provider_list_0", R.layout.billpayment_fragment_provider_list);
      sKeys.put("layout/billpayment_fragment_subcategory_list_0", R.layout.billpayment_fragment_subcategory_list);
      sKeys.put("layout/billpayment_item_provider_0", R.layout.billpayment_item_provider);
      sKeys.put("layout/billpayment_item_subcategory_0", R.layout.billpayment_item_subcategory);
    }
  }
}
