/*
 * Resolves inflated views of this module's five layouts to their binding classes. A layout
 * resource id is first turned into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag must then equal that layout's expected string before the matching BindingImpl is
 * built. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the modules this one depends on,
 * and convertBrIdToString names variable ids from InnerBrLookup.
 */
package com.talsaria.money.customer.fundinvn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentAmountInputBindingImpl;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankItemBindingImpl;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankScreenBindingImpl;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankSearchItemBindingImpl;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the five layouts start at 1, because getDataBinder reads 0 as not found.
   */
  private static final int LAYOUT_FUNDINVNFRAGMENTAMOUNTINPUT = 1;

  private static final int LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKITEM = 2;

  private static final int LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKSCREEN = 3;

  private static final int LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKSEARCHITEM = 4;

  private static final int LAYOUT_FUNDINVNFRAGMENTPAYMENT = 5;

  /**
   * Maps each layout resource id to its local code. SparseIntArray.get yields 0 for a missing key,
   * so ids belonging to other modules come back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_amount_input, LAYOUT_FUNDINVNFRAGMENTAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_choose_bank_item, LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_choose_bank_screen, LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_choose_bank_search_item, LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_payment, LAYOUT_FUNDINVNFRAGMENTPAYMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // fills the list with the mappers of the dependent modules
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
    // For example, R.layout.fundinvn_fragment_payment yields 5. A layout id from another module
    // yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the view can't be checked against the layout, so a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FUNDINVNFRAGMENTAMOUNTINPUT: {
          // The tag must match exactly. A view carrying a different tag under this layout id
          // throws instead of being cast to the wrong view types.
          if ("layout/fundinvn_fragment_amount_input_0".equals(tag)) {
            return new FundinvnFragmentAmountInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fundinvn_fragment_amount_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKITEM: {
          if ("layout/fundinvn_fragment_choose_bank_item_0".equals(tag)) {
            return new FundinvnFragmentChooseBankItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fundinvn_fragment_choose_bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKSCREEN: {
          if ("layout/fundinvn_fragment_choose_bank_screen_0".equals(tag)) {
            return new FundinvnFragmentChooseBankScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fundinvn_fragment_choose_bank_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINVNFRAGMENTCHOOSEBANKSEARCHITEM: {
          if ("layout/fundinvn_fragment_choose_bank_search_item_0".equals(tag)) {
            return new FundinvnFragmentChooseBankSearchItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fundinvn_fragment_choose_bank_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINVNFRAGMENTPAYMENT: {
          if ("layout/fundinvn_fragment_payment_0".equals(tag)) {
            return new FundinvnFragmentPaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fundinvn_fragment_payment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the five in this module.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fundinvn_fragment_payment_0" gives R.layout.fundinvn_fragment_payment.
    // A HashMap miss gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that every path returns null, so no binding is
      // built from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // An id missing from InnerBrLookup gives null, since SparseArray.get has no default here.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerBrLookup {
    /**
     * Variable names by id: id 0 is "_all", and ids 1 to 4 are the named variables.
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
     * Reverse of the tag check in getDataBinder. The keys must equal the strings compared there,
     * or getLayoutId and getDataBinder would disagree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fundinvn_fragment_amount_input_0", com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_amount_input);
      sKeys.put("layout/fundinvn_fragment_choose_bank_item_0", com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_choose_bank_item);
      sKeys.put("layout/fundinvn_fragment_choose_bank_screen_0", com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_choose_bank_screen);
      sKeys.put("layout/fundinvn_fragment_choose_bank_search_item_0", com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_choose_bank_search_item);
      sKeys.put("layout/fundinvn_fragment_payment_0", com.talsaria.money.customer.fundinvn.R.layout.fundinvn_fragment_payment);
    }
  }
}
