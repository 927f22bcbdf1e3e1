/*
 * Maps this module's layout resource ids and tag strings to binding classes, so the data binding
 * runtime can build the right binding for an inflated view. getDataBinder turns a layout id into a
 * small local code through layoutCodes. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching Impl. getLayoutId does the reverse lookup, from
 * tag to layout id, through InnerLayoutIdLookup. collectDependencies returns the mappers of the
 * other modules, and convertBrIdToString names variable ids through InnerBrLookup. layoutCodes,
 * the switch in getDataBinder and InnerLayoutIdLookup must all list the same twelve layouts.
 */
package com.talsaria.money.customer.authsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.authsdk.databinding.AuthsdkActivityLoginPinBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentConfirmPinBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentFaceTouchIdBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentLocationBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentOtpVerificationBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSecurityImageBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSecurityQuestionBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSetupPinBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentWelcomeBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkItemSecurityImageBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkItemSecurityQuestionBindingImpl;
import com.talsaria.money.customer.authsdk.databinding.AuthsdkPaymentsdkTrueConnectFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 and must stay above zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as a layout this module does not own.
   */
  static final int LAYOUT_AUTHSDKACTIVITYLOGINPIN = 1;

  static final int LAYOUT_AUTHSDKFRAGMENTCONFIRMPIN = 2;

  static final int LAYOUT_AUTHSDKFRAGMENTFACETOUCHID = 3;

  static final int LAYOUT_AUTHSDKFRAGMENTLOCATION = 4;

  static final int LAYOUT_AUTHSDKFRAGMENTOTPVERIFICATION = 5;

  static final int LAYOUT_AUTHSDKFRAGMENTSECURITYIMAGE = 6;

  static final int LAYOUT_AUTHSDKFRAGMENTSECURITYQUESTION = 7;

  static final int LAYOUT_AUTHSDKFRAGMENTSETUPPIN = 8;

  static final int LAYOUT_AUTHSDKFRAGMENTWELCOME = 9;

  static final int LAYOUT_AUTHSDKITEMSECURITYIMAGE = 10;

  static final int LAYOUT_AUTHSDKITEMSECURITYQUESTION = 11;

  static final int LAYOUT_AUTHSDKPAYMENTSDKTRUECONNECTFRAGMENT = 12;

  /**
   * Keyed by R.layout id and valued by the local codes above; sized for the twelve entries put in
   * the static block below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(12);

  static {
    // Each layout is registered once here; a layout missing from this block makes getDataBinder
    // return null for it, even if the switch has a case for it.
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_activity_login_pin, LAYOUT_AUTHSDKACTIVITYLOGINPIN);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_confirm_pin, LAYOUT_AUTHSDKFRAGMENTCONFIRMPIN);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_face_touch_id, LAYOUT_AUTHSDKFRAGMENTFACETOUCHID);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_location, LAYOUT_AUTHSDKFRAGMENTLOCATION);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_otp_verification, LAYOUT_AUTHSDKFRAGMENTOTPVERIFICATION);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_security_image, LAYOUT_AUTHSDKFRAGMENTSECURITYIMAGE);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_security_question, LAYOUT_AUTHSDKFRAGMENTSECURITYQUESTION);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_setup_pin, LAYOUT_AUTHSDKFRAGMENTSETUPPIN);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_welcome, LAYOUT_AUTHSDKFRAGMENTWELCOME);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_item_security_image, LAYOUT_AUTHSDKITEMSECURITYIMAGE);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_item_security_question, LAYOUT_AUTHSDKITEMSECURITYQUESTION);
    layoutCodes.put(com.talsaria.money.customer.authsdk.R.layout.authsdk_paymentsdk_true_connect_fragment, LAYOUT_AUTHSDKPAYMENTSDKTRUECONNECTFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Adds the mappers of the modules this one depends on
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    // A fresh list of new mapper instances is built on each call, so a caller may keep or change
    // it without touching this mapper.
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.authsdk_fragment_location gives 4, which selects the location
    // case; an id this module did not register gives 0 and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag is an error only for layouts this module owns; for unknown layouts
      // the tag is never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string; any other tag throws IllegalArgumentException
      // that names the received value, instead of building a binding over the wrong views.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSDKACTIVITYLOGINPIN: {
          if ("layout/authsdk_activity_login_pin_0".equals(tag)) {
            return new AuthsdkActivityLoginPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_activity_login_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTCONFIRMPIN: {
          if ("layout/authsdk_fragment_confirm_pin_0".equals(tag)) {
            return new AuthsdkFragmentConfirmPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTFACETOUCHID: {
          if ("layout/authsdk_fragment_face_touch_id_0".equals(tag)) {
            return new AuthsdkFragmentFaceTouchIdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_face_touch_id is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTLOCATION: {
          if ("layout/authsdk_fragment_location_0".equals(tag)) {
            return new AuthsdkFragmentLocationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTOTPVERIFICATION: {
          if ("layout/authsdk_fragment_otp_verification_0".equals(tag)) {
            return new AuthsdkFragmentOtpVerificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTSECURITYIMAGE: {
          if ("layout/authsdk_fragment_security_image_0".equals(tag)) {
            return new AuthsdkFragmentSecurityImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_security_image is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTSECURITYQUESTION: {
          if ("layout/authsdk_fragment_security_question_0".equals(tag)) {
            return new AuthsdkFragmentSecurityQuestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_security_question is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTSETUPPIN: {
          if ("layout/authsdk_fragment_setup_pin_0".equals(tag)) {
            return new AuthsdkFragmentSetupPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_setup_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKFRAGMENTWELCOME: {
          if ("layout/authsdk_fragment_welcome_0".equals(tag)) {
            return new AuthsdkFragmentWelcomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKITEMSECURITYIMAGE: {
          if ("layout/authsdk_item_security_image_0".equals(tag)) {
            return new AuthsdkItemSecurityImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_item_security_image is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKITEMSECURITYQUESTION: {
          if ("layout/authsdk_item_security_question_0".equals(tag)) {
            return new AuthsdkItemSecurityQuestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_item_security_question is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSDKPAYMENTSDKTRUECONNECTFRAGMENT: {
          if ("layout/authsdk_paymentsdk_true_connect_fragment_0".equals(tag)) {
            return new AuthsdkPaymentsdkTrueConnectFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for authsdk_paymentsdk_true_connect_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutCodes, since every local code from 1 to 12
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: "layout/authsdk_fragment_welcome_0" gives
    // R.layout.authsdk_fragment_welcome, while a tag not in the table gives 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed, so the null check guards the unboxing
    // to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a layout of this module, the first view must still carry a tag or a RuntimeException is
    // thrown, even though no binding is built afterwards.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds several root views
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, so ids outside 0 to 7 map to
    // null; for example, 6 maps to "model".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Fixed table from variable id to variable name, filled once in the static block when the class
   * is first used.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handlers");
      sKeys.put(2, "inputDataProfile");
      sKeys.put(3, "isCanBack");
      sKeys.put(4, "itemInputDetail");
      sKeys.put(5, "item_data");
      sKeys.put(6, "model");
      sKeys.put(7, "view_model");
    }
  }

  /**
   * Reverse of the tags checked in getDataBinder: each key is the exact tag string, and each value
   * is the R.layout id that layoutCodes maps to a local code.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/authsdk_activity_login_pin_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_activity_login_pin);
      sKeys.put("layout/authsdk_fragment_confirm_pin_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_confirm_pin);
      sKeys.put("layout/authsdk_fragment_face_touch_id_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_face_touch_id);
      sKeys.put("layout/authsdk_fragment_location_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_location);
      sKeys.put("layout/authsdk_fragment_otp_verification_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_otp_verification);
      sKeys.put("layout/authsdk_fragment_security_image_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_security_image);
      sKeys.put("layout/authsdk_fragment_security_question_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_security_question);
      sKeys.put("layout/authsdk_fragment_setup_pin_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_setup_pin);
      sKeys.put("layout/authsdk_fragment_welcome_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_fragment_welcome);
      sKeys.put("layout/authsdk_item_security_image_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_item_security_image);
      sKeys.put("layout/authsdk_item_security_question_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_item_security_question);
      sKeys.put("layout/authsdk_paymentsdk_true_connect_fragment_0", com.talsaria.money.customer.authsdk.R.layout.authsdk_paymentsdk_true_connect_fragment);
    }
  }
}
