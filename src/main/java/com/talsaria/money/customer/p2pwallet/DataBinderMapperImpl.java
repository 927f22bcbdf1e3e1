/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * for the data binding library. A layout id is first turned into a local number from 1 to 6
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag
 * string and builds the matching Impl. getLayoutId goes the other way, from a tag string to a
 * layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns variable ids into
 * names through InnerBrLookup. collectDependencies lists the mappers of other modules, so the
 * library can ask them about layouts this one does not know.
 */
package com.talsaria.money.customer.p2pwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentBsAddAmountBindingImpl;
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentEnterPhoneBindingImpl;
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentReceiveMoneyBindingImpl;
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentReceiveQrSharingTemplateBindingImpl;
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentSendmoneyDetailsBindingImpl;
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletReferralFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_P2PWALLETFRAGMENTBSADDAMOUNT = 1;

  private static final int LAYOUT_P2PWALLETFRAGMENTENTERPHONE = 2;

  private static final int LAYOUT_P2PWALLETFRAGMENTRECEIVEMONEY = 3;

  private static final int LAYOUT_P2PWALLETFRAGMENTRECEIVEQRSHARINGTEMPLATE = 4;

  private static final int LAYOUT_P2PWALLETFRAGMENTSENDMONEYDETAILS = 5;

  private static final int LAYOUT_P2PWALLETREFERRALFRAGMENT = 6;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above, sized for the six layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2pwallet_fragment_bs_add_amount, LAYOUT_P2PWALLETFRAGMENTBSADDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2pwallet_fragment_enter_phone, LAYOUT_P2PWALLETFRAGMENTENTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2pwallet_fragment_receive_money, LAYOUT_P2PWALLETFRAGMENTRECEIVEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2pwallet_fragment_receive_qr_sharing_template, LAYOUT_P2PWALLETFRAGMENTRECEIVEQRSHARINGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2pwallet_fragment_sendmoney_details, LAYOUT_P2PWALLETFRAGMENTSENDMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2pwallet_referral_fragment, LAYOUT_P2PWALLETREFERRALFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For another module's layout the lookup yields 0, the test fails, and the method returns null
    // so the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout plus a variant suffix; without it the view cannot be matched to a
      // variant, so binding fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_P2PWALLETFRAGMENTBSADDAMOUNT: {
          // Each layout here has only the _0 variant, so any other tag means the view came from a
          // different layout than the id claims; for example, a view tagged
          // layout/p2pwallet_fragment_enter_phone_0 passed with the add-amount id throws below.
          if ("layout/p2pwallet_fragment_bs_add_amount_0".equals(tag)) {
            return new P2pwalletFragmentBsAddAmountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for p2pwallet_fragment_bs_add_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_P2PWALLETFRAGMENTENTERPHONE: {
          if ("layout/p2pwallet_fragment_enter_phone_0".equals(tag)) {
            return new P2pwalletFragmentEnterPhoneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for p2pwallet_fragment_enter_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_P2PWALLETFRAGMENTRECEIVEMONEY: {
          if ("layout/p2pwallet_fragment_receive_money_0".equals(tag)) {
            return new P2pwalletFragmentReceiveMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for p2pwallet_fragment_receive_money is invalid. Received: " + tag);
        }
        case  LAYOUT_P2PWALLETFRAGMENTRECEIVEQRSHARINGTEMPLATE: {
          if ("layout/p2pwallet_fragment_receive_qr_sharing_template_0".equals(tag)) {
            return new P2pwalletFragmentReceiveQrSharingTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for p2pwallet_fragment_receive_qr_sharing_template is invalid. Received: " + tag);
        }
        case  LAYOUT_P2PWALLETFRAGMENTSENDMONEYDETAILS: {
          if ("layout/p2pwallet_fragment_sendmoney_details_0".equals(tag)) {
            return new P2pwalletFragmentSendmoneyDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for p2pwallet_fragment_sendmoney_details is invalid. Received: " + tag);
        }
        case  LAYOUT_P2PWALLETREFERRALFRAGMENT: {
          if ("layout/p2pwallet_referral_fragment_0".equals(tag)) {
            return new P2pwalletReferralFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for p2pwallet_referral_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for ids this module owns; a missing tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers can treat 0 as no
    // layout.
    if (tag == null) {
      return 0;
    }
    // The map sits in a nested class, so Java builds it on first use of getLayoutId rather than
    // when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // An id not in InnerBrLookup gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of six matches the six mappers added below, and the list keeps the order in
    // which they are added.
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
     * Ids 0 to 4 map to variable names, and 0 stands for _all.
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
     * The keys must be the exact tag strings that getDataBinder compares against, so the two
     * tables have to change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/p2pwallet_fragment_bs_add_amount_0", com.talsaria.money.customer.p2pwallet.R.layout.p2pwallet_fragment_bs_add_amount);
      sKeys.put("layout/p2pwallet_fragment_enter_phone_0", com.talsaria.money.customer.p2pwallet.R.layout.p2pwallet_fragment_enter_phone);
      sKeys.put("layout/p2pwallet_fragment_receive_money_0", com.talsaria.money.customer.p2pwallet.R.layout.p2pwallet_fragment_receive_money);
      sKeys.put("layout/p2pwallet_fragment_receive_qr_sharing_template_0", com.talsaria.money.customer.p2pwallet.R.layout.p2pwallet_fragment_receive_qr_sharing_template);
      sKeys.put("layout/p2pwallet_fragment_sendmoney_details_0", com.talsaria.money.customer.p2pwallet.R.layout.p2pwallet_fragment_sendmoney_details);
      sKeys.put("layout/p2pwallet_referral_fragment_0", com.talsaria.money.customer.p2pwallet.R.layout.p2pwallet_referral_fragment);
    }
  }
}
