/*
 * Image-loading target for one slot of the main activity's menu. When a drawable finishes loading,
 * it launches a MenuIconUpdateCoroutine in the activity's lifecycle scope with the activity, the
 * slot and the drawable, so the update is tied to that lifecycle. Clearing a drawable does
 * nothing.
 */
package com.talsaria.money.customer.superapp.presentation;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import imageloading.ImageTarget;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.transition.Transition;

public final class MainActivityDrawableTarget extends ImageTarget {
   public final MainActivity activity;
   public final int slot;

   public MainActivityDrawableTarget(MainActivity activity, int slot) {
      this.activity = activity;
      this.slot = slot;
   }

   @Override
   public final void onDrawableCleared(@Nullable Drawable drawable) {
   }

   @Override
   public final void onDrawableLoaded(Object resource, Transition transition) {
      // Any loaded resource that is not a Drawable makes this cast throw ClassCastException.
      Drawable drawable = (Drawable) resource;
      // Updates the menu icon from the activity's lifecycle scope
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuIconUpdateCoroutine(this.activity, this.slot, drawable, null));
   }
}
