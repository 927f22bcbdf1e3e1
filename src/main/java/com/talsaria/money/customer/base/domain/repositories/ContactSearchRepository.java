package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.request.SearchContactRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContactSearchRepository {

    /**
     * The result may be null, and callers must handle that case.
     */
    @Nullable
    Flow searchContacts(@NotNull SearchContactRequest params);

}
