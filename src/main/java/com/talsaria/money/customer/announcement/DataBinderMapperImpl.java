/*
 * Turns the announcement module's inflated layouts into their binding objects and answers the
 * reverse lookups the data binding library asks of a mapper. getDataBinder converts a layout id
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId
 * goes the other way through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The
 * three tables are static and filled once by static initializers, so every instance shares them.
 * collectDependencies returns new mapper instances from the other packages listed there.
 */
package com.talsaria.money.customer.announcement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.announcement.databinding.AnnouncementCategoryItemBindingImpl;
import com.talsaria.money.customer.announcement.databinding.AnnouncementDetailFragmentBindingImpl;
import com.talsaria.money.customer.announcement.databinding.AnnouncementItemBindingImpl;
import com.talsaria.money.customer.announcement.databinding.AnnouncementListFragmentBindingImpl;
import com.talsaria.money.customer.announcement.databinding.AnnouncementNoMessagesItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ANNOUNCEMENTCATEGORYITEM = 1;

  private static final int LAYOUT_ANNOUNCEMENTDETAILFRAGMENT = 2;

  private static final int LAYOUT_ANNOUNCEMENTITEM = 3;

  private static final int LAYOUT_ANNOUNCEMENTLISTFRAGMENT = 4;

  private static final int LAYOUT_ANNOUNCEMENTNOMESSAGESITEM = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_category_item, LAYOUT_ANNOUNCEMENTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_detail_fragment, LAYOUT_ANNOUNCEMENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_item, LAYOUT_ANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_list_fragment, LAYOUT_ANNOUNCEMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_no_messages_item, LAYOUT_ANNOUNCEMENTNOMESSAGESITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: the id of announcement_item yields 3 and selects the AnnouncementItemBindingImpl
    // case, while an id that is not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag on the root view is required for every known layout. A null tag throws
      // RuntimeException before any case is tried. A tag that differs from the expected string
      // throws IllegalArgumentException naming the layout and the tag it received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ANNOUNCEMENTCATEGORYITEM: {
          if ("layout/announcement_category_item_0".equals(tag)) {
            return new AnnouncementCategoryItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for announcement_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTDETAILFRAGMENT: {
          if ("layout/announcement_detail_fragment_0".equals(tag)) {
            return new AnnouncementDetailFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for announcement_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTITEM: {
          if ("layout/announcement_item_0".equals(tag)) {
            return new AnnouncementItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for announcement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTLISTFRAGMENT: {
          if ("layout/announcement_list_fragment_0".equals(tag)) {
            return new AnnouncementListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for announcement_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTNOMESSAGESITEM: {
          if ("layout/announcement_no_messages_item_0".equals(tag)) {
            return new AnnouncementNoMessagesItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for announcement_no_messages_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every case above either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws,
      // and every other path ends in return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer values, so the null check avoids unboxing null. For example,
    // "layout/announcement_item_0" returns the announcement_item layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so any localId outside 0 to 4 gives
    // null. An id of 4 gives "view_model".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The mappers are created anew on each call rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Adds the mappers of the modules this one depends on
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
   * Each tag string here must match, character for character, the literal that getDataBinder
   * compares against for the same layout; otherwise getLayoutId and getDataBinder disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/announcement_category_item_0", com.talsaria.money.customer.announcement.R.layout.announcement_category_item);
      sKeys.put("layout/announcement_detail_fragment_0", com.talsaria.money.customer.announcement.R.layout.announcement_detail_fragment);
      sKeys.put("layout/announcement_item_0", com.talsaria.money.customer.announcement.R.layout.announcement_item);
      sKeys.put("layout/announcement_list_fragment_0", com.talsaria.money.customer.announcement.R.layout.announcement_list_fragment);
      sKeys.put("layout/announcement_no_messages_item_0", com.talsaria.money.customer.announcement.R.layout.announcement_no_messages_item);
    }
  }
}
