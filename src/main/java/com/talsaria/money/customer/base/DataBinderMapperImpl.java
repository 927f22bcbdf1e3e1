/*
 * Resolves layout resource ids and root-view tags to binding objects for 58 layouts, and turns
 * binding variable ids into their names. getDataBinder works in three steps: it converts a
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one string expected for that number, and constructs the matching binding
 * class. getLayoutId runs the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies returns
 * six further mappers. All tables are static and filled when their class loads, and the layout
 * table, the switch and the tag table must list the same layouts and tag strings for a
 * tag-to-binding round trip to work.
 */
package com.talsaria.money.customer.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseBottomSheetSharingBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseBottomsheetMenuBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseChipButtonViewBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseConfigInputFragmentBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseConfigItemInputLayoutBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseConfigItemProviderInfoBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseDatePickerBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseDialogDownloadUpdateBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFavoriteTransactionLayoutBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentBottomDialogBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentContactListBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentContactShimmerBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentContactShimmerItemsBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentDialogHardStopBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentOrderDetailSharingTemplateBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentOtpVerificationBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseFragmentProfileInputBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseInputViewBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseInputViewWithButtonBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemAckInputBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemAllServicesBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemAllServicesCategoryBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemAllServicesItemBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemChangeLanguageBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemContactHeaderBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemContactLayoutBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemDisplayAmountBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemDisplayBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemExchangeRateBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemFavoriteBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemFavoriteHeadSpaceBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemFooterPolicyBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemGeneralMessageBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemHeaderTitleBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemInputBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemInputLayoutBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemInputWarningIdentityBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemNrcIdBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemOptionBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemPhotoInputBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemRecommendedAmountBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemSelectedBankBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemSupportBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemTitleProfileBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemTitleTextOnlyBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemTransactionChildBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemTransactionInfoBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemTransactionPinBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemValueDropdownBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemValueTransBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseItemWebviewBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseLayoutChooseDateBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseListValueConfigBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseRecentAmountViewholderBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseRecycleriewLayoutBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseTransactionDetailFooterBindingImpl;
import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so any number of instances
 * give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 58 with no gaps and no zero. Zero stays unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not a layout of
   * this mapper". Switch case labels must be compile-time constants, so the switch in
   * getDataBinder branches on these numbers rather than on resource ids.
   */
  private static final int LAYOUT_BASEBOTTOMSHEETSHARING = 1;

  private static final int LAYOUT_BASEBOTTOMSHEETMENU = 2;

  private static final int LAYOUT_BASECHIPBUTTONVIEW = 3;

  private static final int LAYOUT_BASECONFIGINPUTFRAGMENT = 4;

  private static final int LAYOUT_BASECONFIGITEMINPUTLAYOUT = 5;

  private static final int LAYOUT_BASECONFIGITEMPROVIDERINFO = 6;

  private static final int LAYOUT_BASEDATEPICKER = 7;

  private static final int LAYOUT_BASEDIALOGDOWNLOADUPDATE = 8;

  private static final int LAYOUT_BASEFAVORITETRANSACTIONLAYOUT = 9;

  private static final int LAYOUT_BASEFRAGMENTBOTTOMDIALOG = 10;

  private static final int LAYOUT_BASEFRAGMENTCONTACTLIST = 11;

  private static final int LAYOUT_BASEFRAGMENTCONTACTSHIMMER = 12;

  private static final int LAYOUT_BASEFRAGMENTCONTACTSHIMMERITEMS = 13;

  private static final int LAYOUT_BASEFRAGMENTDIALOGHARDSTOP = 14;

  private static final int LAYOUT_BASEFRAGMENTORDERDETAILSHARINGTEMPLATE = 15;

  private static final int LAYOUT_BASEFRAGMENTOTPVERIFICATION = 16;

  private static final int LAYOUT_BASEFRAGMENTPROFILEINPUT = 17;

  private static final int LAYOUT_BASEINPUTVIEW = 18;

  /**
   * LAYOUT_BASEINPUTVIEW (18) and LAYOUT_BASEINPUTVIEWWITHBUTTON (19) have tags that share a
   * prefix; the case checks use equals on the whole string, so
   * "layout/base_input_view_with_button_0" can never satisfy case 18.
   */
  private static final int LAYOUT_BASEINPUTVIEWWITHBUTTON = 19;

  private static final int LAYOUT_BASEITEMACKINPUT = 20;

  private static final int LAYOUT_BASEITEMALLSERVICES = 21;

  private static final int LAYOUT_BASEITEMALLSERVICESCATEGORY = 22;

  private static final int LAYOUT_BASEITEMALLSERVICESITEM = 23;

  private static final int LAYOUT_BASEITEMCHANGELANGUAGE = 24;

  private static final int LAYOUT_BASEITEMCONTACTHEADER = 25;

  private static final int LAYOUT_BASEITEMCONTACTLAYOUT = 26;

  private static final int LAYOUT_BASEITEMDISPLAY = 27;

  /**
   * Numbers 27 and 28 differ in tag only by the "_amount" part; the resource id, not the tag,
   * picks the case, and the tag then has to match that case exactly.
   */
  private static final int LAYOUT_BASEITEMDISPLAYAMOUNT = 28;

  private static final int LAYOUT_BASEITEMEXCHANGERATE = 29;

  private static final int LAYOUT_BASEITEMFAVORITE = 30;

  private static final int LAYOUT_BASEITEMFAVORITEHEADSPACE = 31;

  private static final int LAYOUT_BASEITEMFOOTERPOLICY = 32;

  private static final int LAYOUT_BASEITEMGENERALMESSAGE = 33;

  private static final int LAYOUT_BASEITEMHEADERTITLE = 34;

  private static final int LAYOUT_BASEITEMINPUT = 35;

  /**
   * Same prefix situation as 35: passing the base_item_input resource id with a root tagged
   * "layout/base_item_input_layout_0" lands in case 35 and throws instead of building the layout
   * binding for 36.
   */
  private static final int LAYOUT_BASEITEMINPUTLAYOUT = 36;

  private static final int LAYOUT_BASEITEMINPUTWARNINGIDENTITY = 37;

  private static final int LAYOUT_BASEITEMNRCID = 38;

  private static final int LAYOUT_BASEITEMOPTION = 39;

  private static final int LAYOUT_BASEITEMPHOTOINPUT = 40;

  private static final int LAYOUT_BASEITEMRECOMMENDEDAMOUNT = 41;

  private static final int LAYOUT_BASEITEMSELECTEDBANK = 42;

  private static final int LAYOUT_BASEITEMSUPPORT = 43;

  private static final int LAYOUT_BASEITEMTITLEPROFILE = 44;

  private static final int LAYOUT_BASEITEMTITLETEXTONLY = 45;

  private static final int LAYOUT_BASEITEMTRANSACTIONCHILD = 46;

  private static final int LAYOUT_BASEITEMTRANSACTIONINFO = 47;

  private static final int LAYOUT_BASEITEMTRANSACTIONPIN = 48;

  private static final int LAYOUT_BASEITEMVALUEDROPDOWN = 49;

  private static final int LAYOUT_BASEITEMVALUETRANS = 50;

  private static final int LAYOUT_BASEITEMWEBVIEW = 51;

  private static final int LAYOUT_BASELAYOUTCHOOSEDATE = 52;

  private static final int LAYOUT_BASELISTVALUECONFIG = 53;

  private static final int LAYOUT_BASERECENTAMOUNTVIEWHOLDER = 54;

  private static final int LAYOUT_BASERECYCLERIEWLAYOUT = 55;

  private static final int LAYOUT_BASETOOLBARLAYOUT = 56;

  private static final int LAYOUT_BASETRANSACTIONDETAILFOOTER = 57;

  /**
   * Highest number, 58, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout
   * needs four matching edits: a new constant here, a put in the static block, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BASEVIEWSCREENLOADING = 58;

  /**
   * Maps each layout resource id to its internal number. An unknown resource id yields 0 instead
   * of an exception. Each value stored is one of the 58 constants, and every constant has a case
   * in the switch, so a positive result always reaches a branch that either returns or throws.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Example: R.layout.base_bottom_sheet_sharing maps to 1, so a later getDataBinder call with
    // that resource id gets 1, passes the > 0 test and enters the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_bottom_sheet_sharing, LAYOUT_BASEBOTTOMSHEETSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_bottomsheet_menu, LAYOUT_BASEBOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_chip_button_view, LAYOUT_BASECHIPBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_config_input_fragment, LAYOUT_BASECONFIGINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_config_item_input_layout, LAYOUT_BASECONFIGITEMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_config_item_provider_info, LAYOUT_BASECONFIGITEMPROVIDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_date_picker, LAYOUT_BASEDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_dialog_download_update, LAYOUT_BASEDIALOGDOWNLOADUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_favorite_transaction_layout, LAYOUT_BASEFAVORITETRANSACTIONLAYOUT);
    // Order of the puts does not matter: SparseIntArray keeps its keys sorted internally, and only
    // the stored value decides which case runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_bottom_dialog, LAYOUT_BASEFRAGMENTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_contact_list, LAYOUT_BASEFRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_contact_shimmer, LAYOUT_BASEFRAGMENTCONTACTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_contact_shimmer_items, LAYOUT_BASEFRAGMENTCONTACTSHIMMERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_dialog_hard_stop, LAYOUT_BASEFRAGMENTDIALOGHARDSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_order_detail_sharing_template, LAYOUT_BASEFRAGMENTORDERDETAILSHARINGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_otp_verification, LAYOUT_BASEFRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_fragment_profile_input, LAYOUT_BASEFRAGMENTPROFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_input_view, LAYOUT_BASEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_input_view_with_button, LAYOUT_BASEINPUTVIEWWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_ack_input, LAYOUT_BASEITEMACKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_all_services, LAYOUT_BASEITEMALLSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_all_services_category, LAYOUT_BASEITEMALLSERVICESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_all_services_item, LAYOUT_BASEITEMALLSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_change_language, LAYOUT_BASEITEMCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_contact_header, LAYOUT_BASEITEMCONTACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_contact_layout, LAYOUT_BASEITEMCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_display, LAYOUT_BASEITEMDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_display_amount, LAYOUT_BASEITEMDISPLAYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_exchange_rate, LAYOUT_BASEITEMEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_favorite, LAYOUT_BASEITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_favorite_head_space, LAYOUT_BASEITEMFAVORITEHEADSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_footer_policy, LAYOUT_BASEITEMFOOTERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_general_message, LAYOUT_BASEITEMGENERALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_header_title, LAYOUT_BASEITEMHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_input, LAYOUT_BASEITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_input_layout, LAYOUT_BASEITEMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_input_warning_identity, LAYOUT_BASEITEMINPUTWARNINGIDENTITY);
    // If two puts used the same resource id, the later value would replace the earlier one, so
    // each R.layout field may appear only once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_nrc_id, LAYOUT_BASEITEMNRCID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_option, LAYOUT_BASEITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_photo_input, LAYOUT_BASEITEMPHOTOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_recommended_amount, LAYOUT_BASEITEMRECOMMENDEDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_selected_bank, LAYOUT_BASEITEMSELECTEDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_support, LAYOUT_BASEITEMSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_title_profile, LAYOUT_BASEITEMTITLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_title_text_only, LAYOUT_BASEITEMTITLETEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_transaction_child, LAYOUT_BASEITEMTRANSACTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_transaction_info, LAYOUT_BASEITEMTRANSACTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_transaction_pin, LAYOUT_BASEITEMTRANSACTIONPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_value_dropdown, LAYOUT_BASEITEMVALUEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_value_trans, LAYOUT_BASEITEMVALUETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_item_webview, LAYOUT_BASEITEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_layout_choose_date, LAYOUT_BASELAYOUTCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_list_value_config, LAYOUT_BASELISTVALUECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_recent_amount_viewholder, LAYOUT_BASERECENTAMOUNTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_recycleriew_layout, LAYOUT_BASERECYCLERIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_toolbar_layout, LAYOUT_BASETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_transaction_detail_footer, LAYOUT_BASETRANSACTIONDETAILFOOTER);
    // Last entry. The static block runs once when the class is first initialized, so the table is
    // complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsaria.money.customer.base.R.layout.base_view_screen_loading, LAYOUT_BASEVIEWSCREENLOADING);
  }

  /**
   * Builds the binding for a layout whose root is one view. It returns null only when the resource
   * id has no entry; for a known id it returns a new binding or throws. getTag is called on the
   * view only for a known id, so the view must be non-null there.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, for example a resource id of a layout that is not in the table, and
    // control then goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test relies on the constants starting at 1; a constant of 0 would look the same as an
    // unknown id and its layout could never be bound.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares against this same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // This null check comes before any layout-specific test, so its message does not name the
        // layout. It and the IllegalArgumentException thrown in the cases are both unchecked, so
        // callers need no throws clause.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same string used as the key for that layout
      // in InnerLayoutIdLookup. The literal's equals is called with the tag as argument, so a tag
      // that is not a String, such as an Integer, fails the test and reaches the throw instead of
      // a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEBOTTOMSHEETSHARING: {
          // Example: the base_bottom_sheet_sharing resource id gives 1, and a root tagged
          // "layout/base_bottom_sheet_sharing_0" passes, producing a
          // BaseBottomSheetSharingBindingImpl built on the given view and component.
          if("layout/base_bottom_sheet_sharing_0".equals(tag)) {
            return new BaseBottomSheetSharingBindingImpl(view, component);
          }
          // Any other tag ends here, including a valid tag for a different layout. String
          // concatenation puts the received tag's toString into the message, which helps show
          // which layout the view really came from.
          throw new IllegalArgumentException("The tag for base_bottom_sheet_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMSHEETMENU: {
          if("layout/base_bottomsheet_menu_0".equals(tag)) {
            return new BaseBottomsheetMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_bottomsheet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECHIPBUTTONVIEW: {
          if("layout/base_chip_button_view_0".equals(tag)) {
            return new BaseChipButtonViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_chip_button_view is invalid. Received: " + tag);
        }
        // Number 4. Both the tag test and the error text use base_config_input_fragment, so a
        // rename must change the literal here, the message and the key in InnerLayoutIdLookup
        // together.
        case  LAYOUT_BASECONFIGINPUTFRAGMENT: {
          if("layout/base_config_input_fragment_0".equals(tag)) {
            return new BaseConfigInputFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_config_input_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONFIGITEMINPUTLAYOUT: {
          if("layout/base_config_item_input_layout_0".equals(tag)) {
            return new BaseConfigItemInputLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_config_item_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONFIGITEMPROVIDERINFO: {
          if("layout/base_config_item_provider_info_0".equals(tag)) {
            return new BaseConfigItemProviderInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_config_item_provider_info is invalid. Received: " + tag);
        }
        // Trace for number 7: getLayoutId("layout/base_date_picker_0") returns
        // R.layout.base_date_picker, the lookup turns that id into 7, and this case checks the
        // same tag string again before building BaseDatePickerBindingImpl.
        case  LAYOUT_BASEDATEPICKER: {
          if("layout/base_date_picker_0".equals(tag)) {
            return new BaseDatePickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGDOWNLOADUPDATE: {
          if("layout/base_dialog_download_update_0".equals(tag)) {
            return new BaseDialogDownloadUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_dialog_download_update is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFAVORITETRANSACTIONLAYOUT: {
          if("layout/base_favorite_transaction_layout_0".equals(tag)) {
            return new BaseFavoriteTransactionLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_favorite_transaction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTBOTTOMDIALOG: {
          if("layout/base_fragment_bottom_dialog_0".equals(tag)) {
            return new BaseFragmentBottomDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_bottom_dialog is invalid. Received: " + tag);
        }
        // Number 11. A root tagged for base_fragment_contact_shimmer (12) but passed with this
        // resource id fails here, because the resource id alone selects the case.
        case  LAYOUT_BASEFRAGMENTCONTACTLIST: {
          if("layout/base_fragment_contact_list_0".equals(tag)) {
            return new BaseFragmentContactListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTCONTACTSHIMMER: {
          if("layout/base_fragment_contact_shimmer_0".equals(tag)) {
            return new BaseFragmentContactShimmerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_contact_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTCONTACTSHIMMERITEMS: {
          if("layout/base_fragment_contact_shimmer_items_0".equals(tag)) {
            return new BaseFragmentContactShimmerItemsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_contact_shimmer_items is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTDIALOGHARDSTOP: {
          if("layout/base_fragment_dialog_hard_stop_0".equals(tag)) {
            return new BaseFragmentDialogHardStopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_dialog_hard_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTORDERDETAILSHARINGTEMPLATE: {
          if("layout/base_fragment_order_detail_sharing_template_0".equals(tag)) {
            return new BaseFragmentOrderDetailSharingTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_order_detail_sharing_template is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTOTPVERIFICATION: {
          if("layout/base_fragment_otp_verification_0".equals(tag)) {
            return new BaseFragmentOtpVerificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTPROFILEINPUT: {
          if("layout/base_fragment_profile_input_0".equals(tag)) {
            return new BaseFragmentProfileInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_fragment_profile_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINPUTVIEW: {
          if("layout/base_input_view_0".equals(tag)) {
            return new BaseInputViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_input_view is invalid. Received: " + tag);
        }
        // Number 19. A view tagged "layout/base_input_view_0" is rejected here because equals
        // compares the full string, not a prefix.
        case  LAYOUT_BASEINPUTVIEWWITHBUTTON: {
          if("layout/base_input_view_with_button_0".equals(tag)) {
            return new BaseInputViewWithButtonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_input_view_with_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMACKINPUT: {
          if("layout/base_item_ack_input_0".equals(tag)) {
            return new BaseItemAckInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_ack_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMALLSERVICES: {
          if("layout/base_item_all_services_0".equals(tag)) {
            return new BaseItemAllServicesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_all_services is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMALLSERVICESCATEGORY: {
          if("layout/base_item_all_services_category_0".equals(tag)) {
            return new BaseItemAllServicesCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_all_services_category is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMALLSERVICESITEM: {
          if("layout/base_item_all_services_item_0".equals(tag)) {
            return new BaseItemAllServicesItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_all_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMCHANGELANGUAGE: {
          if("layout/base_item_change_language_0".equals(tag)) {
            return new BaseItemChangeLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMCONTACTHEADER: {
          if("layout/base_item_contact_header_0".equals(tag)) {
            return new BaseItemContactHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_contact_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMCONTACTLAYOUT: {
          if("layout/base_item_contact_layout_0".equals(tag)) {
            return new BaseItemContactLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMDISPLAY: {
          if("layout/base_item_display_0".equals(tag)) {
            return new BaseItemDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_display is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMDISPLAYAMOUNT: {
          if("layout/base_item_display_amount_0".equals(tag)) {
            return new BaseItemDisplayAmountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_display_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMEXCHANGERATE: {
          if("layout/base_item_exchange_rate_0".equals(tag)) {
            return new BaseItemExchangeRateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_exchange_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMFAVORITE: {
          if("layout/base_item_favorite_0".equals(tag)) {
            return new BaseItemFavoriteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMFAVORITEHEADSPACE: {
          if("layout/base_item_favorite_head_space_0".equals(tag)) {
            return new BaseItemFavoriteHeadSpaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_favorite_head_space is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMFOOTERPOLICY: {
          if("layout/base_item_footer_policy_0".equals(tag)) {
            return new BaseItemFooterPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_footer_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMGENERALMESSAGE: {
          if("layout/base_item_general_message_0".equals(tag)) {
            return new BaseItemGeneralMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_general_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMHEADERTITLE: {
          if("layout/base_item_header_title_0".equals(tag)) {
            return new BaseItemHeaderTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_header_title is invalid. Received: " + tag);
        }
        // Number 35. The view and component are passed straight to the constructor, and nothing
        // else from this method reaches the binding.
        case  LAYOUT_BASEITEMINPUT: {
          if("layout/base_item_input_0".equals(tag)) {
            return new BaseItemInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMINPUTLAYOUT: {
          if("layout/base_item_input_layout_0".equals(tag)) {
            return new BaseItemInputLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMINPUTWARNINGIDENTITY: {
          if("layout/base_item_input_warning_identity_0".equals(tag)) {
            return new BaseItemInputWarningIdentityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_input_warning_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMNRCID: {
          if("layout/base_item_nrc_id_0".equals(tag)) {
            return new BaseItemNrcIdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_nrc_id is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMOPTION: {
          if("layout/base_item_option_0".equals(tag)) {
            return new BaseItemOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMPHOTOINPUT: {
          if("layout/base_item_photo_input_0".equals(tag)) {
            return new BaseItemPhotoInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_photo_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECOMMENDEDAMOUNT: {
          if("layout/base_item_recommended_amount_0".equals(tag)) {
            return new BaseItemRecommendedAmountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_recommended_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMSELECTEDBANK: {
          if("layout/base_item_selected_bank_0".equals(tag)) {
            return new BaseItemSelectedBankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_selected_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMSUPPORT: {
          if("layout/base_item_support_0".equals(tag)) {
            return new BaseItemSupportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_support is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMTITLEPROFILE: {
          if("layout/base_item_title_profile_0".equals(tag)) {
            return new BaseItemTitleProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_title_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMTITLETEXTONLY: {
          if("layout/base_item_title_text_only_0".equals(tag)) {
            return new BaseItemTitleTextOnlyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_title_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMTRANSACTIONCHILD: {
          if("layout/base_item_transaction_child_0".equals(tag)) {
            return new BaseItemTransactionChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_transaction_child is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMTRANSACTIONINFO: {
          if("layout/base_item_transaction_info_0".equals(tag)) {
            return new BaseItemTransactionInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_transaction_info is invalid. Received: " + tag);
        }
        // Each successful branch constructs a new binding object and nothing is cached, so two
        // calls with the same view give two distinct bindings.
        case  LAYOUT_BASEITEMTRANSACTIONPIN: {
          if("layout/base_item_transaction_pin_0".equals(tag)) {
            return new BaseItemTransactionPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_transaction_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMVALUEDROPDOWN: {
          if("layout/base_item_value_dropdown_0".equals(tag)) {
            return new BaseItemValueDropdownBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_value_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMVALUETRANS: {
          if("layout/base_item_value_trans_0".equals(tag)) {
            return new BaseItemValueTransBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_value_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMWEBVIEW: {
          if("layout/base_item_webview_0".equals(tag)) {
            return new BaseItemWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_item_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTCHOOSEDATE: {
          if("layout/base_layout_choose_date_0".equals(tag)) {
            return new BaseLayoutChooseDateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_layout_choose_date is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTVALUECONFIG: {
          if("layout/base_list_value_config_0".equals(tag)) {
            return new BaseListValueConfigBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_list_value_config is invalid. Received: " + tag);
        }
        case  LAYOUT_BASERECENTAMOUNTVIEWHOLDER: {
          if("layout/base_recent_amount_viewholder_0".equals(tag)) {
            return new BaseRecentAmountViewholderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_recent_amount_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_BASERECYCLERIEWLAYOUT: {
          if("layout/base_recycleriew_layout_0".equals(tag)) {
            return new BaseRecycleriewLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_recycleriew_layout is invalid. Received: " + tag);
        }
        // Number 56. Like every case, it either returns from the method or throws, so control
        // never falls through into the next case.
        case  LAYOUT_BASETOOLBARLAYOUT: {
          if("layout/base_toolbar_layout_0".equals(tag)) {
            return new BaseToolbarLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETRANSACTIONDETAILFOOTER: {
          if("layout/base_transaction_detail_footer_0".equals(tag)) {
            return new BaseTransactionDetailFooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_transaction_detail_footer is invalid. Received: " + tag);
        }
        // Last case, number 58. There is no default branch: a value put into
        // INTERNAL_LAYOUT_ID_LOOKUP without a matching case would leave the switch and reach
        // return null without any error.
        case  LAYOUT_BASEVIEWSCREENLOADING: {
          if("layout/base_view_screen_loading_0".equals(tag)) {
            return new BaseViewScreenLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_view_screen_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id that has no entry, since every case that is entered returns
    // or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. No case builds a binding here,
   * so every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the resource id is unknown and the tag is never
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are never read, including any that are
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws the same RuntimeException as the
        // single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. Null and unknown tags both give
   * 0, the same value that marks "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/base_item_nrc_id_0" yields R.layout.base_item_nrc_id, which getDataBinder
    // maps to 38, where the same string then passes the tag check. The match is exact and includes
    // the "_0" suffix, so "layout/base_item_nrc_id" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 to 4 resolve; any other id, negative ones
   * included, returns null because SparseArray.get gives null for a missing key, so callers must
   * handle null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding six mappers in a fixed order. The capacity of 6
   * matches the number added, so the list does not grow. Each mapper is a new instance and none is
   * kept here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the androidx data binding base adapters mapper. The other five belong to
    // other packages of the program and to one third-party library, each under its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, with ids contiguous from 0. It is initialized on first
   * access to sKeys, which is the first convertBrIdToString call.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". Example: convertBrIdToString(4) returns "view_model", and
      // convertBrIdToString(5) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "view_model");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Each key is a tag literal that also appears in
   * exactly one case of getDataBinder, for the same layout, so the two directions agree. It is
   * initialized on first access to sKeys, which is the first getLayoutId call with a non-null tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are whole strings, so lookups are exact and case-sensitive. Values are resource ids,
     * not the internal numbers 1 to 58.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Example: this key gives R.layout.base_bottom_sheet_sharing, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, the case whose tag check accepts this same string.
      sKeys.put("layout/base_bottom_sheet_sharing_0", com.talsaria.money.customer.base.R.layout.base_bottom_sheet_sharing);
      sKeys.put("layout/base_bottomsheet_menu_0", com.talsaria.money.customer.base.R.layout.base_bottomsheet_menu);
      sKeys.put("layout/base_chip_button_view_0", com.talsaria.money.customer.base.R.layout.base_chip_button_view);
      sKeys.put("layout/base_config_input_fragment_0", com.talsaria.money.customer.base.R.layout.base_config_input_fragment);
      sKeys.put("layout/base_config_item_input_layout_0", com.talsaria.money.customer.base.R.layout.base_config_item_input_layout);
      sKeys.put("layout/base_config_item_provider_info_0", com.talsaria.money.customer.base.R.layout.base_config_item_provider_info);
      sKeys.put("layout/base_date_picker_0", com.talsaria.money.customer.base.R.layout.base_date_picker);
      sKeys.put("layout/base_dialog_download_update_0", com.talsaria.money.customer.base.R.layout.base_dialog_download_update);
      sKeys.put("layout/base_favorite_transaction_layout_0", com.talsaria.money.customer.base.R.layout.base_favorite_transaction_layout);
      sKeys.put("layout/base_fragment_bottom_dialog_0", com.talsaria.money.customer.base.R.layout.base_fragment_bottom_dialog);
      sKeys.put("layout/base_fragment_contact_list_0", com.talsaria.money.customer.base.R.layout.base_fragment_contact_list);
      sKeys.put("layout/base_fragment_contact_shimmer_0", com.talsaria.money.customer.base.R.layout.base_fragment_contact_shimmer);
      sKeys.put("layout/base_fragment_contact_shimmer_items_0", com.talsaria.money.customer.base.R.layout.base_fragment_contact_shimmer_items);
      sKeys.put("layout/base_fragment_dialog_hard_stop_0", com.talsaria.money.customer.base.R.layout.base_fragment_dialog_hard_stop);
      sKeys.put("layout/base_fragment_order_detail_sharing_template_0", com.talsaria.money.customer.base.R.layout.base_fragment_order_detail_sharing_template);
      sKeys.put("layout/base_fragment_otp_verification_0", com.talsaria.money.customer.base.R.layout.base_fragment_otp_verification);
      sKeys.put("layout/base_fragment_profile_input_0", com.talsaria.money.customer.base.R.layout.base_fragment_profile_input);
      sKeys.put("layout/base_input_view_0", com.talsaria.money.customer.base.R.layout.base_input_view);
      sKeys.put("layout/base_input_view_with_button_0", com.talsaria.money.customer.base.R.layout.base_input_view_with_button);
      sKeys.put("layout/base_item_ack_input_0", com.talsaria.money.customer.base.R.layout.base_item_ack_input);
      sKeys.put("layout/base_item_all_services_0", com.talsaria.money.customer.base.R.layout.base_item_all_services);
      sKeys.put("layout/base_item_all_services_category_0", com.talsaria.money.customer.base.R.layout.base_item_all_services_category);
      sKeys.put("layout/base_item_all_services_item_0", com.talsaria.money.customer.base.R.layout.base_item_all_services_item);
      sKeys.put("layout/base_item_change_language_0", com.talsaria.money.customer.base.R.layout.base_item_change_language);
      sKeys.put("layout/base_item_contact_header_0", com.talsaria.money.customer.base.R.layout.base_item_contact_header);
      sKeys.put("layout/base_item_contact_layout_0", com.talsaria.money.customer.base.R.layout.base_item_contact_layout);
      sKeys.put("layout/base_item_display_0", com.talsaria.money.customer.base.R.layout.base_item_display);
      sKeys.put("layout/base_item_display_amount_0", com.talsaria.money.customer.base.R.layout.base_item_display_amount);
      sKeys.put("layout/base_item_exchange_rate_0", com.talsaria.money.customer.base.R.layout.base_item_exchange_rate);
      sKeys.put("layout/base_item_favorite_0", com.talsaria.money.customer.base.R.layout.base_item_favorite);
      sKeys.put("layout/base_item_favorite_head_space_0", com.talsaria.money.customer.base.R.layout.base_item_favorite_head_space);
      sKeys.put("layout/base_item_footer_policy_0", com.talsaria.money.customer.base.R.layout.base_item_footer_policy);
      sKeys.put("layout/base_item_general_message_0", com.talsaria.money.customer.base.R.layout.base_item_general_message);
      sKeys.put("layout/base_item_header_title_0", com.talsaria.money.customer.base.R.layout.base_item_header_title);
      // The keys for base_item_input and base_item_input_layout are separate entries, and a
      // HashMap lookup never matches one by the other's prefix.
      sKeys.put("layout/base_item_input_0", com.talsaria.money.customer.base.R.layout.base_item_input);
      sKeys.put("layout/base_item_input_layout_0", com.talsaria.money.customer.base.R.layout.base_item_input_layout);
      sKeys.put("layout/base_item_input_warning_identity_0", com.talsaria.money.customer.base.R.layout.base_item_input_warning_identity);
      sKeys.put("layout/base_item_nrc_id_0", com.talsaria.money.customer.base.R.layout.base_item_nrc_id);
      sKeys.put("layout/base_item_option_0", com.talsaria.money.customer.base.R.layout.base_item_option);
      sKeys.put("layout/base_item_photo_input_0", com.talsaria.money.customer.base.R.layout.base_item_photo_input);
      sKeys.put("layout/base_item_recommended_amount_0", com.talsaria.money.customer.base.R.layout.base_item_recommended_amount);
      sKeys.put("layout/base_item_selected_bank_0", com.talsaria.money.customer.base.R.layout.base_item_selected_bank);
      sKeys.put("layout/base_item_support_0", com.talsaria.money.customer.base.R.layout.base_item_support);
      sKeys.put("layout/base_item_title_profile_0", com.talsaria.money.customer.base.R.layout.base_item_title_profile);
      sKeys.put("layout/base_item_title_text_only_0", com.talsaria.money.customer.base.R.layout.base_item_title_text_only);
      sKeys.put("layout/base_item_transaction_child_0", com.talsaria.money.customer.base.R.layout.base_item_transaction_child);
      sKeys.put("layout/base_item_transaction_info_0", com.talsaria.money.customer.base.R.layout.base_item_transaction_info);
      sKeys.put("layout/base_item_transaction_pin_0", com.talsaria.money.customer.base.R.layout.base_item_transaction_pin);
      sKeys.put("layout/base_item_value_dropdown_0", com.talsaria.money.customer.base.R.layout.base_item_value_dropdown);
      sKeys.put("layout/base_item_value_trans_0", com.talsaria.money.customer.base.R.layout.base_item_value_trans);
      sKeys.put("layout/base_item_webview_0", com.talsaria.money.customer.base.R.layout.base_item_webview);
      sKeys.put("layout/base_layout_choose_date_0", com.talsaria.money.customer.base.R.layout.base_layout_choose_date);
      sKeys.put("layout/base_list_value_config_0", com.talsaria.money.customer.base.R.layout.base_list_value_config);
      sKeys.put("layout/base_recent_amount_viewholder_0", com.talsaria.money.customer.base.R.layout.base_recent_amount_viewholder);
      sKeys.put("layout/base_recycleriew_layout_0", com.talsaria.money.customer.base.R.layout.base_recycleriew_layout);
      sKeys.put("layout/base_toolbar_layout_0", com.talsaria.money.customer.base.R.layout.base_toolbar_layout);
      sKeys.put("layout/base_transaction_detail_footer_0", com.talsaria.money.customer.base.R.layout.base_transaction_detail_footer);
      // Final entry. A key put twice would keep only the later value, so each tag string must
      // appear once in this block.
      sKeys.put("layout/base_view_screen_loading_0", com.talsaria.money.customer.base.R.layout.base_view_screen_loading);
    }
  }
}
