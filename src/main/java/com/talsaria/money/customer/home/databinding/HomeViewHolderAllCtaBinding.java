/*
 * Binds the layout of a call-to-action row: a RelativeLayout root holding a RecyclerView and a
 * TextView. It uses plain view binding, looking the children up by id instead of going through a
 * data binding runtime. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first missing id.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class HomeViewHolderAllCtaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCta;

  @NonNull
  public final TextView tvWidgetCta;

  /**
   * Stores the views as given; bind is the path that checks them for null.
   */
  public HomeViewHolderAllCtaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewCta, @NonNull TextView tvWidgetCta) {
    this.rootView = rootView;
    this.recyclerViewCta = recyclerViewCta;
    this.tvWidgetCta = tvWidgetCta;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewHolderAllCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.home_view_holder_all_cta, null, false));
  }

  @NonNull
  public static HomeViewHolderAllCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters from parent without adding the view; it
    // is added only below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_view_holder_all_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewHolderAllCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root itself is not matched by this id.
      id = R.id.recycler_list_view_cta;
      RecyclerView recyclerViewCta = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCta == null) {
        break missingId;
      }

      id = R.id.tvWidgetCta;
      TextView tvWidgetCta = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCta == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws if the root view has another type.
      return new HomeViewHolderAllCtaBinding((RelativeLayout) rootView, recyclerViewCta,
          tvWidgetCta);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
