package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.request.SearchContactRequest;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContactSearchRepository {

    /**
     * The result may be null, and callers must handle that case.
     */
    @Nullable
    f0_2 searchContacts(@NotNull SearchContactRequest params);

}
