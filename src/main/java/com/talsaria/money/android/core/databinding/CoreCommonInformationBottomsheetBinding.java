/*
 * Holds typed references to the views of the core_common_information_bottomsheet layout, so
 * callers reach them as fields instead of looking them up by id. A concrete subclass fills every
 * field through the constructor. Callers get an instance in one of two ways: bind attaches to a
 * view that is already inflated, and inflate builds the layout fresh. Both use the default
 * DataBindingComponent and cast the library result to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public abstract class CoreCommonInformationBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonLoading btnAction;

    @NonNull
    public final AppCompatImageView ivCloseButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBtmSheetIllustrator;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView title;

    public CoreCommonInformationBottomsheetBinding(Object _bindingComponent, View _root, CommonButtonLoading btnAction,
            FrameLayout rootLayout, androidx.appcompat.widget.AppCompatImageView illustratorImage,
            AppCompatImageView closeButton, TextView message, TextView negativeButton, TextView title) {
        // Passes 0 as the number of observable local fields, so this binding tracks no field
        // changes.
        super(_bindingComponent, _root, 0);
        // Each view is stored once. The fields are final and marked non-null, so the caller is
        // expected to supply every view.
        this.btnAction = btnAction;
        this.rootLayout = rootLayout;
        // Parameter names differ from field names here: illustratorImage goes to
        // ivBtmSheetIllustrator, closeButton to ivCloseButton and negativeButton to tvNegative.
        this.ivBtmSheetIllustrator = illustratorImage;
        this.ivCloseButton = closeButton;
        this.message = message;
        this.tvNegative = negativeButton;
        this.title = title;
    }

    public static CoreCommonInformationBottomsheetBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one. The layout id names the
        // layout the view is expected to come from.
        return (CoreCommonInformationBottomsheetBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.core_common_information_bottomsheet);
    }

    @NonNull
    public static CoreCommonInformationBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false. The returned root is detached, and its
        // XML layout params are not applied until a caller adds it to a parent.
        return (CoreCommonInformationBottomsheetBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_common_information_bottomsheet, null, false, defaultComponent);
    }
}
