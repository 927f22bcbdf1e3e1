package com.talsaria.money.customer.ir.feature.selectpartner

import kotlinx.coroutines.delay

suspend fun DebouncedSearchCoroutine(query: String, viewModel: SelectPartnerViewModel) {
    // Debounce typing before searching with queries of at least two characters
    delay(800L)
    // Queries of zero or one character start no search.
    if (query.length >= 2) viewModel.searchPartners(query)
}
