/*
 * Maps this module's five layouts to their binding classes for the Android data binding library. A
 * layout resource id is first turned into a small local number through layoutIds. getDataBinder
 * then switches on that number, checks that the view's tag names the matching layout, and builds
 * the binding. getLayoutId goes the other way, from a root tag string back to a resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies lists the mappers of
 * other modules and libraries, so lookups this mapper cannot answer are handed on to them.
 */
package com.talsaria.money.customer.ccp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.ccp.databinding.Ccp3rdPartyPaymentFragmentBindingImpl;
import com.talsaria.money.customer.ccp.databinding.CcpFragmentConsentBindingImpl;
import com.talsaria.money.customer.ccp.databinding.CcpFragmentProviderBindingImpl;
import com.talsaria.money.customer.ccp.databinding.CcpFragmentSubtypeBindingImpl;
import com.talsaria.money.customer.ccp.databinding.CcpItemSubtypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because layoutIds.get returns 0 for an absent key, so 0 means the
   * layout is not one of these five.
   */
  private static final int LAYOUT_CCP3RDPARTYPAYMENTFRAGMENT = 1;
  private static final int LAYOUT_CCPFRAGMENTCONSENT = 2;
  private static final int LAYOUT_CCPFRAGMENTPROVIDER = 3;
  private static final int LAYOUT_CCPFRAGMENTSUBTYPE = 4;
  private static final int LAYOUT_CCPITEMSUBTYPE = 5;

  /**
   * Keys are layout resource ids and values are the local numbers above; the map is filled once
   * when the class loads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.ccp_3rd_party_payment_fragment, LAYOUT_CCP3RDPARTYPAYMENTFRAGMENT);
    layoutIds.put(R.layout.ccp_fragment_consent, LAYOUT_CCPFRAGMENTCONSENT);
    layoutIds.put(R.layout.ccp_fragment_provider, LAYOUT_CCPFRAGMENTPROVIDER);
    layoutIds.put(R.layout.ccp_fragment_subtype, LAYOUT_CCPFRAGMENTSUBTYPE);
    layoutIds.put(R.layout.ccp_item_subtype, LAYOUT_CCPITEMSUBTYPE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from another module is absent from layoutIds, so get yields 0, the check
    // below fails, and the method returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The switch below tells layouts apart by their tag text, so a view with no tag cannot be
      // matched and fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CCP3RDPARTYPAYMENTFRAGMENT: {
          // The tag must be exactly this layout's root tag with the _0 suffix; any other value
          // means the view came from a different layout, and an IllegalArgumentException is thrown
          // instead of building the wrong binding.
          if ("layout/ccp_3rd_party_payment_fragment_0".equals(tag)) {
            return new Ccp3rdPartyPaymentFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ccp_3rd_party_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CCPFRAGMENTCONSENT: {
          if ("layout/ccp_fragment_consent_0".equals(tag)) {
            return new CcpFragmentConsentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ccp_fragment_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_CCPFRAGMENTPROVIDER: {
          if ("layout/ccp_fragment_provider_0".equals(tag)) {
            return new CcpFragmentProviderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ccp_fragment_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_CCPFRAGMENTSUBTYPE: {
          if ("layout/ccp_fragment_subtype_0".equals(tag)) {
            return new CcpFragmentSubtypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ccp_fragment_subtype is invalid. Received: " + tag);
        }
        case  LAYOUT_CCPITEMSUBTYPE: {
          if ("layout/ccp_item_subtype_0".equals(tag)) {
            return new CcpItemSubtypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ccp_item_subtype is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, since every local number from 1 to 5
    // either returns or throws above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles bindings whose root is several views; a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked. No case builds a binding, so the method returns null
    // whenever a tag is present.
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
    // A null tag and an unknown tag both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a new mapper instance belonging to another module or library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 is _all, the id that stands for every variable; indexes 1 to 4 are the variable
     * names used by this module's layouts.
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
     * The reverse of layoutIds: the root tag text each layout carries maps to that layout's
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ccp_3rd_party_payment_fragment_0", R.layout.ccp_3rd_party_payment_fragment);
      sKeys.put("layout/ccp_fragment_consent_0", R.layout.ccp_fragment_consent);
      sKeys.put("layout/ccp_fragment_provider_0", R.layout.ccp_fragment_provider);
      sKeys.put("layout/ccp_fragment_subtype_0", R.layout.ccp_fragment_subtype);
      sKeys.put("layout/ccp_item_subtype_0", R.layout.ccp_item_subtype);
    }
  }
}
