/*
 * Declares the views of the alert toast layout as fields and offers inflate and bind entry points
 * that return the binding typed. inflate passes R.layout.utility_toast_alert and the default
 * binding component to ViewDataBinding.inflateInternal, and bind does the same for an existing
 * view. Both cast the result, which the module's mapper produces as UtilityToastAlertBindingImpl.
 */
package com.talsaria.money.customer.utility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.utility.R;

public abstract class UtilityToastAlertBinding extends ViewDataBinding {
    /**
     * Zero observable fields; the same 0 is passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final LinearLayout toastContainer;
    @NonNull
    public final TextView messageView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public UtilityToastAlertBinding(View _root, LinearLayout toastContainer, TextView messageView,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.toastContainer = toastContainer;
        this.messageView = messageView;
    }

    @NonNull
    public static UtilityToastAlertBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (UtilityToastAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.utility_toast_alert, null,
                false, defaultComponent);
    }

    /**
     * The single-argument inflate is this call with a null root and attachToRoot false.
     */
    @NonNull
    public static UtilityToastAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (UtilityToastAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.utility_toast_alert, root, attachToRoot, defaultComponent);
    }

    /**
     * The view must carry the tag "layout/utility_toast_alert_0", which
     * DataBinderMapperImpl.getDataBinder requires for this layout before it builds the Impl.
     */
    @NonNull
    public static UtilityToastAlertBinding bind(@NonNull View view) {
        return (UtilityToastAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.utility_toast_alert);
    }
}
