package com.talsaria.money.customer.base.common;

import com.talsaria.money.customer.constant.model.ContactRequestDTO;

public final class ContactCallbacks {
    public final functions.OneArgFunction<java.util.List<ContactRequestDTO>, core.Unit> onContactsLoaded;

    public final functions.NoArgFunction<core.Unit> onRetry;

    /**
     * The arguments come in the order onRetry then onContactsLoaded, which is the reverse of the
     * field order.
     */
    public ContactCallbacks(
            functions.NoArgFunction<core.Unit> onRetry,
            functions.OneArgFunction<java.util.List<ContactRequestDTO>, core.Unit> onContactsLoaded) {
        this.onContactsLoaded = onContactsLoaded;
        this.onRetry = onRetry;
    }
}
