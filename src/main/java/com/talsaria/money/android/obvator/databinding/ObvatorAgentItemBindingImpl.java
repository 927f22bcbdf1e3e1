/*
 * Concrete binding for the agent list item. mapBindings collects the views into the fields, and
 * mDirtyFlags records pending work. executeBindings fills name, address, phone and a distance
 * string from the agent. setAgent sets flag 0x1 and invalidateAll sets 0x2. executeBindings tests
 * 0x3, so either one refreshes every view. The distance is a haversine great-circle distance
 * between the agent's coordinates and its anchor coordinates.
 */
package com.talsaria.money.android.obvator.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.DecimalFormat;

import prisalor.PrisaLorUIModel;

public class ObvatorAgentItemBindingImpl extends ObvatorAgentItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id, at slot 5. mapBindings finds the root at slot 0 and the
        // text views at slots 1 to 4 through their binding tags.
        sViewsWithIds.put(com.talsaria.money.android.obvator.R.id.btnGetDirections, 5);
    }

    public ObvatorAgentItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ObvatorAgentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: name is at slot 2 and address at slot 1.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAgentName.setTag(null);
        this.tvAgentAddress.setTag(null);
        this.tvAgentPhone.setTag(null);
        this.tvAgentDistance.setTag(null);
        // Storing the binding on the root lets a later DataBindingUtil lookup on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. Losing 0x1 does no harm,
                // because 0x2 alone makes executeBindings refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for agent, the same id it passes to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (5 == variableId) {
            setAgent((PrisaLorUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAgent(@Nullable PrisaLorUIModel Agent) {
        // The field is set before the flag is raised and the rebind requested, so the scheduled
        // pass reads the new agent.
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setAgent that arrives during this
            // pass sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentAddress = null;
        java.lang.String agentPhone = null;
        java.lang.String agentDistanceKm = null;
        java.lang.String agentName = null;
        PrisaLorUIModel agent = mAgent;
        int agentSelectedShopAgentGoneViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null agent all four strings stay null, so every text view is cleared and
                // the phone view is hidden.
                if (agent != null) {
                    // read agent.phone
                    agentPhone = agent.getPhone();
                    // read agent.name
                    agentName = agent.getName();
                    // read agent.address
                    agentAddress = agent.getAddress();
                    // haversine distance in km between the two coordinates of the agent model
                    double dLat = Math.toRadians(agent.getLatitude() - agent.getAnchorLatitude());
                    double dLon = Math.toRadians(agent.getLongitude() - agent.getAnchorLongitude());
                    double sinHalfDLat = Math.sin(dLat / 2);
                    double cosLatSquared = Math.cos(Math.toRadians(agent.getLatitude())) * Math.cos(Math.toRadians(agent.getAnchorLatitude()));
                    double sinHalfDLon = Math.sin(dLon / 2);
                    // 6371 is Earth's mean radius in km. Example: anchor (0, 0) and agent (0.001,
                    // 0) degrees give dLat ≈ 1.745e-5 rad, so sinHalfDLat ≈ 8.727e-6 and the
                    // distance is 6371 × 2 × 8.727e-6 ≈ 0.111 km.
                    double distanceKm = 6371 * (Math.asin(Math.sqrt(sinHalfDLon * (sinHalfDLon * cosLatSquared) + sinHalfDLat * sinHalfDLat)) * 2);
                    // Below 1 km the value is shown as whole metres, so 0.111 km becomes "111 M".
                    // Otherwise "#,###.#" keeps at most one decimal and groups thousands: 1234.56
                    // becomes "1,234.6 KM", and exactly 1.0 becomes "1 KM".
                    agentDistanceKm = distanceKm < 1.0
                            ? Math.round(distanceKm * 1000) + " M"
                            : new DecimalFormat("#,###.#").format(distanceKm) + " KM";
                }

                // read TextUtils.isEmpty(agent.phone)
                boolean hasPhone = !TextUtils.isEmpty(agentPhone);
                dirtyFlags |= hasPhone ? 0x8L : 0x4L;
                // The phone view is hidden when the phone is null or empty, and shown otherwise.
                agentSelectedShopAgentGoneViewVISIBLEViewGONE = hasPhone ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgentName, agentName);
            TextViewBindingAdapter.setText(this.tvAgentAddress, agentAddress);
            TextViewBindingAdapter.setText(this.tvAgentPhone, agentPhone);
            this.tvAgentPhone.setVisibility(agentSelectedShopAgentGoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAgentDistance, agentDistanceKm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): null
    flag mapping end*/
}
