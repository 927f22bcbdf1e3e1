/*
 * Holds typed references to the profile NRC input screen's views. These are an included loading
 * layout, a CommonButtonLoading, name and optional address fields with a name error label, region
 * and township rows, and several text labels. Unlike the other bindings here, it offers only the
 * parentless inflate form, plus bind. Both go through ViewDataBinding with the default component.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmupdateyourprofile.R;

public abstract class MmupdateyourprofileNrcInputFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BaseViewScreenLoadingBinding loadingView;
    @NonNull
    public final CommonButtonLoading btnContinue;
    @NonNull
    public final EditText etAddressOptional;
    @NonNull
    public final EditText etFullName;
    @NonNull
    public final TextView nameError;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout rlRegion;
    @NonNull
    public final RelativeLayout rlTownship;
    @NonNull
    public final ToolbarView toolBarView;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvNRC;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvTownship;

    protected MmupdateyourprofileNrcInputFragmentBinding(Object bindingComponent, View root,
            BaseViewScreenLoadingBinding loadingView, CommonButtonLoading btnContinue, EditText etAddressOptional,
            EditText etFullName, TextView nameError, RelativeLayout contentLayout, RelativeLayout rlRegion,
            RelativeLayout rlTownship, ToolbarView toolBarView, TextView tvMobileNo, TextView tvNRC, TextView tvRegion,
            TextView tvTownship) {
        // Registers one observable field, as the top-up confirm binding also does.
        super(bindingComponent, root, 1);
        this.loadingView = loadingView;
        this.btnContinue = btnContinue;
        this.etAddressOptional = etAddressOptional;
        this.etFullName = etFullName;
        this.nameError = nameError;
        this.contentLayout = contentLayout;
        this.rlRegion = rlRegion;
        this.rlTownship = rlTownship;
        this.toolBarView = toolBarView;
        this.tvMobileNo = tvMobileNo;
        this.tvNRC = tvNRC;
        this.tvRegion = tvRegion;
        this.tvTownship = tvTownship;
    }

    @NonNull
    public static MmupdateyourprofileNrcInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates without a parent and unattached, so the caller must add the root view,
        // and it gets no parent layout parameters at inflation.
        return (MmupdateyourprofileNrcInputFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mmupdateyourprofile_nrc_input_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MmupdateyourprofileNrcInputFragmentBinding bind(@NonNull View view) {
        // Binds a view already built from mmupdateyourprofile_nrc_input_fragment; the cast assumes
        // that layout.
        return (MmupdateyourprofileNrcInputFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.mmupdateyourprofile_nrc_input_fragment);
    }
}
