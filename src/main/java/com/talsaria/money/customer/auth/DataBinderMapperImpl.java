/*
 * Maps this module's data-binding layouts to their binding classes. layoutCodes turns an Android
 * layout resource id into a local code from 1 to 13. getDataBinder switches on that code, checks
 * the root view's tag against the one expected tag and builds the matching binding. LayoutIdMap
 * works the other way, from tag string to resource id, and BrIdMap turns binding property ids into
 * names. collectDependencies lists the other mappers consulted for layouts this one does not know.
 */
package com.talsaria.money.customer.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.databinding.AuthActivityLoginPinBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentConfirmPinBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentFaceTouchIdBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentLocationBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentOtpVerificationBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityImageBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityQuestionBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentSetupPinBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthFragmentWelcomeBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthItemSecurityImageBindingImpl;
import com.talsaria.money.customer.auth.databinding.AuthItemSecurityQuestionBindingImpl;
import com.talsaria.money.customer.auth.databinding.PaymentScantopayFragmentBindingImpl;
import com.talsaria.money.customer.auth.databinding.PaymentsdkTrueConnectFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * not a layout of this module; every code here has a matching case in getDataBinder.
     */
    static final int LAYOUT_AUTHACTIVITYLOGINPIN = 1;
    static final int LAYOUT_AUTHFRAGMENTCONFIRMPIN = 2;
    static final int LAYOUT_AUTHFRAGMENTFACETOUCHID = 3;
    static final int LAYOUT_AUTHFRAGMENTLOCATION = 4;
    static final int LAYOUT_AUTHFRAGMENTOTPVERIFICATION = 5;
    static final int LAYOUT_AUTHFRAGMENTSECURITYIMAGE = 6;
    static final int LAYOUT_AUTHFRAGMENTSECURITYQUESTION = 7;
    static final int LAYOUT_AUTHFRAGMENTSETUPPIN = 8;
    static final int LAYOUT_AUTHFRAGMENTWELCOME = 9;
    static final int LAYOUT_AUTHITEMSECURITYIMAGE = 10;
    static final int LAYOUT_AUTHITEMSECURITYQUESTION = 11;
    static final int LAYOUT_PAYMENTSCANTOPAYFRAGMENT = 12;
    static final int LAYOUT_PAYMENTSDKTRUECONNECTFRAGMENT = 13;
    /**
     * Filled once in the static block below and read-only afterwards; keys are R.layout ids and
     * values are the local codes above.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // Initial capacity 13 matches the thirteen put calls; adding a layout needs a new code, a
        // put here, a switch case and a LayoutIdMap entry.
        layoutCodes = new SparseIntArray(13);
        layoutCodes.put(R.layout.auth_activity_login_pin, LAYOUT_AUTHACTIVITYLOGINPIN);
        layoutCodes.put(R.layout.auth_fragment_confirm_pin, LAYOUT_AUTHFRAGMENTCONFIRMPIN);
        layoutCodes.put(R.layout.auth_fragment_face_touch_id, LAYOUT_AUTHFRAGMENTFACETOUCHID);
        layoutCodes.put(R.layout.auth_fragment_location, LAYOUT_AUTHFRAGMENTLOCATION);
        layoutCodes.put(R.layout.auth_fragment_otp_verification, LAYOUT_AUTHFRAGMENTOTPVERIFICATION);
        layoutCodes.put(R.layout.auth_fragment_security_image, LAYOUT_AUTHFRAGMENTSECURITYIMAGE);
        layoutCodes.put(R.layout.auth_fragment_security_question, LAYOUT_AUTHFRAGMENTSECURITYQUESTION);
        layoutCodes.put(R.layout.auth_fragment_setup_pin, LAYOUT_AUTHFRAGMENTSETUPPIN);
        layoutCodes.put(R.layout.auth_fragment_welcome, LAYOUT_AUTHFRAGMENTWELCOME);
        layoutCodes.put(R.layout.auth_item_security_image, LAYOUT_AUTHITEMSECURITYIMAGE);
        layoutCodes.put(R.layout.auth_item_security_question, LAYOUT_AUTHITEMSECURITYQUESTION);
        // The two payment layouts are registered alongside the auth ones and follow the same tag
        // rule.
        layoutCodes.put(R.layout.payment_scantopay_fragment, LAYOUT_PAYMENTSCANTOPAYFRAGMENT);
        layoutCodes.put(R.layout.paymentsdk_true_connect_fragment, LAYOUT_PAYMENTSDKTRUECONNECTFRAGMENT);
    }

    /**
     * Single-root variant, called with the inflated root view and the requested layout resource
     * id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag;
        // Example: layoutId R.layout.auth_fragment_welcome yields 9, while a resource id from
        // another module is absent and yields 0, which sends control to the final else and a null
        // result.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Codes are always positive, so this test tells a registered layout from an unknown one.
        if (localizedLayoutId > 0) {
            tag = view.getTag();
            // A layout known here but inflated without its tag cannot be checked, so this fails
            // hard instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    // Unreachable with the current table, since each code from 1 to 13 has its own
                    // case.
                    default:
                        return null;
                    // Each case accepts only the exact tag string for its layout; for code 1, the
                    // tag layout/auth_activity_login_pin_0 builds AuthActivityLoginPinBindingImpl,
                    // and any other tag throws with the received value in the message.
                    case LAYOUT_AUTHACTIVITYLOGINPIN:
                        if ("layout/auth_activity_login_pin_0".equals(tag)) {
                            return new AuthActivityLoginPinBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_activity_login_pin is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTCONFIRMPIN:
                        if ("layout/auth_fragment_confirm_pin_0".equals(tag)) {
                            return new AuthFragmentConfirmPinBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_confirm_pin is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTFACETOUCHID:
                        if ("layout/auth_fragment_face_touch_id_0".equals(tag)) {
                            return new AuthFragmentFaceTouchIdBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_face_touch_id is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTLOCATION:
                        if ("layout/auth_fragment_location_0".equals(tag)) {
                            return new AuthFragmentLocationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_location is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTOTPVERIFICATION:
                        if ("layout/auth_fragment_otp_verification_0".equals(tag)) {
                            return new AuthFragmentOtpVerificationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_otp_verification is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTSECURITYIMAGE:
                        if ("layout/auth_fragment_security_image_0".equals(tag)) {
                            return new AuthFragmentSecurityImageBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_security_image is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTSECURITYQUESTION:
                        if ("layout/auth_fragment_security_question_0".equals(tag)) {
                            return new AuthFragmentSecurityQuestionBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_security_question is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTSETUPPIN:
                        if ("layout/auth_fragment_setup_pin_0".equals(tag)) {
                            return new AuthFragmentSetupPinBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_setup_pin is invalid. Received: " + tag);
                    case LAYOUT_AUTHFRAGMENTWELCOME:
                        if ("layout/auth_fragment_welcome_0".equals(tag)) {
                            return new AuthFragmentWelcomeBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_fragment_welcome is invalid. Received: " + tag);
                    case LAYOUT_AUTHITEMSECURITYIMAGE:
                        if ("layout/auth_item_security_image_0".equals(tag)) {
                            return new AuthItemSecurityImageBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_item_security_image is invalid. Received: " + tag);
                    case LAYOUT_AUTHITEMSECURITYQUESTION:
                        if ("layout/auth_item_security_question_0".equals(tag)) {
                            return new AuthItemSecurityQuestionBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for auth_item_security_question is invalid. Received: " + tag);
                    case LAYOUT_PAYMENTSCANTOPAYFRAGMENT:
                        if ("layout/payment_scantopay_fragment_0".equals(tag)) {
                            return new PaymentScantopayFragmentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for payment_scantopay_fragment is invalid. Received: " + tag);
                    // Last case; a tag mismatch for any registered layout throws instead of
                    // falling back to null.
                    case LAYOUT_PAYMENTSDKTRUECONNECTFRAGMENT:
                        if ("layout/paymentsdk_true_connect_fragment_0".equals(tag)) {
                            return new PaymentsdkTrueConnectFragmentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for paymentsdk_true_connect_fragment is invalid. Received: " + tag);
                }
            }
        } else {
            // Null marks the id as one this mapper does not handle.
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An absent or empty array gives null before any lookup, so views[0] below is never read
        // out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout only the first view's tag is checked; no case builds a multi-view
        // binding, so every path that does not throw ends in null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout with an untagged first view throws, the same rule as in the
            // single-view overload.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value the layout lookups use for not mapped.
        if (tag == null) {
            return 0;
        }
        // Example: the tag layout/auth_fragment_location_0 gives R.layout.auth_fragment_location;
        // unboxing on the next line happens only after the null check.
        Integer layoutId = LayoutIdMap.layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call: the base adapters mapper, five mappers from this
        // project's other modules and one library mapper, seven in all.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
        result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
        result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the property name for a local binding id; for example, 6 gives model, and ids
        // outside 0 to 7 give null from SparseArray.get.
        return BrIdMap.brNames.get(localId);
    }

    /**
     * Static holder for the id-to-name table; the class loads, and the table fills, on first use
     * of brNames.
     */
    public static final class BrIdMap {
        public static final SparseArray<String> brNames = new SparseArray<>(8);

        static {
            // Id 0, named _all, is the data-binding id that signals every property changed.
            brNames.put(0, "_all");
            brNames.put(1, "handlers");
            brNames.put(2, "inputDataProfile");
            brNames.put(3, "isCanBack");
            brNames.put(4, "itemInputDetail");
            brNames.put(5, "item_data");
            brNames.put(6, "model");
            brNames.put(7, "view_model");
        }
    }

    /**
     * Reverse of layoutCodes, keyed by tag; each tag here equals the one getDataBinder expects for
     * the same layout, so getLayoutId and getDataBinder agree.
     */
    public static final class LayoutIdMap {
        /**
         * Sized for the thirteen tags put below.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(13);

        static {
            layoutIdsByTag.put("layout/auth_activity_login_pin_0", R.layout.auth_activity_login_pin);
            layoutIdsByTag.put("layout/auth_fragment_confirm_pin_0", R.layout.auth_fragment_confirm_pin);
            layoutIdsByTag.put("layout/auth_fragment_face_touch_id_0", R.layout.auth_fragment_face_touch_id);
            layoutIdsByTag.put("layout/auth_fragment_location_0", R.layout.auth_fragment_location);
            layoutIdsByTag.put("layout/auth_fragment_otp_verification_0", R.layout.auth_fragment_otp_verification);
            layoutIdsByTag.put("layout/auth_fragment_security_image_0", R.layout.auth_fragment_security_image);
            layoutIdsByTag.put("layout/auth_fragment_security_question_0", R.layout.auth_fragment_security_question);
            layoutIdsByTag.put("layout/auth_fragment_setup_pin_0", R.layout.auth_fragment_setup_pin);
            layoutIdsByTag.put("layout/auth_fragment_welcome_0", R.layout.auth_fragment_welcome);
            layoutIdsByTag.put("layout/auth_item_security_image_0", R.layout.auth_item_security_image);
            layoutIdsByTag.put("layout/auth_item_security_question_0", R.layout.auth_item_security_question);
            layoutIdsByTag.put("layout/payment_scantopay_fragment_0", R.layout.payment_scantopay_fragment);
            layoutIdsByTag.put("layout/paymentsdk_true_connect_fragment_0", R.layout.paymentsdk_true_connect_fragment);
        }
    }
}
