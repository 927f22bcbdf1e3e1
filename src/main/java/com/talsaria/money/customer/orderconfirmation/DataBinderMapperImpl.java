/*
 * Maps Android layout resource ids and view tag strings to the binding classes for this module's
 * 32 layouts, and turns binding variable ids into names. getDataBinder first translates a layout
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 32. It then checks the root
 * view's tag against the exact string expected for that layout and either builds the matching
 * binding or throws. getLayoutId works the other way, from a tag string back to a layout id
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables
 * are filled in static initializers, so they are complete by the time any method of the class can
 * run.
 */
package com.talsaria.money.customer.orderconfirmation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentOrderConfirmBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentOrderDetailBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentPinBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutCancelBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutCodeBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutStatusBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutTransactionTotalBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCopyableTransactionDetailBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemIrConfirmNoteBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmHeaderBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeAmountBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeSeeMoreBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptCodeBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptNoteBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptServiceBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptStatusBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptUserBalanceBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemRichTextTransparentBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemSeemoreTransactionDetailBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemServiceNameTransactionDetailBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemSpaceBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTitleTransactionDetailBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionDetailBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionDrVoucherBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionFooterBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionHeaderBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionHeaderDrCancelBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionIrPasscodeBindingImpl;
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionTotalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four entries kept in step: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. If a layout is missing from the first table, getDataBinder returns null for
 * it. If it is missing from the last, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps, and none is 0, because getDataBinder
   * treats a lookup result of 0 as a layout this class does not handle. Each value only needs to
   * be distinct and above zero, since it serves purely as a switch label.
   */
  private static final int LAYOUT_ORDERCONFIRMATIONFRAGMENTORDERCONFIRM = 1;

  private static final int LAYOUT_ORDERCONFIRMATIONFRAGMENTORDERDETAIL = 2;

  private static final int LAYOUT_ORDERCONFIRMATIONFRAGMENTPIN = 3;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMCASHOUTCANCEL = 4;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMCASHOUTCODE = 5;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMCASHOUTSTATUS = 6;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMCASHOUTTRANSACTIONTOTAL = 7;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMCOPYABLETRANSACTIONDETAIL = 8;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMIRCONFIRMNOTE = 9;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRM = 10;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMHEADER = 11;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPEAMOUNT = 12;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPECHANGEDISCOUNTCODE = 13;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPEHAVEDISCOUNTCODE = 14;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPESEEMORE = 15;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMRECEIPTCODE = 16;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMRECEIPTNOTE = 17;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMRECEIPTSERVICE = 18;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMRECEIPTSTATUS = 19;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMRECEIPTUSERBALANCE = 20;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMRICHTEXTTRANSPARENT = 21;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMSEEMORETRANSACTIONDETAIL = 22;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMSERVICENAMETRANSACTIONDETAIL = 23;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMSPACE = 24;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTITLETRANSACTIONDETAIL = 25;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONDETAIL = 26;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONDRVOUCHER = 27;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONFOOTER = 28;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONHEADER = 29;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONHEADERDRCANCEL = 30;

  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONIRPASSCODE = 31;

  /**
   * 32 is both the highest local number and the count of layouts, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONTOTAL = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for a missing key, so a layout id from any other module yields 0 and is turned away
   * by the greater-than-zero check in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // One put per layout. A second put with the same resource id would replace the earlier value,
    // leaving that earlier local number with no key that reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_fragment_order_confirm, LAYOUT_ORDERCONFIRMATIONFRAGMENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_fragment_order_detail, LAYOUT_ORDERCONFIRMATIONFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_fragment_pin, LAYOUT_ORDERCONFIRMATIONFRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_cashout_cancel, LAYOUT_ORDERCONFIRMATIONITEMCASHOUTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_cashout_code, LAYOUT_ORDERCONFIRMATIONITEMCASHOUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_cashout_status, LAYOUT_ORDERCONFIRMATIONITEMCASHOUTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_cashout_transaction_total, LAYOUT_ORDERCONFIRMATIONITEMCASHOUTTRANSACTIONTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_copyable_transaction_detail, LAYOUT_ORDERCONFIRMATIONITEMCOPYABLETRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_ir_confirm_note, LAYOUT_ORDERCONFIRMATIONITEMIRCONFIRMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_order_confirm, LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_order_confirm_header, LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_order_confirm_type_amount, LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_order_confirm_type_change_discount_code, LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPECHANGEDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_order_confirm_type_have_discount_code, LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPEHAVEDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_order_confirm_type_see_more, LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPESEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_receipt_code, LAYOUT_ORDERCONFIRMATIONITEMRECEIPTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_receipt_note, LAYOUT_ORDERCONFIRMATIONITEMRECEIPTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_receipt_service, LAYOUT_ORDERCONFIRMATIONITEMRECEIPTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_receipt_status, LAYOUT_ORDERCONFIRMATIONITEMRECEIPTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_receipt_user_balance, LAYOUT_ORDERCONFIRMATIONITEMRECEIPTUSERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_rich_text_transparent, LAYOUT_ORDERCONFIRMATIONITEMRICHTEXTTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_seemore_transaction_detail, LAYOUT_ORDERCONFIRMATIONITEMSEEMORETRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_service_name_transaction_detail, LAYOUT_ORDERCONFIRMATIONITEMSERVICENAMETRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_space, LAYOUT_ORDERCONFIRMATIONITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_title_transaction_detail, LAYOUT_ORDERCONFIRMATIONITEMTITLETRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_detail, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_dr_voucher, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONDRVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_footer, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_header, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_header_dr_cancel, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONHEADERDRCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_ir_passcode, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONIRPASSCODE);
    // Last of the 32 entries, matching the capacity passed to the constructor above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderconfirmation_item_transaction_total, LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONTOTAL);
  }

  /**
   * Returns the mappers of six other modules: the base adapters library and the app's core, base,
   * constant, network and utility modules. A new list with new mapper instances is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Dependent module mappers are added by a shared helper
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is narrowed to a local
   * number, and 0 means the layout is not handled here, so null is returned without reading the
   * tag. For a handled layout the root must carry a tag equal to that layout's exact string, or an
   * exception is thrown. Example: R.layout.orderconfirmation_item_space maps to 24, the tag must
   * read layout/orderconfirmation_item_space_0, and an OrderconfirmationItemSpaceBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which is why no local number uses that value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules' layouts are never inspected here.
      final Object tag = view.getTag();
      // For a handled layout, a root without a tag is an error (RuntimeException) rather than a
      // null return. Callers therefore cannot confuse it with an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on the string literal, so a null-safe comparison is kept and a tag
      // that is not a String simply fails to match. Such a tag reaches the throw, with its
      // toString text in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERCONFIRMATIONFRAGMENTORDERCONFIRM: {
          if ("layout/orderconfirmation_fragment_order_confirm_0".equals(tag)) {
            // The tagged root view and the component passed in are handed unchanged to the binding
            // constructor.
            return new OrderconfirmationFragmentOrderConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONFRAGMENTORDERDETAIL: {
          if ("layout/orderconfirmation_fragment_order_detail_0".equals(tag)) {
            return new OrderconfirmationFragmentOrderDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_fragment_order_detail is invalid. Received: " + tag);
        }
        // Same pattern as the two fragment cases above. Any tag value other than the PIN
        // fragment's literal, even one naming another layout of this module, ends in
        // IllegalArgumentException.
        case  LAYOUT_ORDERCONFIRMATIONFRAGMENTPIN: {
          if ("layout/orderconfirmation_fragment_pin_0".equals(tag)) {
            return new OrderconfirmationFragmentPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMCASHOUTCANCEL: {
          if ("layout/orderconfirmation_item_cashout_cancel_0".equals(tag)) {
            return new OrderconfirmationItemCashoutCancelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_cashout_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMCASHOUTCODE: {
          if ("layout/orderconfirmation_item_cashout_code_0".equals(tag)) {
            return new OrderconfirmationItemCashoutCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_cashout_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMCASHOUTSTATUS: {
          if ("layout/orderconfirmation_item_cashout_status_0".equals(tag)) {
            return new OrderconfirmationItemCashoutStatusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_cashout_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMCASHOUTTRANSACTIONTOTAL: {
          if ("layout/orderconfirmation_item_cashout_transaction_total_0".equals(tag)) {
            return new OrderconfirmationItemCashoutTransactionTotalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_cashout_transaction_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMCOPYABLETRANSACTIONDETAIL: {
          if ("layout/orderconfirmation_item_copyable_transaction_detail_0".equals(tag)) {
            return new OrderconfirmationItemCopyableTransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_copyable_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMIRCONFIRMNOTE: {
          if ("layout/orderconfirmation_item_ir_confirm_note_0".equals(tag)) {
            return new OrderconfirmationItemIrConfirmNoteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_ir_confirm_note is invalid. Received: " + tag);
        }
        // orderconfirmation_item_order_confirm and orderconfirmation_item_order_confirm_header are
        // separate keys, and the comparison is exact rather than a prefix match. A header tag
        // arriving under local number 10 therefore throws instead of building a header binding.
        case  LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRM: {
          if ("layout/orderconfirmation_item_order_confirm_0".equals(tag)) {
            return new OrderconfirmationItemOrderConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMHEADER: {
          if ("layout/orderconfirmation_item_order_confirm_header_0".equals(tag)) {
            return new OrderconfirmationItemOrderConfirmHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_order_confirm_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPEAMOUNT: {
          if ("layout/orderconfirmation_item_order_confirm_type_amount_0".equals(tag)) {
            return new OrderconfirmationItemOrderConfirmTypeAmountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_order_confirm_type_amount is invalid. Received: " + tag);
        }
        // The change-discount-code and have-discount-code layouts (13 and 14) differ only in one
        // word of their tags. Each case accepts only its own literal.
        case  LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPECHANGEDISCOUNTCODE: {
          if ("layout/orderconfirmation_item_order_confirm_type_change_discount_code_0".equals(tag)) {
            return new OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_order_confirm_type_change_discount_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPEHAVEDISCOUNTCODE: {
          if ("layout/orderconfirmation_item_order_confirm_type_have_discount_code_0".equals(tag)) {
            return new OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_order_confirm_type_have_discount_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMORDERCONFIRMTYPESEEMORE: {
          if ("layout/orderconfirmation_item_order_confirm_type_see_more_0".equals(tag)) {
            return new OrderconfirmationItemOrderConfirmTypeSeeMoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_order_confirm_type_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMRECEIPTCODE: {
          if ("layout/orderconfirmation_item_receipt_code_0".equals(tag)) {
            return new OrderconfirmationItemReceiptCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_receipt_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMRECEIPTNOTE: {
          if ("layout/orderconfirmation_item_receipt_note_0".equals(tag)) {
            return new OrderconfirmationItemReceiptNoteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_receipt_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMRECEIPTSERVICE: {
          if ("layout/orderconfirmation_item_receipt_service_0".equals(tag)) {
            return new OrderconfirmationItemReceiptServiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_receipt_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMRECEIPTSTATUS: {
          if ("layout/orderconfirmation_item_receipt_status_0".equals(tag)) {
            return new OrderconfirmationItemReceiptStatusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_receipt_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMRECEIPTUSERBALANCE: {
          if ("layout/orderconfirmation_item_receipt_user_balance_0".equals(tag)) {
            return new OrderconfirmationItemReceiptUserBalanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_receipt_user_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMRICHTEXTTRANSPARENT: {
          if ("layout/orderconfirmation_item_rich_text_transparent_0".equals(tag)) {
            return new OrderconfirmationItemRichTextTransparentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_rich_text_transparent is invalid. Received: " + tag);
        }
        // The tag literal must match the InnerLayoutIdLookup key for the same layout character for
        // character. Here seemore is written as one word in both places.
        case  LAYOUT_ORDERCONFIRMATIONITEMSEEMORETRANSACTIONDETAIL: {
          if ("layout/orderconfirmation_item_seemore_transaction_detail_0".equals(tag)) {
            return new OrderconfirmationItemSeemoreTransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_seemore_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMSERVICENAMETRANSACTIONDETAIL: {
          if ("layout/orderconfirmation_item_service_name_transaction_detail_0".equals(tag)) {
            return new OrderconfirmationItemServiceNameTransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_service_name_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMSPACE: {
          if ("layout/orderconfirmation_item_space_0".equals(tag)) {
            return new OrderconfirmationItemSpaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMTITLETRANSACTIONDETAIL: {
          if ("layout/orderconfirmation_item_title_transaction_detail_0".equals(tag)) {
            return new OrderconfirmationItemTitleTransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_title_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONDETAIL: {
          if ("layout/orderconfirmation_item_transaction_detail_0".equals(tag)) {
            return new OrderconfirmationItemTransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONDRVOUCHER: {
          if ("layout/orderconfirmation_item_transaction_dr_voucher_0".equals(tag)) {
            return new OrderconfirmationItemTransactionDrVoucherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_dr_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONFOOTER: {
          if ("layout/orderconfirmation_item_transaction_footer_0".equals(tag)) {
            return new OrderconfirmationItemTransactionFooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONHEADER: {
          if ("layout/orderconfirmation_item_transaction_header_0".equals(tag)) {
            return new OrderconfirmationItemTransactionHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_header is invalid. Received: " + tag);
        }
        // Local numbers 29 and 30 share the orderconfirmation_item_transaction_header prefix. As
        // with 10 and 11, only the full tag selects this dr_cancel binding.
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONHEADERDRCANCEL: {
          if ("layout/orderconfirmation_item_transaction_header_dr_cancel_0".equals(tag)) {
            return new OrderconfirmationItemTransactionHeaderDrCancelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_header_dr_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONIRPASSCODE: {
          if ("layout/orderconfirmation_item_transaction_ir_passcode_0".equals(tag)) {
            return new OrderconfirmationItemTransactionIrPasscodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_ir_passcode is invalid. Received: " + tag);
        }
        // Last case. A tag that matches no literal never falls through to another case, because
        // each block ends in a return or a throw.
        case  LAYOUT_ORDERCONFIRMATIONITEMTRANSACTIONTOTAL: {
          if ("layout/orderconfirmation_item_transaction_total_0".equals(tag)) {
            return new OrderconfirmationItemTransactionTotalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for orderconfirmation_item_transaction_total is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Callers get null
    // rather than an exception for layouts this module does not handle.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view's tag string into its R.layout
   * id, and returns 0 for a null or unknown tag. Example: layout/orderconfirmation_fragment_pin_0
   * gives R.layout.orderconfirmation_fragment_pin, while a string not among the keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because returning a null Integer as int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Form for a layout whose binding spans several root views. Only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array gives null instead of an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a handled layout whose first view has no tag throws before
      // anything else happens.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the name for a binding variable id, or null for any id not in InnerBrLookup, since
   * SparseArray.get returns null for a missing key. Example: 4 gives model, 6 gives view_model,
   * and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable ids 0 to 6 and their names, read only by convertBrIdToString. Its
   * capacity of 7 equals the number of entries put in the static block.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids are consecutive from 0. An id left out here makes convertBrIdToString return null for
      // it, not an exception.
      sKeys.put(0, "_all");
      sKeys.put(1, "inputDataProfile");
      sKeys.put(2, "itemInputDetail");
      sKeys.put(3, "item_data");
      sKeys.put(4, "model");
      sKeys.put(5, "orderConfirmFragment");
      sKeys.put(6, "view_model");
    }
  }

  /**
   * Maps tag strings to R.layout ids and is read by getLayoutId. Its keys are the same literals
   * getDataBinder compares against, so the two must change together. A tag accepted by
   * getDataBinder but missing here makes getLayoutId return 0 for that view.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys carry the layout/ prefix and _0 suffix exactly as in the switch literals. Values are
      // the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/orderconfirmation_fragment_order_confirm_0", R.layout.orderconfirmation_fragment_order_confirm);
      sKeys.put("layout/orderconfirmation_fragment_order_detail_0", R.layout.orderconfirmation_fragment_order_detail);
      sKeys.put("layout/orderconfirmation_fragment_pin_0", R.layout.orderconfirmation_fragment_pin);
      sKeys.put("layout/orderconfirmation_item_cashout_cancel_0", R.layout.orderconfirmation_item_cashout_cancel);
      sKeys.put("layout/orderconfirmation_item_cashout_code_0", R.layout.orderconfirmation_item_cashout_code);
      sKeys.put("layout/orderconfirmation_item_cashout_status_0", R.layout.orderconfirmation_item_cashout_status);
      sKeys.put("layout/orderconfirmation_item_cashout_transaction_total_0", R.layout.orderconfirmation_item_cashout_transaction_total);
      sKeys.put("layout/orderconfirmation_item_copyable_transaction_detail_0", R.layout.orderconfirmation_item_copyable_transaction_detail);
      sKeys.put("layout/orderconfirmation_item_ir_confirm_note_0", R.layout.orderconfirmation_item_ir_confirm_note);
      sKeys.put("layout/orderconfirmation_item_order_confirm_0", R.layout.orderconfirmation_item_order_confirm);
      sKeys.put("layout/orderconfirmation_item_order_confirm_header_0", R.layout.orderconfirmation_item_order_confirm_header);
      sKeys.put("layout/orderconfirmation_item_order_confirm_type_amount_0", R.layout.orderconfirmation_item_order_confirm_type_amount);
      sKeys.put("layout/orderconfirmation_item_order_confirm_type_change_discount_code_0", R.layout.orderconfirmation_item_order_confirm_type_change_discount_code);
      sKeys.put("layout/orderconfirmation_item_order_confirm_type_have_discount_code_0", R.layout.orderconfirmation_item_order_confirm_type_have_discount_code);
      sKeys.put("layout/orderconfirmation_item_order_confirm_type_see_more_0", R.layout.orderconfirmation_item_order_confirm_type_see_more);
      sKeys.put("layout/orderconfirmation_item_receipt_code_0", R.layout.orderconfirmation_item_receipt_code);
      sKeys.put("layout/orderconfirmation_item_receipt_note_0", R.layout.orderconfirmation_item_receipt_note);
      sKeys.put("layout/orderconfirmation_item_receipt_service_0", R.layout.orderconfirmation_item_receipt_service);
      sKeys.put("layout/orderconfirmation_item_receipt_status_0", R.layout.orderconfirmation_item_receipt_status);
      sKeys.put("layout/orderconfirmation_item_receipt_user_balance_0", R.layout.orderconfirmation_item_receipt_user_balance);
      sKeys.put("layout/orderconfirmation_item_rich_text_transparent_0", R.layout.orderconfirmation_item_rich_text_transparent);
      sKeys.put("layout/orderconfirmation_item_seemore_transaction_detail_0", R.layout.orderconfirmation_item_seemore_transaction_detail);
      sKeys.put("layout/orderconfirmation_item_service_name_transaction_detail_0", R.layout.orderconfirmation_item_service_name_transaction_detail);
      sKeys.put("layout/orderconfirmation_item_space_0", R.layout.orderconfirmation_item_space);
      sKeys.put("layout/orderconfirmation_item_title_transaction_detail_0", R.layout.orderconfirmation_item_title_transaction_detail);
      sKeys.put("layout/orderconfirmation_item_transaction_detail_0", R.layout.orderconfirmation_item_transaction_detail);
      sKeys.put("layout/orderconfirmation_item_transaction_dr_voucher_0", R.layout.orderconfirmation_item_transaction_dr_voucher);
      sKeys.put("layout/orderconfirmation_item_transaction_footer_0", R.layout.orderconfirmation_item_transaction_footer);
      sKeys.put("layout/orderconfirmation_item_transaction_header_0", R.layout.orderconfirmation_item_transaction_header);
      sKeys.put("layout/orderconfirmation_item_transaction_header_dr_cancel_0", R.layout.orderconfirmation_item_transaction_header_dr_cancel);
      sKeys.put("layout/orderconfirmation_item_transaction_ir_passcode_0", R.layout.orderconfirmation_item_transaction_ir_passcode);
      // Round trip: layout/orderconfirmation_item_transaction_total_0 gives
      // R.layout.orderconfirmation_item_transaction_total here. INTERNAL_LAYOUT_ID_LOOKUP turns
      // that id into 32, and the case for 32 accepts that same tag.
      sKeys.put("layout/orderconfirmation_item_transaction_total_0", R.layout.orderconfirmation_item_transaction_total);
    }
  }
}
