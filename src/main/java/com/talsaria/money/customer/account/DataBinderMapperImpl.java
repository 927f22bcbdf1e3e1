/*
 * Turns this module's layout resource ids and root-view tags into the matching generated binding
 * objects, and maps binding variable ids to their names. The tables are filled once in static
 * initializers and only read afterwards. getDataBinder turns a resource id into a local index from
 * 1 to 19 through layoutIds, checks that the view's tag is the exact tag string for that layout,
 * and then builds the binding. getLayoutId goes the other way, from a tag to a resource id,
 * through LayoutTagMap. collectDependencies supplies the mappers of other modules, which hold the
 * bindings this class does not.
 */
package com.talsaria.money.customer.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.databinding.AccountBottomsheetBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountFragmentConnectedMerchantsBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountFragmentCropProfileImageBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountFragmentDetailRevampBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountFragmentMenuBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountFragmentMenuChildBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemDetailBlankBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemDetailContentFooterBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemDetailContentRevampBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemDetailFooterRevampBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuBalanceBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuChangeLanguageBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuContentBiometricBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuContentNormalBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuFooterBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuHeaderBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuProfileHeaderBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMenuSignOutBindingImpl;
import com.talsaria.money.customer.account.databinding.AccountItemMerchantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override is final, so subclasses cannot change the lookups; every answer comes from the
 * three static tables declared in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
    // "not a layout of this module". Adding a layout needs a new index here, a matching case in
    // getDataBinder and a tag entry in LayoutTagMap, or lookups for it return null or 0.
    layoutIds.put(R.layout.account_bottomsheet, 1);
    layoutIds.put(R.layout.account_fragment_connected_merchants, 2);
    layoutIds.put(R.layout.account_fragment_crop_profile_image, 3);
    layoutIds.put(R.layout.account_fragment_detail_revamp, 4);
    layoutIds.put(R.layout.account_fragment_menu, 5);
    layoutIds.put(R.layout.account_fragment_menu_child, 6);
    layoutIds.put(R.layout.account_item_detail_blank, 7);
    layoutIds.put(R.layout.account_item_detail_content_footer, 8);
    layoutIds.put(R.layout.account_item_detail_content_revamp, 9);
    layoutIds.put(R.layout.account_item_detail_footer_revamp, 10);
    layoutIds.put(R.layout.account_item_menu_balance, 11);
    layoutIds.put(R.layout.account_item_menu_change_language, 12);
    layoutIds.put(R.layout.account_item_menu_content_biometric, 13);
    layoutIds.put(R.layout.account_item_menu_content_normal, 14);
    layoutIds.put(R.layout.account_item_menu_footer, 15);
    layoutIds.put(R.layout.account_item_menu_header, 16);
    layoutIds.put(R.layout.account_item_menu_profile_header, 17);
    layoutIds.put(R.layout.account_item_menu_sign_out, 18);
    layoutIds.put(R.layout.account_item_merchant, 19);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list grows past its initial capacity as entries are added; only its contents matter to
    // callers.
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    // Adds the mappers of the modules this one depends on.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a fresh mapper instance for another module, so layouts and variable ids
    // declared there resolve through that module's own tables, not through this class.
    list.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    // A third-party library's mapper sits in the same list, so its layouts are covered the same
    // way as the app's own modules.
    list.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return list;
  }

  /**
   * Returns null for any layout id absent from layoutIds and for any index the switch does not
   * handle; otherwise it returns a new binding or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A positive value means the id belongs to this module. A foreign id gives 0 and skips
    // straight to the null return without touching the view.
    if (localizedLayoutId > 0) {
      // The tag must be present before the index is dispatched, so an untagged root of a known
      // layout fails with a RuntimeException, not with the per-layout message.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<layout name>_0". For example,
      // R.layout.account_item_merchant maps to 19, so the view's tag must equal
      // "layout/account_item_merchant_0" before an AccountItemMerchantBindingImpl is built.
      switch (localizedLayoutId) {
        case 1:
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and leads to the IllegalArgumentException, with no cast error.
          if (!"layout/account_bottomsheet_0".equals(tag)) {
            // The message names the expected layout and shows the tag actually received, to tell a
            // wrong tag apart from a missing one.
            throw new IllegalArgumentException("The tag for account_bottomsheet is invalid. Received: " + tag);
          }
          return new AccountBottomsheetBindingImpl(view, component);
        case 2:
          if (!"layout/account_fragment_connected_merchants_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_fragment_connected_merchants is invalid. Received: " + tag);
          }
          return new AccountFragmentConnectedMerchantsBindingImpl(view, component);
        case 3:
          if (!"layout/account_fragment_crop_profile_image_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_fragment_crop_profile_image is invalid. Received: " + tag);
          }
          return new AccountFragmentCropProfileImageBindingImpl(view, component);
        case 4:
          if (!"layout/account_fragment_detail_revamp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_fragment_detail_revamp is invalid. Received: " + tag);
          }
          return new AccountFragmentDetailRevampBindingImpl(view, component);
        case 5:
          if (!"layout/account_fragment_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_fragment_menu is invalid. Received: " + tag);
          }
          return new AccountFragmentMenuBindingImpl(view, component);
        case 6:
          if (!"layout/account_fragment_menu_child_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_fragment_menu_child is invalid. Received: " + tag);
          }
          return new AccountFragmentMenuChildBindingImpl(view, component);
        case 7:
          if (!"layout/account_item_detail_blank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_detail_blank is invalid. Received: " + tag);
          }
          return new AccountItemDetailBlankBindingImpl(view, component);
        case 8:
          if (!"layout/account_item_detail_content_footer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_detail_content_footer is invalid. Received: " + tag);
          }
          return new AccountItemDetailContentFooterBindingImpl(view, component);
        case 9:
          if (!"layout/account_item_detail_content_revamp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_detail_content_revamp is invalid. Received: " + tag);
          }
          return new AccountItemDetailContentRevampBindingImpl(view, component);
        case 10:
          if (!"layout/account_item_detail_footer_revamp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_detail_footer_revamp is invalid. Received: " + tag);
          }
          return new AccountItemDetailFooterRevampBindingImpl(view, component);
        case 11:
          if (!"layout/account_item_menu_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_balance is invalid. Received: " + tag);
          }
          return new AccountItemMenuBalanceBindingImpl(view, component);
        case 12:
          if (!"layout/account_item_menu_change_language_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_change_language is invalid. Received: " + tag);
          }
          return new AccountItemMenuChangeLanguageBindingImpl(view, component);
        case 13:
          if (!"layout/account_item_menu_content_biometric_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_content_biometric is invalid. Received: " + tag);
          }
          return new AccountItemMenuContentBiometricBindingImpl(view, component);
        case 14:
          if (!"layout/account_item_menu_content_normal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_content_normal is invalid. Received: " + tag);
          }
          return new AccountItemMenuContentNormalBindingImpl(view, component);
        case 15:
          if (!"layout/account_item_menu_footer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_footer is invalid. Received: " + tag);
          }
          return new AccountItemMenuFooterBindingImpl(view, component);
        case 16:
          if (!"layout/account_item_menu_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_header is invalid. Received: " + tag);
          }
          return new AccountItemMenuHeaderBindingImpl(view, component);
        case 17:
          if (!"layout/account_item_menu_profile_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_profile_header is invalid. Received: " + tag);
          }
          return new AccountItemMenuProfileHeaderBindingImpl(view, component);
        case 18:
          if (!"layout/account_item_menu_sign_out_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_menu_sign_out is invalid. Received: " + tag);
          }
          return new AccountItemMenuSignOutBindingImpl(view, component);
        case 19:
          if (!"layout/account_item_merchant_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_item_merchant is invalid. Received: " + tag);
          }
          return new AccountItemMerchantBindingImpl(view, component);
        // Indices 1 to 19 are all handled above, so this branch is reached only if layoutIds held
        // a positive value with no case, and it falls through to null.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * This is the reverse of getDataBinder's check: a tag string goes in and a resource id comes
   * out.
   */
  @Override
  public final int getLayoutId(String tag) {
    int defaultId = 0;
    // A null tag returns 0 before any lookup is made.
    if (tag == null) {
      return 0;
    }
    // An unknown tag finds no map entry and yields defaultId, 0. For example,
    // "layout/account_fragment_menu_0" yields R.layout.account_fragment_menu.
    Integer layoutId = LayoutTagMap.layoutIdsByTag.get(tag);
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  /**
   * None of this module's layouts builds a binding from several root views, so this variant always
   * returns null. The only check is whether the first view of a known layout is missing its tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right, so a null or empty array and a foreign layout id
    // both return null without reading any tag.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an id with no entry, so only ids 0 to 5 produce a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdNames.brNames.get(localId);
  }

  /**
   * Holds the reverse mapping of tags to resource ids. It is nested, so it is only initialised
   * when getLayoutId first reads it.
   */
  public static final class LayoutTagMap {
    /**
     * Every key must equal, character for character, the tag string that the matching case in
     * getDataBinder accepts, so that a tag this map resolves is also one the binder accepts.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(19);

    static {
      // The values are resource ids, not the local indices 1 to 19, which is why getLayoutId can
      // return them directly.
      layoutIdsByTag.put("layout/account_bottomsheet_0", R.layout.account_bottomsheet);
      layoutIdsByTag.put("layout/account_fragment_connected_merchants_0", R.layout.account_fragment_connected_merchants);
      layoutIdsByTag.put("layout/account_fragment_crop_profile_image_0", R.layout.account_fragment_crop_profile_image);
      layoutIdsByTag.put("layout/account_fragment_detail_revamp_0", R.layout.account_fragment_detail_revamp);
      layoutIdsByTag.put("layout/account_fragment_menu_0", R.layout.account_fragment_menu);
      layoutIdsByTag.put("layout/account_fragment_menu_child_0", R.layout.account_fragment_menu_child);
      layoutIdsByTag.put("layout/account_item_detail_blank_0", R.layout.account_item_detail_blank);
      layoutIdsByTag.put("layout/account_item_detail_content_footer_0", R.layout.account_item_detail_content_footer);
      layoutIdsByTag.put("layout/account_item_detail_content_revamp_0", R.layout.account_item_detail_content_revamp);
      layoutIdsByTag.put("layout/account_item_detail_footer_revamp_0", R.layout.account_item_detail_footer_revamp);
      layoutIdsByTag.put("layout/account_item_menu_balance_0", R.layout.account_item_menu_balance);
      layoutIdsByTag.put("layout/account_item_menu_change_language_0", R.layout.account_item_menu_change_language);
      layoutIdsByTag.put("layout/account_item_menu_content_biometric_0", R.layout.account_item_menu_content_biometric);
      layoutIdsByTag.put("layout/account_item_menu_content_normal_0", R.layout.account_item_menu_content_normal);
      layoutIdsByTag.put("layout/account_item_menu_footer_0", R.layout.account_item_menu_footer);
      layoutIdsByTag.put("layout/account_item_menu_header_0", R.layout.account_item_menu_header);
      layoutIdsByTag.put("layout/account_item_menu_profile_header_0", R.layout.account_item_menu_profile_header);
      layoutIdsByTag.put("layout/account_item_menu_sign_out_0", R.layout.account_item_menu_sign_out);
      layoutIdsByTag.put("layout/account_item_merchant_0", R.layout.account_item_merchant);
    }
  }

  /**
   * Holds the names of the binding variable ids in this module, read only by convertBrIdToString.
   */
  public static final class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<>(6);

    static {
      // The ids run from 0 to 5 with no gaps, so the initial capacity of 6 covers every entry.
      brNames.put(0, "_all");
      brNames.put(1, "inputDataProfile");
      brNames.put(2, "itemInputDetail");
      brNames.put(3, "item_data");
      brNames.put(4, "partner");
      brNames.put(5, "view_model");
    }
  }
}
