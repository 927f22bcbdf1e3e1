/*
 * Maps this module's eleven data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local index from 1 to 11, then the root view's tag is checked against that
 * layout's expected tag before the matching BindingImpl is built. The mapper also turns tags back
 * into layout ids and local BR ids into variable names, and it lists the mappers of other modules
 * that are consulted for layouts it does not own. LAYOUT_IDS, the switch cases and
 * InnerLayoutIdLookup must list the same layouts, or a layout is silently ignored or its valid tag
 * is rejected.
 */
package com.talsaria.money.customer.internationalremittance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceAddNewBeneficiaryItemBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceConsentFragmentBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceDeeplinkHandlerFragmentBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceEditBeneficiaryFragmentBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryFragmentBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryItemBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryFragmentBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryItemBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerFragmentBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerItemBindingImpl;
import com.talsaria.money.customer.internationalremittance.databinding.IrFragmentSendMoneyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 11; an id that is absent reads as 0,
   * which getDataBinder takes to mean the layout belongs to some other mapper.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

  static {
    LAYOUT_IDS.put(R.layout.internationalremittance_add_new_beneficiary_item, 1);
    LAYOUT_IDS.put(R.layout.internationalremittance_consent_fragment, 2);
    LAYOUT_IDS.put(R.layout.internationalremittance_deeplink_handler_fragment, 3);
    LAYOUT_IDS.put(R.layout.internationalremittance_edit_beneficiary_fragment, 4);
    LAYOUT_IDS.put(R.layout.internationalremittance_select_beneficiary_fragment, 5);
    LAYOUT_IDS.put(R.layout.internationalremittance_select_beneficiary_item, 6);
    LAYOUT_IDS.put(R.layout.internationalremittance_select_country_fragment, 7);
    LAYOUT_IDS.put(R.layout.internationalremittance_select_country_item, 8);
    LAYOUT_IDS.put(R.layout.internationalremittance_select_partner_fragment, 9);
    LAYOUT_IDS.put(R.layout.internationalremittance_select_partner_item, 10);
    LAYOUT_IDS.put(R.layout.ir_fragment_send_money, 11);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A zero index skips the whole block, so the method falls through and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than returned as
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.ir_fragment_send_money gives index 11, so case 11 runs and the tag must
      // equal "layout/ir_fragment_send_money_0" for an IrFragmentSendMoneyBindingImpl to be built.
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its own _0 tag; any other tag for a known layout throws instead
          // of falling back to null.
          if ("layout/internationalremittance_add_new_beneficiary_item_0".equals(tag)) {
            return new InternationalremittanceAddNewBeneficiaryItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_add_new_beneficiary_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/internationalremittance_consent_fragment_0".equals(tag)) {
            return new InternationalremittanceConsentFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_consent_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/internationalremittance_deeplink_handler_fragment_0".equals(tag)) {
            return new InternationalremittanceDeeplinkHandlerFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_deeplink_handler_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/internationalremittance_edit_beneficiary_fragment_0".equals(tag)) {
            return new InternationalremittanceEditBeneficiaryFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_edit_beneficiary_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/internationalremittance_select_beneficiary_fragment_0".equals(tag)) {
            return new InternationalremittanceSelectBeneficiaryFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_select_beneficiary_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/internationalremittance_select_beneficiary_item_0".equals(tag)) {
            return new InternationalremittanceSelectBeneficiaryItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_select_beneficiary_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/internationalremittance_select_country_fragment_0".equals(tag)) {
            return new InternationalremittanceSelectCountryFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_select_country_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/internationalremittance_select_country_item_0".equals(tag)) {
            return new InternationalremittanceSelectCountryItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_select_country_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/internationalremittance_select_partner_fragment_0".equals(tag)) {
            return new InternationalremittanceSelectPartnerFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_select_partner_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/internationalremittance_select_partner_item_0".equals(tag)) {
            return new InternationalremittanceSelectPartnerItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for internationalremittance_select_partner_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/ir_fragment_send_money_0".equals(tag)) {
            return new IrFragmentSendMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ir_fragment_send_money is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from LAYOUT_IDS, because every index from 1 to 11 has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws, and in every
      // other case null is returned, since no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, and 0 is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag checks in getDataBinder: "layout/ir_fragment_send_money_0" returns
    // R.layout.ir_fragment_send_money, and a tag that is not in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The other mappers consulted for layouts and variables this module does not define; the
    // initial capacity matches the seven entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Key is the root tag string, value is the layout resource id; the keys are the same eleven
     * tags the switch in getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/internationalremittance_add_new_beneficiary_item_0", R.layout.internationalremittance_add_new_beneficiary_item);
      sKeys.put("layout/internationalremittance_consent_fragment_0", R.layout.internationalremittance_consent_fragment);
      sKeys.put("layout/internationalremittance_deeplink_handler_fragment_0", R.layout.internationalremittance_deeplink_handler_fragment);
      sKeys.put("layout/internationalremittance_edit_beneficiary_fragment_0", R.layout.internationalremittance_edit_beneficiary_fragment);
      sKeys.put("layout/internationalremittance_select_beneficiary_fragment_0", R.layout.internationalremittance_select_beneficiary_fragment);
      sKeys.put("layout/internationalremittance_select_beneficiary_item_0", R.layout.internationalremittance_select_beneficiary_item);
      sKeys.put("layout/internationalremittance_select_country_fragment_0", R.layout.internationalremittance_select_country_fragment);
      sKeys.put("layout/internationalremittance_select_country_item_0", R.layout.internationalremittance_select_country_item);
      sKeys.put("layout/internationalremittance_select_partner_fragment_0", R.layout.internationalremittance_select_partner_fragment);
      sKeys.put("layout/internationalremittance_select_partner_item_0", R.layout.internationalremittance_select_partner_item);
      sKeys.put("layout/ir_fragment_send_money_0", R.layout.ir_fragment_send_money);
    }
  }

  public static final class InnerBrLookup {
    /**
     * Local BR ids from 0 to 4 mapped to the binding variable names used by this module's layouts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // In data binding, id 0 stands for all variables at once rather than for a single named
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "view_model");
    }
  }
}
