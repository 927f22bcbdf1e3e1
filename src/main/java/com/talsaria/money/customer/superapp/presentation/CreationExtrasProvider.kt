/*
 * Returns the caller's CreationExtras when a producer is given, otherwise the activity's default
 * extras for building view models.
 */
package com.talsaria.money.customer.superapp.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extra provider.
 */
fun creationExtrasProvider(
  extrasProducer: (() -> CreationExtras)?,
  activity: ComponentActivity
): CreationExtras {
  return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
