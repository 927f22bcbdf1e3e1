/*
 * Maps this module's layout resource ids and view root tags to the matching binding classes, for
 * the androidx data binding library. A layout id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP; the getDataBinder overloads switch on that code, check the root
 * view's tag and construct the binding. getLayoutId runs the other way, from a tag back to a
 * layout id, using LayoutTagLookup. Ids that are not among these seventeen layouts yield null or
 * 0, so other mappers, such as those returned by collectDependencies, can handle them.
 */
package com.talsaria.money.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.databinding.CoreAlertFragmentDialogBindingImpl;
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetBindingImpl;
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBindingImpl;
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBindingImpl;
import com.talsaria.money.android.core.databinding.CoreDialogConfirmBindingImpl;
import com.talsaria.money.android.core.databinding.CoreDialogConfirmVericalButtonBindingImpl;
import com.talsaria.money.android.core.databinding.CoreFragmentCommonDialogBindingImpl;
import com.talsaria.money.android.core.databinding.CoreGroupRadioItemBindingImpl;
import com.talsaria.money.android.core.databinding.CoreGroupRadioPopupBindingImpl;
import com.talsaria.money.android.core.databinding.CoreInputViewWithRecentInputBindingImpl;
import com.talsaria.money.android.core.databinding.CoreItemRecentInputBindingImpl;
import com.talsaria.money.android.core.databinding.CoreLabelWithHelpPromptBindingImpl;
import com.talsaria.money.android.core.databinding.CoreLanguageSwitcherBottomsheetBindingImpl;
import com.talsaria.money.android.core.databinding.CoreLayoutCommonLoadingButtonBindingImpl;
import com.talsaria.money.android.core.databinding.CoreLayoutCommonLoadingWhiteBgButtonBindingImpl;
import com.talsaria.money.android.core.databinding.CoreNrcPhotoInputViewBindingImpl;
import com.talsaria.money.android.core.databinding.CoreProgressDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables below, which are filled once when
 * the class and its nested classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes run from 1 to 17 with no gaps and must all be positive: the code 0 is what
     * SparseIntArray.get returns for an absent key, and getDataBinder treats it as "not this
     * module's layout".
     */
    private static final int LAYOUT_COREALERTFRAGMENTDIALOG = 1;

    private static final int LAYOUT_CORECOMMONDRAGGABLEBOTTOMSHEET = 2;

    private static final int LAYOUT_CORECOMMONDRAGGABLEBOTTOMSHEETRADIOITEM = 3;

    private static final int LAYOUT_CORECOMMONINFORMATIONBOTTOMSHEET = 4;

    private static final int LAYOUT_COREDIALOGCONFIRM = 5;

    private static final int LAYOUT_COREDIALOGCONFIRMVERICALBUTTON = 6;

    private static final int LAYOUT_COREFRAGMENTCOMMONDIALOG = 7;

    private static final int LAYOUT_COREGROUPRADIOITEM = 8;

    private static final int LAYOUT_COREGROUPRADIOPOPUP = 9;

    private static final int LAYOUT_COREINPUTVIEWWITHRECENTINPUT = 10;

    private static final int LAYOUT_COREITEMRECENTINPUT = 11;

    private static final int LAYOUT_CORELABELWITHHELPPROMPT = 12;

    private static final int LAYOUT_CORELANGUAGESWITCHERBOTTOMSHEET = 13;

    private static final int LAYOUT_CORELAYOUTCOMMONLOADINGBUTTON = 14;

    private static final int LAYOUT_CORELAYOUTCOMMONLOADINGWHITEBGBUTTON = 15;

    private static final int LAYOUT_CORENRCPHOTOINPUTVIEW = 16;

    private static final int LAYOUT_COREPROGRESSDIALOG = 17;

    /**
     * Keyed by R.layout id with the local code as value; the capacity of 17 matches the seventeen
     * put calls below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each of the seventeen layouts needs a line here, a case in getDataBinder and an entry in
        // LayoutTagLookup; missing any one of them makes that layout unresolvable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_alert_fragment_dialog, LAYOUT_COREALERTFRAGMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_common_draggable_bottomsheet, LAYOUT_CORECOMMONDRAGGABLEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_common_draggable_bottomsheet_radio_item, LAYOUT_CORECOMMONDRAGGABLEBOTTOMSHEETRADIOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_common_information_bottomsheet, LAYOUT_CORECOMMONINFORMATIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_dialog_confirm, LAYOUT_COREDIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_dialog_confirm_verical_button, LAYOUT_COREDIALOGCONFIRMVERICALBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_fragment_common_dialog, LAYOUT_COREFRAGMENTCOMMONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_group_radio_item, LAYOUT_COREGROUPRADIOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_group_radio_popup, LAYOUT_COREGROUPRADIOPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_input_view_with_recent_input, LAYOUT_COREINPUTVIEWWITHRECENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_item_recent_input, LAYOUT_COREITEMRECENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_label_with_help_prompt, LAYOUT_CORELABELWITHHELPPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_language_switcher_bottomsheet, LAYOUT_CORELANGUAGESWITCHERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_layout_common_loading_button, LAYOUT_CORELAYOUTCOMMONLOADINGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_layout_common_loading_white_bg_button, LAYOUT_CORELAYOUTCOMMONLOADINGWHITEBGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_nrc_photo_input_view, LAYOUT_CORENRCPHOTOINPUTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_progress_dialog, LAYOUT_COREPROGRESSDIALOG);
    }

    /**
     * Builds the binding for a single inflated root view, or returns null when the layout id does
     * not belong to this module.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key; for example R.layout.core_dialog_confirm
        // gives 5, while a layout from another module gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A non-positive code skips straight to the trailing return null, so the tag is never read
        // for foreign layouts.
        if(localizedLayoutId > 0) {
            // The root view's tag identifies which layout variant was inflated; a root with no tag
            // cannot be matched, so that case fails with a RuntimeException and no binding is
            // returned.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local code from 1 to 17 has a case here, and each case either returns a
            // binding or throws, so an unmatched tag is never silently accepted.
            switch(localizedLayoutId) {
                case  LAYOUT_COREALERTFRAGMENTDIALOG: {
                    // The tag must be exactly "layout/<layout name>_0"; calling equals on the
                    // literal keeps the comparison working for tags that are not Strings, which
                    // simply fail to match.
                    if("layout/core_alert_fragment_dialog_0".equals(tag)) {
                        return new CoreAlertFragmentDialogBindingImpl(view, component);
                    }
                    // A tag that exists but names another layout or variant is reported with the
                    // received value, so a wrong inflation shows up at once rather than producing
                    // a mis-wired binding.
                    throw new IllegalArgumentException("The tag for core_alert_fragment_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CORECOMMONDRAGGABLEBOTTOMSHEET: {
                    if("layout/core_common_draggable_bottomsheet_0".equals(tag)) {
                        return new CoreCommonDraggableBottomsheetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_common_draggable_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_CORECOMMONDRAGGABLEBOTTOMSHEETRADIOITEM: {
                    if("layout/core_common_draggable_bottomsheet_radio_item_0".equals(tag)) {
                        return new CoreCommonDraggableBottomsheetRadioItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_common_draggable_bottomsheet_radio_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CORECOMMONINFORMATIONBOTTOMSHEET: {
                    if("layout/core_common_information_bottomsheet_0".equals(tag)) {
                        return new CoreCommonInformationBottomsheetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_common_information_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_COREDIALOGCONFIRM: {
                    if("layout/core_dialog_confirm_0".equals(tag)) {
                        return new CoreDialogConfirmBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_dialog_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_COREDIALOGCONFIRMVERICALBUTTON: {
                    if("layout/core_dialog_confirm_verical_button_0".equals(tag)) {
                        return new CoreDialogConfirmVericalButtonBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_dialog_confirm_verical_button is invalid. Received: " + tag);
                }
                case  LAYOUT_COREFRAGMENTCOMMONDIALOG: {
                    if("layout/core_fragment_common_dialog_0".equals(tag)) {
                        return new CoreFragmentCommonDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_fragment_common_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COREGROUPRADIOITEM: {
                    if("layout/core_group_radio_item_0".equals(tag)) {
                        return new CoreGroupRadioItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_group_radio_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COREGROUPRADIOPOPUP: {
                    if("layout/core_group_radio_popup_0".equals(tag)) {
                        return new CoreGroupRadioPopupBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_group_radio_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_COREINPUTVIEWWITHRECENTINPUT: {
                    if("layout/core_input_view_with_recent_input_0".equals(tag)) {
                        return new CoreInputViewWithRecentInputBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_input_view_with_recent_input is invalid. Received: " + tag);
                }
                case  LAYOUT_COREITEMRECENTINPUT: {
                    if("layout/core_item_recent_input_0".equals(tag)) {
                        return new CoreItemRecentInputBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_item_recent_input is invalid. Received: " + tag);
                }
                case  LAYOUT_CORELABELWITHHELPPROMPT: {
                    if("layout/core_label_with_help_prompt_0".equals(tag)) {
                        return new CoreLabelWithHelpPromptBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_label_with_help_prompt is invalid. Received: " + tag);
                }
                case  LAYOUT_CORELANGUAGESWITCHERBOTTOMSHEET: {
                    if("layout/core_language_switcher_bottomsheet_0".equals(tag)) {
                        return new CoreLanguageSwitcherBottomsheetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_language_switcher_bottomsheet is invalid. Received: " + tag);
                }
                // The two loading-button layouts use the constructor that takes a
                // DataBindingComponent and a View array, so the single root is wrapped in a
                // one-element array here to reach the same constructor the array overload uses.
                case  LAYOUT_CORELAYOUTCOMMONLOADINGBUTTON: {
                    if("layout/core_layout_common_loading_button_0".equals(tag)) {
                        return new CoreLayoutCommonLoadingButtonBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for core_layout_common_loading_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CORELAYOUTCOMMONLOADINGWHITEBGBUTTON: {
                    if("layout/core_layout_common_loading_white_bg_button_0".equals(tag)) {
                        return new CoreLayoutCommonLoadingWhiteBgButtonBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for core_layout_common_loading_white_bg_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CORENRCPHOTOINPUTVIEW: {
                    if("layout/core_nrc_photo_input_view_0".equals(tag)) {
                        return new CoreNrcPhotoInputViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_nrc_photo_input_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COREPROGRESSDIALOG: {
                    if("layout/core_progress_dialog_0".equals(tag)) {
                        return new CoreProgressDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for core_progress_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is foreign; for known ids the switch above has already
        // returned or thrown.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout resource id, using LayoutTagLookup.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, and 0 is also the answer for any tag not
        // listed.
        if(tag == null) {
            return 0;
        }
        // For example "layout/core_group_radio_item_0" yields R.layout.core_group_radio_item; a
        // tag from another module, or one with a suffix other than _0, misses and gives 0.
        Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    /**
     * Builds a binding for a layout whose inflation produced several root views; only the two
     * loading-button layouts are handled this way.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty or null array returns null instead of throwing, since there is no first view
        // whose tag could be read.
        if(view == null || view.length == 0) {
            return null;
        }
        // Same layout-id-to-local-code step as the single-view overload, with 0 again meaning a
        // foreign layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views in the array are passed to
            // the binding constructor unchecked.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Known codes other than the two loading buttons have no case here and fall through to
            // return null, even though the single-view overload accepts them.
            switch(localizedLayoutId) {
                case  LAYOUT_CORELAYOUTCOMMONLOADINGBUTTON: {
                    if("layout/core_layout_common_loading_button_0".equals(tag)) {
                        return new CoreLayoutCommonLoadingButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for core_layout_common_loading_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CORELAYOUTCOMMONLOADINGWHITEBGBUTTON: {
                    if("layout/core_layout_common_loading_white_bg_button_0".equals(tag)) {
                        return new CoreLayoutCommonLoadingWhiteBgButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for core_layout_common_loading_white_bg_button is invalid. Received: " + tag);
                }
            }
        }
        // Covers both foreign layout ids and this module's single-root layouts that have no case
        // above.
        return null;
    }

    /**
     * Turns a binding resource id back into its name, using BrIdNameLookup.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for keys it lacks, so every id except 0 maps to null here.
        return BrIdNameLookup.brIdNames.get(localId);
    }

    /**
     * Lists the mappers of the modules this one depends on, so layouts defined there can be
     * resolved as well; a new list with fresh instances is built on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the three mappers added below.
        List<DataBinderMapper> deps = new ArrayList<>(3);
        // The library's base adapters mapper comes first, followed by the two project modules'
        // mappers.
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        deps.add(new com.talsaria.money.customer.constant.DataBinderMapperImpl());
        deps.add(new com.talsaria.money.customer.utility.DataBinderMapperImpl());
        return deps;
    }

    /**
     * Holds the binding-resource-id-to-name table; as a nested class it is loaded separately from
     * the outer class, on first use.
     */
    public static final class BrIdNameLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Id 0 is the only registered id; it is named "_all".
            brIdNames.put(0, "_all");
        }
    }

    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by root tag, used only by getLayoutId; as a
     * nested class it loads on first access.
     */
    public static final class LayoutTagLookup {
        /**
         * Seventeen entries, one per layout, so the initial capacity equals the number of puts
         * below.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(17);

        static {
            // Each key must match, character for character, the tag that getDataBinder compares
            // for the same layout, or the two directions of lookup disagree.
            layoutIdsByTag.put("layout/core_alert_fragment_dialog_0", R.layout.core_alert_fragment_dialog);
            layoutIdsByTag.put("layout/core_common_draggable_bottomsheet_0", R.layout.core_common_draggable_bottomsheet);
            layoutIdsByTag.put("layout/core_common_draggable_bottomsheet_radio_item_0", R.layout.core_common_draggable_bottomsheet_radio_item);
            layoutIdsByTag.put("layout/core_common_information_bottomsheet_0", R.layout.core_common_information_bottomsheet);
            layoutIdsByTag.put("layout/core_dialog_confirm_0", R.layout.core_dialog_confirm);
            layoutIdsByTag.put("layout/core_dialog_confirm_verical_button_0", R.layout.core_dialog_confirm_verical_button);
            layoutIdsByTag.put("layout/core_fragment_common_dialog_0", R.layout.core_fragment_common_dialog);
            layoutIdsByTag.put("layout/core_group_radio_item_0", R.layout.core_group_radio_item);
            layoutIdsByTag.put("layout/core_group_radio_popup_0", R.layout.core_group_radio_popup);
            layoutIdsByTag.put("layout/core_input_view_with_recent_input_0", R.layout.core_input_view_with_recent_input);
            layoutIdsByTag.put("layout/core_item_recent_input_0", R.layout.core_item_recent_input);
            layoutIdsByTag.put("layout/core_label_with_help_prompt_0", R.layout.core_label_with_help_prompt);
            layoutIdsByTag.put("layout/core_language_switcher_bottomsheet_0", R.layout.core_language_switcher_bottomsheet);
            layoutIdsByTag.put("layout/core_layout_common_loading_button_0", R.layout.core_layout_common_loading_button);
            layoutIdsByTag.put("layout/core_layout_common_loading_white_bg_button_0", R.layout.core_layout_common_loading_white_bg_button);
            layoutIdsByTag.put("layout/core_nrc_photo_input_view_0", R.layout.core_nrc_photo_input_view);
            layoutIdsByTag.put("layout/core_progress_dialog_0", R.layout.core_progress_dialog);
        }
    }
}
