package com.talsaria.money.customer.mmnearbyagents.presentation

import kotlinx.coroutines.delay

// Debounces the search text, stores it and reloads the data.
suspend fun NearByBaseViewModel.searchTextCoroutine(s: CharSequence) {
    // Suspends for 500 ms; cancelling the job during the wait skips storing and reloading.
    delay(500L)
    errorMessage.value = s.toString()
    if (s.isEmpty() || s.length >= 1) {
        loadData()
    }
}
