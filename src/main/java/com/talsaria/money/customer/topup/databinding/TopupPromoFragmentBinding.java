/*
 * Declares the binding for the promo fragment layout and exposes only its RecyclerView. inflate
 * and bind both use the default binding component and return the binding the data binding library
 * makes for that layout.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.topup.R;

public abstract class TopupPromoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvPromo;

  public TopupPromoFragmentBinding(View _root, RecyclerView rcvPromo, Object _bindingComponent) {
    // Zero local observed fields, so this layout watches no observable values.
    super(_bindingComponent, _root, 0);
    this.rcvPromo = rcvPromo;
  }

  @NonNull
  public static TopupPromoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the root to its own container.
    return ViewDataBinding.<TopupPromoFragmentBinding>inflateInternal(inflater, R.layout.topup_promo_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TopupPromoFragmentBinding bind(@NonNull View view) {
    return (TopupPromoFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.topup_promo_fragment);
  }
}
