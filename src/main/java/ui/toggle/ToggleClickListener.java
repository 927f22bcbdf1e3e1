/*
 * Click handler that flips a Boolean toggle held by the nearby-agents map view model. onClick
 * casts the listener to the fragment's binding implementation, so any other Listener fails there;
 * with no view model bound, a click does nothing.
 */
package ui.toggle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapMainFragmentBindingImpl;
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel;

public final class ToggleClickListener implements View.OnClickListener {
    public final Listener listener;

    public ToggleClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        LorreRioAgentsWIthMapViewModel viewModel = ((MmnearbyagentswithmapMainFragmentBindingImpl) listener).viewModel;
        if (viewModel != null) {
            // toggleState's value is itself a MutableLiveData whose value is the Boolean; it is
            // fetched twice, once to write and once to read.
            MutableLiveData toggleLiveData = (MutableLiveData) viewModel.toggleState.getValue();
            Boolean current = (Boolean) ((MutableLiveData) viewModel.toggleState.getValue()).getValue();
            // Flip the current state; an unset state becomes false
            toggleLiveData.setValue(current != null ? Boolean.valueOf(!current.booleanValue()) : Boolean.FALSE);
        }
    }

    /**
     * Marker interface with no methods; it only types the constructor argument.
     */
    public interface Listener {}
}
