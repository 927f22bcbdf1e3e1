/*
 * Maps this module's layout resources and view tags to their generated binding classes, and names
 * other modules' mappers for layouts it lacks. A layout id is first turned into a small local id,
 * and the view's root tag then picks the exact binding class. Reverse lookups go from tag to
 * layout id and from binding variable id to name.
 */
package com.talsaria.money.customer.bscanc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.bscanc.databinding.BscancFragmentMyQrBindingImpl;
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentMyScannerBindingImpl;
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentOtpVerificationBindingImpl;
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentRetailPaymentAmountInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as not in this module.
   */
  private static final int LAYOUT_BSCANCFRAGMENTMYQR = 1;

  private static final int LAYOUT_BSCANCFRAGMENTMYSCANNER = 2;

  private static final int LAYOUT_BSCANCFRAGMENTOTPVERIFICATION = 3;

  private static final int LAYOUT_BSCANCFRAGMENTRETAILPAYMENTAMOUNTINPUT = 4;

  /**
   * Keyed by layout resource id and filled once in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bscanc_fragment_my_qr, LAYOUT_BSCANCFRAGMENTMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bscanc_fragment_my_scanner, LAYOUT_BSCANCFRAGMENTMYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bscanc_fragment_otp_verification, LAYOUT_BSCANCFRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bscanc_fragment_retail_payment_amount_input, LAYOUT_BSCANCFRAGMENTRETAILPAYMENTAMOUNTINPUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the my_scanner layout maps to 2, so its view's tag must be
    // layout/bscanc_fragment_my_scanner_0. An unknown layout maps to 0 and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from one of these layouts without its tag cannot be matched to a binding
      // class, so the method throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BSCANCFRAGMENTMYQR: {
          // Only the _0 tag variant is accepted, and any other tag on a known layout raises
          // IllegalArgumentException.
          if ("layout/bscanc_fragment_my_qr_0".equals(tag)) {
            return new BscancFragmentMyQrBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bscanc_fragment_my_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_BSCANCFRAGMENTMYSCANNER: {
          if ("layout/bscanc_fragment_my_scanner_0".equals(tag)) {
            return new BscancFragmentMyScannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bscanc_fragment_my_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_BSCANCFRAGMENTOTPVERIFICATION: {
          if ("layout/bscanc_fragment_otp_verification_0".equals(tag)) {
            return new BscancFragmentOtpVerificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bscanc_fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_BSCANCFRAGMENTRETAILPAYMENTAMOUNTINPUT: {
          if ("layout/bscanc_fragment_retail_payment_amount_input_0".equals(tag)) {
            return new BscancFragmentRetailPaymentAmountInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bscanc_fragment_retail_payment_amount_input is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-root variant, a null or empty array gives null. A known layout only has its
    // first view's tag checked, because this module builds no multi-root bindings.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null or unknown tags map to 0, which means the layout was not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4, since SparseArray.get has no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // These mappers are consulted for layouts and variables that belong to libraries this module
    // depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids, with 0 as the _all entry, mapped to their names.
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

  public static final class InnerLayoutIdLookup {
    /**
     * The reverse of the layout lookup, used by getLayoutId, with the same four tags that
     * getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bscanc_fragment_my_qr_0", R.layout.bscanc_fragment_my_qr);
      sKeys.put("layout/bscanc_fragment_my_scanner_0", R.layout.bscanc_fragment_my_scanner);
      sKeys.put("layout/bscanc_fragment_otp_verification_0", R.layout.bscanc_fragment_otp_verification);
      sKeys.put("layout/bscanc_fragment_retail_payment_amount_input_0", R.layout.bscanc_fragment_retail_payment_amount_input);
    }
  }
}
