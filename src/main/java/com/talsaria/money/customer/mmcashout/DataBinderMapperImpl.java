/*
 * Resolves this module's data binding layouts: a layout resource id is turned into a small local
 * constant, the view's tag is checked against the exact string for that layout, and the matching
 * binding class is built. The reverse map from tag to layout id and the map from binding variable
 * ids to names serve the opposite lookups, while collectDependencies names the mappers of other
 * modules. All lookup tables are static and filled once when the class loads, so they must stay in
 * step: each layout needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an entry in
 * InnerLayoutIdLookup.
 */
package com.talsaria.money.customer.mmcashout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmcashout.databinding.MmcashoutBankAccountUnlinkDialogBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutBankInfoDialogBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentAddedBankAccBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentGuideLinkBankAccBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentMenuListBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentOtpVerificationBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentVerifyAccHelpBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutInstructionWebviewFragmentBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutLinkAccWebviewFragmentBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutLinkedBankAccFragmentBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBindingImpl;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutVerifyBankAccFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and none is 0, because 0 is what SparseIntArray.get returns for a
   * missing key and getDataBinder reads 0 as a layout not handled here.
   */
  private static final int LAYOUT_MMCASHOUTBANKACCOUNTUNLINKDIALOG = 1;

  private static final int LAYOUT_MMCASHOUTBANKINFODIALOG = 2;

  private static final int LAYOUT_MMCASHOUTFRAGMENTADDEDBANKACC = 3;

  private static final int LAYOUT_MMCASHOUTFRAGMENTGUIDELINKBANKACC = 4;

  private static final int LAYOUT_MMCASHOUTFRAGMENTMENULIST = 5;

  private static final int LAYOUT_MMCASHOUTFRAGMENTOTPVERIFICATION = 6;

  private static final int LAYOUT_MMCASHOUTFRAGMENTVERIFYACCHELP = 7;

  private static final int LAYOUT_MMCASHOUTINSTRUCTIONWEBVIEWFRAGMENT = 8;

  private static final int LAYOUT_MMCASHOUTLINKACCWEBVIEWFRAGMENT = 9;

  private static final int LAYOUT_MMCASHOUTLINKEDBANKACCFRAGMENT = 10;

  private static final int LAYOUT_MMCASHOUTMENUITEM = 11;

  private static final int LAYOUT_MMCASHOUTVERIFYBANKACCFRAGMENT = 12;

  /**
   * Maps each R.layout id of this module to its local constant; the capacity of 12 matches the
   * number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs one layout with the constant its switch case tests, e.g. mmcashout_menu_item
    // maps to 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_bank_account_unlink_dialog, LAYOUT_MMCASHOUTBANKACCOUNTUNLINKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_bank_info_dialog, LAYOUT_MMCASHOUTBANKINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_fragment_added_bank_acc, LAYOUT_MMCASHOUTFRAGMENTADDEDBANKACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_fragment_guide_link_bank_acc, LAYOUT_MMCASHOUTFRAGMENTGUIDELINKBANKACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_fragment_menu_list, LAYOUT_MMCASHOUTFRAGMENTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_fragment_otp_verification, LAYOUT_MMCASHOUTFRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_fragment_verify_acc_help, LAYOUT_MMCASHOUTFRAGMENTVERIFYACCHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_instruction_webview_fragment, LAYOUT_MMCASHOUTINSTRUCTIONWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_link_acc_webview_fragment, LAYOUT_MMCASHOUTLINKACCWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_linked_bank_acc_fragment, LAYOUT_MMCASHOUTLINKEDBANKACCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_menu_item, LAYOUT_MMCASHOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmcashout_verify_bank_acc_fragment, LAYOUT_MMCASHOUTVERIFYBANKACCFRAGMENT);
  }

  /**
   * Builds the binding for a single root view: the layout id is looked up, the view must carry a
   * tag, and the tag must equal the exact string for that layout before the matching Impl is
   * constructed with the view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, so the whole block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag must be the layout's own string, e.g. layout/mmcashout_menu_item_0 for
      // mmcashout_menu_item.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails at once with RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: layoutId R.layout.mmcashout_menu_item gives 11, case
      // LAYOUT_MMCASHOUTMENUITEM compares the tag with layout/mmcashout_menu_item_0 and, on a
      // match, returns a new MmcashoutMenuItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_MMCASHOUTBANKACCOUNTUNLINKDIALOG: {
          if ("layout/mmcashout_bank_account_unlink_dialog_0".equals(tag)) {
            return new MmcashoutBankAccountUnlinkDialogBindingImpl(view, component);
          }
          // A tag belonging to another layout, or any non-matching object, is rejected with its
          // value in the message instead of building the wrong binding class.
          throw new IllegalArgumentException("The tag for mmcashout_bank_account_unlink_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTBANKINFODIALOG: {
          if ("layout/mmcashout_bank_info_dialog_0".equals(tag)) {
            return new MmcashoutBankInfoDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_bank_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTFRAGMENTADDEDBANKACC: {
          if ("layout/mmcashout_fragment_added_bank_acc_0".equals(tag)) {
            return new MmcashoutFragmentAddedBankAccBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_fragment_added_bank_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTFRAGMENTGUIDELINKBANKACC: {
          if ("layout/mmcashout_fragment_guide_link_bank_acc_0".equals(tag)) {
            return new MmcashoutFragmentGuideLinkBankAccBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_fragment_guide_link_bank_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTFRAGMENTMENULIST: {
          if ("layout/mmcashout_fragment_menu_list_0".equals(tag)) {
            return new MmcashoutFragmentMenuListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_fragment_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTFRAGMENTOTPVERIFICATION: {
          if ("layout/mmcashout_fragment_otp_verification_0".equals(tag)) {
            return new MmcashoutFragmentOtpVerificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTFRAGMENTVERIFYACCHELP: {
          if ("layout/mmcashout_fragment_verify_acc_help_0".equals(tag)) {
            return new MmcashoutFragmentVerifyAccHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_fragment_verify_acc_help is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTINSTRUCTIONWEBVIEWFRAGMENT: {
          if ("layout/mmcashout_instruction_webview_fragment_0".equals(tag)) {
            return new MmcashoutInstructionWebviewFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_instruction_webview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTLINKACCWEBVIEWFRAGMENT: {
          if ("layout/mmcashout_link_acc_webview_fragment_0".equals(tag)) {
            return new MmcashoutLinkAccWebviewFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_link_acc_webview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTLINKEDBANKACCFRAGMENT: {
          if ("layout/mmcashout_linked_bank_acc_fragment_0".equals(tag)) {
            return new MmcashoutLinkedBankAccFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_linked_bank_acc_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTMENUITEM: {
          if ("layout/mmcashout_menu_item_0".equals(tag)) {
            return new MmcashoutMenuItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCASHOUTVERIFYBANKACCFRAGMENT: {
          if ("layout/mmcashout_verify_bank_acc_fragment_0".equals(tag)) {
            return new MmcashoutVerifyBankAccFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mmcashout_verify_bank_acc_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every local id from
    // 1 to 12 has a case that returns or throws; null tells the caller this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Variant for layouts bound over several root views; it returns null in every case and throws
   * only when the layout is known here and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for view tags only if a valid id has been assigned to this layout
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id; null or unknown tags give 0, e.g.
   * layout/mmcashout_bank_info_dialog_0 gives R.layout.mmcashout_bank_info_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, which would throw when auto-unboxed, so null is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, e.g. 4 gives view_model; ids
   * outside 0 to 4 return null, since SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so layouts outside this
   * module can be resolved through them; a fresh list of new mapper instances is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added below.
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
     * Capacity 5 matches the five variable ids put below, numbered 0 to 4.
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
     * Keyed by the same tag strings that getDataBinder compares against, so a tag changed in one
     * place must be changed in both.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/mmcashout_bank_account_unlink_dialog_0", R.layout.mmcashout_bank_account_unlink_dialog);
      sKeys.put("layout/mmcashout_bank_info_dialog_0", R.layout.mmcashout_bank_info_dialog);
      sKeys.put("layout/mmcashout_fragment_added_bank_acc_0", R.layout.mmcashout_fragment_added_bank_acc);
      sKeys.put("layout/mmcashout_fragment_guide_link_bank_acc_0", R.layout.mmcashout_fragment_guide_link_bank_acc);
      sKeys.put("layout/mmcashout_fragment_menu_list_0", R.layout.mmcashout_fragment_menu_list);
      sKeys.put("layout/mmcashout_fragment_otp_verification_0", R.layout.mmcashout_fragment_otp_verification);
      sKeys.put("layout/mmcashout_fragment_verify_acc_help_0", R.layout.mmcashout_fragment_verify_acc_help);
      sKeys.put("layout/mmcashout_instruction_webview_fragment_0", R.layout.mmcashout_instruction_webview_fragment);
      sKeys.put("layout/mmcashout_link_acc_webview_fragment_0", R.layout.mmcashout_link_acc_webview_fragment);
      sKeys.put("layout/mmcashout_linked_bank_acc_fragment_0", R.layout.mmcashout_linked_bank_acc_fragment);
      sKeys.put("layout/mmcashout_menu_item_0", R.layout.mmcashout_menu_item);
      sKeys.put("layout/mmcashout_verify_bank_acc_fragment_0", R.layout.mmcashout_verify_bank_acc_fragment);
    }
  }
}
