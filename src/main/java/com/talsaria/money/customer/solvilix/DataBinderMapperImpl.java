/*
 * Routes data-binding requests for this module's nine layouts to their binding classes. layoutIds
 * turns a resource layout id into a small local number from 1 to 9, and getDataBinder switches on
 * that number, checks the root view's tag and builds the matching Impl. Ids not in the table give
 * 0 from SparseIntArray, so the method returns null and the mappers listed by collectDependencies
 * can handle them. getLayoutId and convertBrIdToString answer the reverse lookups, tag string to
 * layout id and variable id to variable name, from the two nested tables.
 */
package com.talsaria.money.customer.solvilix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentAddCardBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentAmountInputBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentCreditCardBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentOnlineBankingBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentPaymentMethodBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixItemAddCardBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixItemBankBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixItemCreditCardBindingImpl;
import com.talsaria.money.customer.solvilix.databinding.SolvilixListItemReloadAmountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_OMISEFRAGMENTADDCARD = 1;
  private static final int LAYOUT_OMISEFRAGMENTAMOUNTINPUT = 2;
  private static final int LAYOUT_OMISEFRAGMENTCREDITCARD = 3;
  private static final int LAYOUT_OMISEFRAGMENTONLINEBANKING = 4;
  private static final int LAYOUT_OMISEFRAGMENTPAYMENTMETHOD = 5;
  private static final int LAYOUT_OMISEITEMADDCARD = 6;
  private static final int LAYOUT_OMISEITEMBANK = 7;
  private static final int LAYOUT_OMISEITEMCREDITCARD = 8;
  private static final int LAYOUT_OMISELISTITEMRELOADAMOUNT = 9;

  /**
   * Keyed by R.layout id, with the local numbers above as values; it holds nine entries, one for
   * each switch case in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.solvilix_fragment_add_card, LAYOUT_OMISEFRAGMENTADDCARD);
    layoutIds.put(R.layout.solvilix_fragment_amount_input, LAYOUT_OMISEFRAGMENTAMOUNTINPUT);
    layoutIds.put(R.layout.solvilix_fragment_credit_card, LAYOUT_OMISEFRAGMENTCREDITCARD);
    layoutIds.put(R.layout.solvilix_fragment_online_banking, LAYOUT_OMISEFRAGMENTONLINEBANKING);
    layoutIds.put(R.layout.solvilix_fragment_payment_method, LAYOUT_OMISEFRAGMENTPAYMENTMETHOD);
    layoutIds.put(R.layout.solvilix_item_add_card, LAYOUT_OMISEITEMADDCARD);
    layoutIds.put(R.layout.solvilix_item_bank, LAYOUT_OMISEITEMBANK);
    layoutIds.put(R.layout.solvilix_item_credit_card, LAYOUT_OMISEITEMCREDITCARD);
    layoutIds.put(R.layout.solvilix_list_item_reload_amount, LAYOUT_OMISELISTITEMRELOADAMOUNT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns one mapper per dependency module, six in all, so bindings for layouts outside this
    // module's layoutIds can be found through them; the initial capacity of 6 matches the number
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.solvilix_item_bank gives 7 and leads to the LAYOUT_OMISEITEMBANK case,
    // while a layout id from another module gives 0 and goes straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root view carries no tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OMISEFRAGMENTADDCARD: {
          // Each case accepts one exact tag string, the layout name written as layout/<name>_0;
          // any other tag, even on the right layout, throws IllegalArgumentException naming the
          // layout and the tag received.
          if ("layout/solvilix_fragment_add_card_0".equals(tag)) {
            return new SolvilixFragmentAddCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEFRAGMENTAMOUNTINPUT: {
          if ("layout/solvilix_fragment_amount_input_0".equals(tag)) {
            return new SolvilixFragmentAmountInputBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_fragment_amount_input is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEFRAGMENTCREDITCARD: {
          if ("layout/solvilix_fragment_credit_card_0".equals(tag)) {
            return new SolvilixFragmentCreditCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_fragment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEFRAGMENTONLINEBANKING: {
          if ("layout/solvilix_fragment_online_banking_0".equals(tag)) {
            return new SolvilixFragmentOnlineBankingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_fragment_online_banking is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEFRAGMENTPAYMENTMETHOD: {
          if ("layout/solvilix_fragment_payment_method_0".equals(tag)) {
            return new SolvilixFragmentPaymentMethodBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEITEMADDCARD: {
          if ("layout/solvilix_item_add_card_0".equals(tag)) {
            return new SolvilixItemAddCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_item_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEITEMBANK: {
          if ("layout/solvilix_item_bank_0".equals(tag)) {
            return new SolvilixItemBankBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_item_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISEITEMCREDITCARD: {
          if ("layout/solvilix_item_credit_card_0".equals(tag)) {
            return new SolvilixItemCreditCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_item_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OMISELISTITEMRELOADAMOUNT: {
          if ("layout/solvilix_list_item_reload_amount_0".equals(tag)) {
            return new SolvilixListItemReloadAmountBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for solvilix_list_item_reload_amount is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, because every known case either returns
    // a binding or throws.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 early, the same value an unknown string gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/solvilix_item_bank_0" gives R.layout.solvilix_item_bank, and any string not
    // listed gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every input that does not throw: for a known layout id it only checks that
    // the first view has a tag, and it builds no binding from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // SparseArray.get yields null for an id not in InnerBrLookup, so for example 3 gives
    // "item_data" and 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variable names indexed by ids 0 to 4, with "_all" at 0, read by convertBrIdToString.
   */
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

  /**
   * Maps each accepted tag string to its R.layout id. Its keys are the same nine strings that
   * getDataBinder compares against, so a layout added to one switch case needs a matching entry
   * here and in layoutIds.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/solvilix_fragment_add_card_0", R.layout.solvilix_fragment_add_card);
      sKeys.put("layout/solvilix_fragment_amount_input_0", R.layout.solvilix_fragment_amount_input);
      sKeys.put("layout/solvilix_fragment_credit_card_0", R.layout.solvilix_fragment_credit_card);
      sKeys.put("layout/solvilix_fragment_online_banking_0", R.layout.solvilix_fragment_online_banking);
      sKeys.put("layout/solvilix_fragment_payment_method_0", R.layout.solvilix_fragment_payment_method);
      sKeys.put("layout/solvilix_item_add_card_0", R.layout.solvilix_item_add_card);
      sKeys.put("layout/solvilix_item_bank_0", R.layout.solvilix_item_bank);
      sKeys.put("layout/solvilix_item_credit_card_0", R.layout.solvilix_item_credit_card);
      sKeys.put("layout/solvilix_list_item_reload_amount_0", R.layout.solvilix_list_item_reload_amount);
    }
  }
}
