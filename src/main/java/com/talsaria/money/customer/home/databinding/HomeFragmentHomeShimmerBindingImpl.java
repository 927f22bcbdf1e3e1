/*
 * Fills HomeFragmentHomeShimmerBinding with the placeholder views of the home loading skeleton,
 * whose root is a ShimmerFrameLayout in slot 0. The ID table assigns 24 placeholders to slots 1 to
 * 24 of a 25-entry array, and the private constructor casts each to a plain View, so any view type
 * may carry those IDs. There are no expressions or variables, so the dirty flag only tracks
 * whether a rebind was requested, and executeBindings clears it.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.home.R;

public class HomeFragmentHomeShimmerBindingImpl extends HomeFragmentHomeShimmerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run as follows: balance card 1, three call-to-action cards 2 to 4, the services
        // card and its view-all entry 5 and 6, then eight service and title pairs 7 to 22, and two
        // banners 23 and 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_balance_info, 1);
        sViewsWithIds.put(R.id.card_cta, 2);
        sViewsWithIds.put(R.id.card_cta1, 3);
        sViewsWithIds.put(R.id.card_cta2, 4);
        sViewsWithIds.put(R.id.card_services, 5);
        sViewsWithIds.put(R.id.card_cta_services_all_view, 6);
        sViewsWithIds.put(R.id.card_cta_service1, 7);
        sViewsWithIds.put(R.id.card_cta_service1_title1, 8);
        sViewsWithIds.put(R.id.card_cta_service2, 9);
        sViewsWithIds.put(R.id.card_cta_service1_title2, 10);
        sViewsWithIds.put(R.id.card_cta_service3, 11);
        sViewsWithIds.put(R.id.card_cta_service1_title3, 12);
        sViewsWithIds.put(R.id.card_cta_service4, 13);
        sViewsWithIds.put(R.id.card_cta_service1_title4, 14);
        sViewsWithIds.put(R.id.card_cta_service5, 15);
        sViewsWithIds.put(R.id.card_cta_service1_title5, 16);
        sViewsWithIds.put(R.id.card_cta_service6, 17);
        sViewsWithIds.put(R.id.card_cta_service1_title6, 18);
        sViewsWithIds.put(R.id.card_cta_service7, 19);
        sViewsWithIds.put(R.id.card_cta_service1_title7, 20);
        sViewsWithIds.put(R.id.card_cta_service8, 21);
        sViewsWithIds.put(R.id.card_cta_service1_title8, 22);
        sViewsWithIds.put(R.id.card_banner1, 23);
        sViewsWithIds.put(R.id.card_banner2, 24);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    public HomeFragmentHomeShimmerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private HomeFragmentHomeShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical order of ID, not slot order, so each cast must pair with
        // the parameter for the same ID: card_banner1 sits in slot 23 yet is the second view
        // argument, and card_cta_service1_title1 (slot 8) comes before card_cta_service2 (slot 9).
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flag is the whole execution step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
