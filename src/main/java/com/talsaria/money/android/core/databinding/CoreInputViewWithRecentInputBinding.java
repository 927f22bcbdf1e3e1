/*
 * Gives typed, non-null access to the views of the core_input_view_with_recent_input layout: an
 * EditText for input, an action icon, a RecyclerView of recent entries, a hint text and a plain
 * divider view. A subclass fills these final fields through the constructor. Callers get an
 * instance by binding an inflated view with bind or by inflating the layout detached with inflate,
 * both using the default DataBindingComponent.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.R;

public abstract class CoreInputViewWithRecentInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText input;

    @NonNull
    public final RecyclerView recentList;

    public CoreInputViewWithRecentInputBinding(Object _bindingComponent, View _root, EditText input,
            ImageView actionIcon, RecyclerView recentList, TextView hintText, View divider) {
        // The final 0 is the number of observed local fields, so no data changes are tracked.
        super(_bindingComponent, _root, 0);
        // Views are stored in the order passed: input, actionIcon, recentList, hintText and
        // divider.
        this.input = input;
        this.actionIcon = actionIcon;
        this.recentList = recentList;
        this.hintText = hintText;
        this.divider = divider;
    }

    public static CoreInputViewWithRecentInputBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the layout id to pick the matching binding.
        return (CoreInputViewWithRecentInputBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.core_input_view_with_recent_input);
    }

    @NonNull
    public static CoreInputViewWithRecentInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller adds the returned view
        // where needed.
        return (CoreInputViewWithRecentInputBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.core_input_view_with_recent_input, null, false, defaultComponent);
    }
}
