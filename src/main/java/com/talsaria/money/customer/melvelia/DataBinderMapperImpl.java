/*
 * Builds Android data-binding objects for this module's nine layouts. A layout resource id maps to
 * a local index from 1 to 9. The root view's tag must then equal the matching "layout/<name>_0"
 * string, and the binding class for that index is built. getLayoutId does the reverse, turning a
 * tag string into a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding variable ids 0 to 4 into names through InnerBrLookup. collectDependencies returns the
 * mappers of six other modules. The static tables are filled once at class load and are only read
 * after that.
 */
package com.talsaria.money.customer.melvelia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.databinding.MelveliaConfirmFragmentBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaMyvoucherTabFragmentBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaMyvoucherTabItemBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaRedeemDetailFragmentBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaSuccessFragmentBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaTabFragmentBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaVoucherDetailFragmentBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaVoucherItemBindingImpl;
import com.talsaria.money.customer.melvelia.databinding.MelveliaVouchersListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used in getDataBinder.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(9);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
    // layout that does not belong to this module.
    LAYOUT_IDS.put(R.layout.melvelia_confirm_fragment, 1);
    LAYOUT_IDS.put(R.layout.melvelia_myvoucher_tab_fragment, 2);
    LAYOUT_IDS.put(R.layout.melvelia_myvoucher_tab_item, 3);
    LAYOUT_IDS.put(R.layout.melvelia_redeem_detail_fragment, 4);
    LAYOUT_IDS.put(R.layout.melvelia_success_fragment, 5);
    LAYOUT_IDS.put(R.layout.melvelia_tab_fragment, 6);
    LAYOUT_IDS.put(R.layout.melvelia_voucher_detail_fragment, 7);
    LAYOUT_IDS.put(R.layout.melvelia_voucher_item, 8);
    LAYOUT_IDS.put(R.layout.melvelia_vouchers_list_fragment, 9);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; adding a dependency only grows the
    // list.
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    list.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in LAYOUT_IDS this yields 0, the whole block is skipped and the method
    // returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose root view has no tag throws
      // here whatever its index.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          // The tag must match exactly. For example, layoutId R.layout.melvelia_confirm_fragment
          // gives index 1; a view tagged "layout/melvelia_confirm_fragment_0" gets a
          // MelveliaConfirmFragmentBindingImpl, and any other tag throws IllegalArgumentException
          // naming the received tag.
          if (!"layout/melvelia_confirm_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_confirm_fragment is invalid. Received: " + tag);
          }
          return new MelveliaConfirmFragmentBindingImpl(view, component);
        case 2:
          if (!"layout/melvelia_myvoucher_tab_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_myvoucher_tab_fragment is invalid. Received: " + tag);
          }
          return new MelveliaMyvoucherTabFragmentBindingImpl(view, component);
        case 3:
          if (!"layout/melvelia_myvoucher_tab_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_myvoucher_tab_item is invalid. Received: " + tag);
          }
          return new MelveliaMyvoucherTabItemBindingImpl(view, component);
        case 4:
          if (!"layout/melvelia_redeem_detail_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_redeem_detail_fragment is invalid. Received: " + tag);
          }
          return new MelveliaRedeemDetailFragmentBindingImpl(view, component);
        case 5:
          if (!"layout/melvelia_success_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_success_fragment is invalid. Received: " + tag);
          }
          return new MelveliaSuccessFragmentBindingImpl(view, component);
        case 6:
          if (!"layout/melvelia_tab_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_tab_fragment is invalid. Received: " + tag);
          }
          return new MelveliaTabFragmentBindingImpl(view, component);
        case 7:
          if (!"layout/melvelia_voucher_detail_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_voucher_detail_fragment is invalid. Received: " + tag);
          }
          return new MelveliaVoucherDetailFragmentBindingImpl(view, component);
        case 8:
          if (!"layout/melvelia_voucher_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_voucher_item is invalid. Received: " + tag);
          }
          return new MelveliaVoucherItemBindingImpl(view, component);
        case 9:
          if (!"layout/melvelia_vouchers_list_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for melvelia_vouchers_list_fragment is invalid. Received: " + tag);
          }
          return new MelveliaVouchersListFragmentBindingImpl(view, component);
        // Every index stored in LAYOUT_IDS has its own case, so this branch only runs if the table
        // and the switch fall out of step; it then falls through to return null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is the same value LAYOUT_IDS uses for "not
    // found".
    int defaultId = 0;
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. This overload never builds a binding: it throws for a
    // known layout whose first view is untagged, and returns null in every other case, including a
    // null or empty array.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids outside 0 to 4.
    return InnerBrLookup.KEYS.get(id);
  }

  public static final class InnerLayoutIdLookup {
    /**
     * These keys must stay identical to the tag strings checked in getDataBinder; changing one
     * without the other breaks the round trip between tag and layout id.
     */
    public static final HashMap<String, Integer> KEYS = new HashMap<>(9);

    static {
      KEYS.put("layout/melvelia_confirm_fragment_0", R.layout.melvelia_confirm_fragment);
      KEYS.put("layout/melvelia_myvoucher_tab_fragment_0", R.layout.melvelia_myvoucher_tab_fragment);
      KEYS.put("layout/melvelia_myvoucher_tab_item_0", R.layout.melvelia_myvoucher_tab_item);
      KEYS.put("layout/melvelia_redeem_detail_fragment_0", R.layout.melvelia_redeem_detail_fragment);
      KEYS.put("layout/melvelia_success_fragment_0", R.layout.melvelia_success_fragment);
      KEYS.put("layout/melvelia_tab_fragment_0", R.layout.melvelia_tab_fragment);
      KEYS.put("layout/melvelia_voucher_detail_fragment_0", R.layout.melvelia_voucher_detail_fragment);
      KEYS.put("layout/melvelia_voucher_item_0", R.layout.melvelia_voucher_item);
      KEYS.put("layout/melvelia_vouchers_list_fragment_0", R.layout.melvelia_vouchers_list_fragment);
    }
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> KEYS = new SparseArray<>(5);

    static {
      // Id 0, "_all", is the binding-wide entry; the other ids name the variables used in this
      // module's layouts.
      KEYS.put(0, "_all");
      KEYS.put(1, "inputDataProfile");
      KEYS.put(2, "itemInputDetail");
      KEYS.put(3, "item_data");
      KEYS.put(4, "view_model");
    }
  }
}
