package common

import com.talsaria.money.customer.utility.models.MiniAppItem

var miniApps: List<MiniAppItem>? = null
