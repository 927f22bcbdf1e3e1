/*
 * Abstract binding for the date filter bottom sheet. It exposes start and end date pickers, each
 * inside its own layout and with its own clear label, plus a tab layout, next and set-filter
 * buttons, a close icon and an error text. It offers inflate and bind factories for the
 * transactionhistory_date_filter_bottomsheet layout.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.transactionhistory.R;

public abstract class TransactionhistoryDateFilterBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSetFilter;

    /**
     * Both pickers share the same custom DatePicker type, so only the field name tells the end
     * date from the start date.
     */
    @NonNull
    public final com.talsaria.money.customer.base.widget.datepicker.DatePicker dpEndDate;

    @NonNull
    public final com.talsaria.money.customer.base.widget.datepicker.DatePicker dpStartDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseButton;

    /**
     * These are the containers of the end and start pickers; the pickers are also exposed as
     * fields of their own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEndDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStartDate;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClearEndDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClearStartDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvError;

    /**
     * Parameters come in alphabetical field order, and the concrete class maps each one to its
     * view slot. Adding a view therefore means changing this list, the field assignments and that
     * mapping together.
     */
    public TransactionhistoryDateFilterBottomsheetBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatButton btnSetFilter
        , com.talsaria.money.customer.base.widget.datepicker.DatePicker dpEndDate
        , com.talsaria.money.customer.base.widget.datepicker.DatePicker dpStartDate
        , androidx.appcompat.widget.AppCompatImageView ivCloseButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutEndDate
        , androidx.constraintlayout.widget.ConstraintLayout layoutStartDate
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvClearEndDate
        , androidx.appcompat.widget.AppCompatTextView tvClearStartDate
        , androidx.appcompat.widget.AppCompatTextView tvError) {
        // 0 observed local fields, so nothing in this sheet is watched for changes.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.btnSetFilter = btnSetFilter;
        this.dpEndDate = dpEndDate;
        this.dpStartDate = dpStartDate;
        this.ivCloseButton = ivCloseButton;
        this.layoutEndDate = layoutEndDate;
        this.layoutStartDate = layoutStartDate;
        this.tabLayout = tabLayout;
        this.tvClearEndDate = tvClearEndDate;
        this.tvClearStartDate = tvClearStartDate;
        this.tvError = tvError;
    }

    @NonNull
    public static TransactionhistoryDateFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates the sheet detached from any parent, using the default binding component.
        return (TransactionhistoryDateFilterBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transactionhistory_date_filter_bottomsheet, null, false, defaultComponent);
    }

    public static TransactionhistoryDateFilterBottomsheetBinding bind(@NonNull View view) {
        // The view must carry the tag "layout/transactionhistory_date_filter_bottomsheet_0", or
        // the mapper rejects it.
        return (TransactionhistoryDateFilterBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transactionhistory_date_filter_bottomsheet);
    }
}
