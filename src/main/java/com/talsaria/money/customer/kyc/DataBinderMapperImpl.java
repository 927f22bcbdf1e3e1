/*
 * Resolves this module's layouts to their binding classes in two steps: a layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag is
 * then compared with the single tag string expected for that layout before the matching binding is
 * built. getLayoutId works in the reverse direction, from a tag string to a layout resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup. All
 * three tables are static and are filled once when their class loads. Adding a layout means adding
 * it to both layout tables and to the switch in getDataBinder.
 */
package com.talsaria.money.customer.kyc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.kyc.databinding.KycDialogRejectionBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentIdentityListBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentNationalityBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureFrontBackBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureSelfieBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureWorkPermitBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentReviewPhotoIdBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentSignatureDrawBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycFragmentStaticPageBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycIntroductionOneLineTemBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycIntroductionViewLessAllItemBindingImpl;
import com.talsaria.money.customer.kyc.databinding.KycItemNationalityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts and layout tags to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 is left
   * free to mean a layout that does not belong to this module.
   */
  final static int LAYOUT_KYCDIALOGREJECTION = 1;

  final static int LAYOUT_KYCFRAGMENTIDENTITYLIST = 2;

  final static int LAYOUT_KYCFRAGMENTNATIONALITY = 3;

  final static int LAYOUT_KYCFRAGMENTPHOTOCAPTURE = 4;

  final static int LAYOUT_KYCFRAGMENTPHOTOCAPTUREFRONTBACK = 5;

  final static int LAYOUT_KYCFRAGMENTPHOTOCAPTURESELFIE = 6;

  final static int LAYOUT_KYCFRAGMENTPHOTOCAPTUREWORKPERMIT = 7;

  final static int LAYOUT_KYCFRAGMENTREVIEWPHOTOID = 8;

  final static int LAYOUT_KYCFRAGMENTSIGNATUREDRAW = 9;

  final static int LAYOUT_KYCFRAGMENTSTATICPAGE = 10;

  final static int LAYOUT_KYCINTRODUCTIONONELINETEM = 11;

  final static int LAYOUT_KYCINTRODUCTIONVIEWLESSALLITEM = 12;

  final static int LAYOUT_KYCITEMNATIONALITY = 13;

  /**
   * Maps R.layout resource ids to the local numbers above; the capacity of 13 matches the 13
   * entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_dialog_rejection, LAYOUT_KYCDIALOGREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_identity_list, LAYOUT_KYCFRAGMENTIDENTITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_nationality, LAYOUT_KYCFRAGMENTNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_photo_capture, LAYOUT_KYCFRAGMENTPHOTOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_photo_capture_front_back, LAYOUT_KYCFRAGMENTPHOTOCAPTUREFRONTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_photo_capture_selfie, LAYOUT_KYCFRAGMENTPHOTOCAPTURESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_photo_capture_work_permit, LAYOUT_KYCFRAGMENTPHOTOCAPTUREWORKPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_review_photo_id, LAYOUT_KYCFRAGMENTREVIEWPHOTOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_signature_draw, LAYOUT_KYCFRAGMENTSIGNATUREDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_static_page, LAYOUT_KYCFRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_introduction_one_line_tem, LAYOUT_KYCINTRODUCTIONONELINETEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_introduction_view_less_all_item, LAYOUT_KYCINTRODUCTIONVIEWLESSALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_item_nationality, LAYOUT_KYCITEMNATIONALITY);
  }
  /**
   * Builds the binding for one root view: the layout id must be known here and the view's tag must
   * equal that layout's tag string. For example, a view inflated from kyc_item_nationality with
   * tag "layout/kyc_item_nationality_0" gives a KycItemNationalityBindingImpl. A layout id from
   * elsewhere gives null, a known id with a null tag throws RuntimeException, and a known id with
   * any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the id was not in the table, so the tag is never read and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so a null tag fails with the same message for every layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with suffix _0; equals is called on the
      // literal, so a tag that is not a String fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_KYCDIALOGREJECTION: {
          if ("layout/kyc_dialog_rejection_0".equals(tag)) {
            return new KycDialogRejectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_dialog_rejection is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTIDENTITYLIST: {
          if ("layout/kyc_fragment_identity_list_0".equals(tag)) {
            return new KycFragmentIdentityListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_identity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTNATIONALITY: {
          if ("layout/kyc_fragment_nationality_0".equals(tag)) {
            return new KycFragmentNationalityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_nationality is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPHOTOCAPTURE: {
          if ("layout/kyc_fragment_photo_capture_0".equals(tag)) {
            return new KycFragmentPhotoCaptureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_photo_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPHOTOCAPTUREFRONTBACK: {
          if ("layout/kyc_fragment_photo_capture_front_back_0".equals(tag)) {
            return new KycFragmentPhotoCaptureFrontBackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_photo_capture_front_back is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPHOTOCAPTURESELFIE: {
          if ("layout/kyc_fragment_photo_capture_selfie_0".equals(tag)) {
            return new KycFragmentPhotoCaptureSelfieBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_photo_capture_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPHOTOCAPTUREWORKPERMIT: {
          if ("layout/kyc_fragment_photo_capture_work_permit_0".equals(tag)) {
            return new KycFragmentPhotoCaptureWorkPermitBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_photo_capture_work_permit is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTREVIEWPHOTOID: {
          if ("layout/kyc_fragment_review_photo_id_0".equals(tag)) {
            return new KycFragmentReviewPhotoIdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_review_photo_id is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTSIGNATUREDRAW: {
          if ("layout/kyc_fragment_signature_draw_0".equals(tag)) {
            return new KycFragmentSignatureDrawBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_signature_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTSTATICPAGE: {
          if ("layout/kyc_fragment_static_page_0".equals(tag)) {
            return new KycFragmentStaticPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_static_page is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCINTRODUCTIONONELINETEM: {
          if ("layout/kyc_introduction_one_line_tem_0".equals(tag)) {
            return new KycIntroductionOneLineTemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_introduction_one_line_tem is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCINTRODUCTIONVIEWLESSALLITEM: {
          if ("layout/kyc_introduction_view_less_all_item_0".equals(tag)) {
            return new KycIntroductionViewLessAllItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_introduction_view_less_all_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCITEMNATIONALITY: {
          if ("layout/kyc_item_nationality_0".equals(tag)) {
            return new KycItemNationalityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for kyc_item_nationality is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, since the switch covers every value the
    // table can return and each case either returns or throws.
    return null;
  }

  /**
   * Handles a layout given as several root views: a null or empty array gives null, and for a
   * known layout only the first view's tag is checked, throwing when it is null. No case builds a
   * binding here, so every other path also returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse of the tag check in getDataBinder: "layout/kyc_fragment_nationality_0" yields
   * R.layout.kyc_fragment_nationality, while null, an unknown tag or a tag with a different suffix
   * yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric id, so 4 gives "view_model"; ids outside 0 to 4 give
   * null from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the seven mappers added; a new instance of each is created on every
    // call, so nothing is cached here.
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

  /**
   * Variable-id names, with id 0 held by "_all"; the ids run without gaps from 0 to 4, and the
   * capacity of 5 matches them.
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
   * Keys are the same tag strings that getDataBinder compares against, so a tag changed in one
   * place must change in the other, or getLayoutId and getDataBinder will disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each value is a layout resource that INTERNAL_LAYOUT_ID_LOOKUP also holds, so a tag
      // resolves to an id that getDataBinder accepts.
      sKeys.put("layout/kyc_dialog_rejection_0", R.layout.kyc_dialog_rejection);
      sKeys.put("layout/kyc_fragment_identity_list_0", R.layout.kyc_fragment_identity_list);
      sKeys.put("layout/kyc_fragment_nationality_0", R.layout.kyc_fragment_nationality);
      sKeys.put("layout/kyc_fragment_photo_capture_0", R.layout.kyc_fragment_photo_capture);
      sKeys.put("layout/kyc_fragment_photo_capture_front_back_0", R.layout.kyc_fragment_photo_capture_front_back);
      sKeys.put("layout/kyc_fragment_photo_capture_selfie_0", R.layout.kyc_fragment_photo_capture_selfie);
      sKeys.put("layout/kyc_fragment_photo_capture_work_permit_0", R.layout.kyc_fragment_photo_capture_work_permit);
      sKeys.put("layout/kyc_fragment_review_photo_id_0", R.layout.kyc_fragment_review_photo_id);
      sKeys.put("layout/kyc_fragment_signature_draw_0", R.layout.kyc_fragment_signature_draw);
      sKeys.put("layout/kyc_fragment_static_page_0", R.layout.kyc_fragment_static_page);
      sKeys.put("layout/kyc_introduction_one_line_tem_0", R.layout.kyc_introduction_one_line_tem);
      sKeys.put("layout/kyc_introduction_view_less_all_item_0", R.layout.kyc_introduction_view_less_all_item);
      sKeys.put("layout/kyc_item_nationality_0", R.layout.kyc_item_nationality);
    }
  }
}
