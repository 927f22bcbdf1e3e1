package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents

// Index of the last agent shop whose name equals the marker title, 0 when none matches.
fun ObvaTorMapFragment.markerAgentIndex(markerTitle: String): Int {
    // Stays 0 when no shop matches, the same result as a match at the first shop.
    var index = 0
    agentShops.filter { markerTitle == it.name }
        .forEach {
            index = agentShops.indexOf(it)
        }
    return index
}
