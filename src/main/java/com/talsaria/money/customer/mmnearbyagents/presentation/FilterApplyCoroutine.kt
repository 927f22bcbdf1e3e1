package com.talsaria.money.customer.mmnearbyagents.presentation

import kotlinx.coroutines.delay

// Debounces the search text, stores it with the filters and reloads the items.
suspend fun ObvaTorBaseViewModel.filterApplyCoroutine(
        s: CharSequence, filterValueArray: Array<String>
) {
    // Suspends for 500 ms; cancelling this job during the wait skips the store and reload.
    delay(500L)
    errorMessage.value = s.toString()
    results.value = filterValueArray
    if (s.isEmpty() || s.length >= 1) {
        loadItems(filterValueArray)
    }
}
