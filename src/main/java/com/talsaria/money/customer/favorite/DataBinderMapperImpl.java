/*
 * Maps the favorite module's five data-binding layouts to their generated binding classes. A
 * resource layout id is first turned into a local constant 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then equal that layout's
 * "layout/<name>_0" string before the binding is constructed. getLayoutId runs the reverse lookup
 * from tag to resource id, convertBrIdToString names the binding variables, and
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.talsaria.money.customer.favorite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentBsAddFavoriteBindingImpl;
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentDetailBindingImpl;
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentEditFavoriteBindingImpl;
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentFavoriteListBindingImpl;
import com.talsaria.money.customer.favorite.databinding.FavoriteItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup returns 0 for ids it does not hold, which the
   * binder methods treat as not belonging to this module.
   */
  private static final int LAYOUT_FAVORITEFRAGMENTBSADDFAVORITE = 1;

  private static final int LAYOUT_FAVORITEFRAGMENTDETAIL = 2;

  private static final int LAYOUT_FAVORITEFRAGMENTEDITFAVORITE = 3;

  private static final int LAYOUT_FAVORITEFRAGMENTFAVORITELIST = 4;

  private static final int LAYOUT_FAVORITEITEM = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment_bs_add_favorite, LAYOUT_FAVORITEFRAGMENTBSADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment_detail, LAYOUT_FAVORITEFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment_edit_favorite, LAYOUT_FAVORITEFRAGMENTEDITFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment_favorite_list, LAYOUT_FAVORITEFRAGMENTFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_item, LAYOUT_FAVORITEITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, 
      int layoutId) {
    // Example: R.layout.favorite_item gives 5, and a root tagged "layout/favorite_item_0" yields a
    // FavoriteItemBindingImpl; an id from another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FAVORITEFRAGMENTBSADDFAVORITE: {
          if("layout/favorite_fragment_bs_add_favorite_0".equals(tag)) {
            return new FavoriteFragmentBsAddFavoriteBindingImpl(view, component);
          }
          // A wrong tag on a known layout throws, naming the layout and the tag received, instead
          // of returning null.
          throw new IllegalArgumentException("The tag for favorite_fragment_bs_add_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFRAGMENTDETAIL: {
          if("layout/favorite_fragment_detail_0".equals(tag)) {
            return new FavoriteFragmentDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFRAGMENTEDITFAVORITE: {
          if("layout/favorite_fragment_edit_favorite_0".equals(tag)) {
            return new FavoriteFragmentEditFavoriteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment_edit_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFRAGMENTFAVORITELIST: {
          if("layout/favorite_fragment_favorite_list_0".equals(tag)) {
            return new FavoriteFragmentFavoriteListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEITEM: {
          if("layout/favorite_item_0".equals(tag)) {
            return new FavoriteItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, 
      int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and none of this module's layouts is bound here, so
    // the method returns null whenever it does not throw.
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
    // Reverse of the binder lookup: "layout/favorite_fragment_detail_0" gives
    // R.layout.favorite_fragment_detail, while null or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 4 name this module's binding variables; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each entry is another module's mapper, and the capacity matches the six added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Adds the mappers of the modules this one depends on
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
     * Index 0 is "_all"; the other entries are the variable names used in this module's layouts.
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
     * The keys are the root tags checked in getDataBinder, each mapped to its resource layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/favorite_fragment_bs_add_favorite_0", R.layout.favorite_fragment_bs_add_favorite);
      sKeys.put("layout/favorite_fragment_detail_0", R.layout.favorite_fragment_detail);
      sKeys.put("layout/favorite_fragment_edit_favorite_0", R.layout.favorite_fragment_edit_favorite);
      sKeys.put("layout/favorite_fragment_favorite_list_0", R.layout.favorite_fragment_favorite_list);
      sKeys.put("layout/favorite_item_0", R.layout.favorite_item);
    }
  }
}
