/*
 * Maps this module's help-screen layouts to their data-binding classes for the androidx data
 * binding runtime. A static table turns each R.layout id into a local code from 1 to 16.
 * getDataBinder looks up that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse lookup
 * from tag to layout id, and convertBrIdToString maps binding variable ids to their names.
 * collectDependencies lists the mappers of other modules, so the runtime can resolve layouts that
 * are not in this table.
 */
package com.talsaria.money.customer.help;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.databinding.HelpAccountMainFragmentBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpAccountSearchCategoryFragmentBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpFragmentFaqDetailBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpFragmentFaqSearchBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemAccountCategoriesBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemAccountCategoryChildBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemAccountHelpTitleBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemAccountHelpfulBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemAccountHelpfullinkTitleBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailAnswerBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailDividerBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailQuestionBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailRelatedArticleBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailRelatedArticleTitleBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemFaqSearchBindingImpl;
import com.talsaria.money.customer.help.databinding.HelpItemSearchCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That
   * lets getDataBinder treat 0 as an unknown layout and skip the switch.
   */
  private static final int LAYOUT_HELPACCOUNTMAINFRAGMENT = 1;

  private static final int LAYOUT_HELPACCOUNTSEARCHCATEGORYFRAGMENT = 2;

  private static final int LAYOUT_HELPFRAGMENTFAQDETAIL = 3;

  private static final int LAYOUT_HELPFRAGMENTFAQSEARCH = 4;

  private static final int LAYOUT_HELPITEMACCOUNTCATEGORIES = 5;

  private static final int LAYOUT_HELPITEMACCOUNTCATEGORYCHILD = 6;

  private static final int LAYOUT_HELPITEMACCOUNTHELPTITLE = 7;

  private static final int LAYOUT_HELPITEMACCOUNTHELPFUL = 8;

  private static final int LAYOUT_HELPITEMACCOUNTHELPFULLINKTITLE = 9;

  private static final int LAYOUT_HELPITEMFAQDETAILANSWER = 10;

  private static final int LAYOUT_HELPITEMFAQDETAILDIVIDER = 11;

  private static final int LAYOUT_HELPITEMFAQDETAILQUESTION = 12;

  private static final int LAYOUT_HELPITEMFAQDETAILRELATEDARTICLE = 13;

  private static final int LAYOUT_HELPITEMFAQDETAILRELATEDARTICLETITLE = 14;

  private static final int LAYOUT_HELPITEMFAQSEARCH = 15;

  private static final int LAYOUT_HELPITEMSEARCHCATEGORY = 16;

  /**
   * Sized for the 16 layouts and filled once in the static block below. Both getDataBinder
   * overloads read it to tell this module's layouts from all others.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry pairs a resource id with its local code. A layout added to this module needs
    // three things to be found: an entry here, a case in the single-view getDataBinder and a tag
    // key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_account_main_fragment, LAYOUT_HELPACCOUNTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_account_search_category_fragment, LAYOUT_HELPACCOUNTSEARCHCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment_faq_detail, LAYOUT_HELPFRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment_faq_search, LAYOUT_HELPFRAGMENTFAQSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_account_categories, LAYOUT_HELPITEMACCOUNTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_account_category_child, LAYOUT_HELPITEMACCOUNTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_account_help_title, LAYOUT_HELPITEMACCOUNTHELPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_account_helpful, LAYOUT_HELPITEMACCOUNTHELPFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_account_helpfullink_title, LAYOUT_HELPITEMACCOUNTHELPFULLINKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_faq_detail_answer, LAYOUT_HELPITEMFAQDETAILANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_faq_detail_divider, LAYOUT_HELPITEMFAQDETAILDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_faq_detail_question, LAYOUT_HELPITEMFAQDETAILQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_faq_detail_related_article, LAYOUT_HELPITEMFAQDETAILRELATEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_faq_detail_related_article_title, LAYOUT_HELPITEMFAQDETAILRELATEDARTICLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_faq_search, LAYOUT_HELPITEMFAQSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_search_category, LAYOUT_HELPITEMSEARCHCATEGORY);
  }

  /**
   * Returns a new list on every call, with one mapper for the base adapters library and one for
   * each of five app modules. The capacity of 6 matches the six entries added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talsaria.money.android.core.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.base.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.network.DataBinderMapperImpl());
    result.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for R.layout.help_item_faq_search the lookup gives code 15. If the root view's tag is
   * "layout/help_item_faq_search_0", a HelpItemFaqSearchBindingImpl is built on that view. Layout
   * ids from other modules map to 0 and return null, which leaves the runtime free to try another
   * mapper.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognised, a view without a tag cannot be matched to a binding. The
      // call then fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0. Any other tag, such as one for a
      // different layout, throws IllegalArgumentException with the layout name and the tag that
      // was received.
      switch(localizedLayoutId) {
        case  LAYOUT_HELPACCOUNTMAINFRAGMENT: {
          if ("layout/help_account_main_fragment_0".equals(tag)) {
            return new HelpAccountMainFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_account_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPACCOUNTSEARCHCATEGORYFRAGMENT: {
          if ("layout/help_account_search_category_fragment_0".equals(tag)) {
            return new HelpAccountSearchCategoryFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_account_search_category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENTFAQDETAIL: {
          if ("layout/help_fragment_faq_detail_0".equals(tag)) {
            return new HelpFragmentFaqDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_fragment_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENTFAQSEARCH: {
          if ("layout/help_fragment_faq_search_0".equals(tag)) {
            return new HelpFragmentFaqSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_fragment_faq_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMACCOUNTCATEGORIES: {
          if ("layout/help_item_account_categories_0".equals(tag)) {
            return new HelpItemAccountCategoriesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_account_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMACCOUNTCATEGORYCHILD: {
          if ("layout/help_item_account_category_child_0".equals(tag)) {
            return new HelpItemAccountCategoryChildBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_account_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMACCOUNTHELPTITLE: {
          if ("layout/help_item_account_help_title_0".equals(tag)) {
            return new HelpItemAccountHelpTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_account_help_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMACCOUNTHELPFUL: {
          if ("layout/help_item_account_helpful_0".equals(tag)) {
            return new HelpItemAccountHelpfulBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_account_helpful is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMACCOUNTHELPFULLINKTITLE: {
          if ("layout/help_item_account_helpfullink_title_0".equals(tag)) {
            return new HelpItemAccountHelpfullinkTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_account_helpfullink_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMFAQDETAILANSWER: {
          if ("layout/help_item_faq_detail_answer_0".equals(tag)) {
            return new HelpItemFaqDetailAnswerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_faq_detail_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMFAQDETAILDIVIDER: {
          if ("layout/help_item_faq_detail_divider_0".equals(tag)) {
            return new HelpItemFaqDetailDividerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_faq_detail_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMFAQDETAILQUESTION: {
          if ("layout/help_item_faq_detail_question_0".equals(tag)) {
            return new HelpItemFaqDetailQuestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_faq_detail_question is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMFAQDETAILRELATEDARTICLE: {
          if ("layout/help_item_faq_detail_related_article_0".equals(tag)) {
            return new HelpItemFaqDetailRelatedArticleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_faq_detail_related_article is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMFAQDETAILRELATEDARTICLETITLE: {
          if ("layout/help_item_faq_detail_related_article_title_0".equals(tag)) {
            return new HelpItemFaqDetailRelatedArticleTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_faq_detail_related_article_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMFAQSEARCH: {
          if ("layout/help_item_faq_search_0".equals(tag)) {
            return new HelpItemFaqSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_faq_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMSEARCHCATEGORY: {
          if ("layout/help_item_search_category_0".equals(tag)) {
            return new HelpItemSearchCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for help_item_search_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, because codes 1 to 16 each have a case that either
    // returns or throws.
    return null;
  }

  /**
   * For null or empty arrays this returns null. For a known layout the first view must carry a
   * tag, but no case builds a binding here, so every path that does not throw returns null.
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
   * The reverse of the tag check above: "layout/help_fragment_faq_detail_0" gives
   * R.layout.help_fragment_faq_detail. A null or unknown tag gives 0 rather than an exception.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 4 gives "view_model". Ids outside 0 to 4 give null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Holds five binding variable ids, 0 to 4, with their names; id 0 is "_all".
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

  /**
   * Its keys are the same tag strings that getDataBinder tests, so any tag accepted there also
   * resolves here to its layout id. It holds one entry for each of the 16 layouts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/help_account_main_fragment_0", R.layout.help_account_main_fragment);
      sKeys.put("layout/help_account_search_category_fragment_0", R.layout.help_account_search_category_fragment);
      sKeys.put("layout/help_fragment_faq_detail_0", R.layout.help_fragment_faq_detail);
      sKeys.put("layout/help_fragment_faq_search_0", R.layout.help_fragment_faq_search);
      sKeys.put("layout/help_item_account_categories_0", R.layout.help_item_account_categories);
      sKeys.put("layout/help_item_account_category_child_0", R.layout.help_item_account_category_child);
      sKeys.put("layout/help_item_account_help_title_0", R.layout.help_item_account_help_title);
      sKeys.put("layout/help_item_account_helpful_0", R.layout.help_item_account_helpful);
      sKeys.put("layout/help_item_account_helpfullink_title_0", R.layout.help_item_account_helpfullink_title);
      sKeys.put("layout/help_item_faq_detail_answer_0", R.layout.help_item_faq_detail_answer);
      sKeys.put("layout/help_item_faq_detail_divider_0", R.layout.help_item_faq_detail_divider);
      sKeys.put("layout/help_item_faq_detail_question_0", R.layout.help_item_faq_detail_question);
      sKeys.put("layout/help_item_faq_detail_related_article_0", R.layout.help_item_faq_detail_related_article);
      sKeys.put("layout/help_item_faq_detail_related_article_title_0", R.layout.help_item_faq_detail_related_article_title);
      sKeys.put("layout/help_item_faq_search_0", R.layout.help_item_faq_search);
      sKeys.put("layout/help_item_search_category_0", R.layout.help_item_search_category);
    }
  }
}
