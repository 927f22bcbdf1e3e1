/*
 * Declares two remote operations, each returning a raw coroutine Flow: one takes card parameters,
 * and the other takes a token, an account id and a long amount.
 */
package com.talsaria.money.customer.solvilix.data.network;

import co.solvilix.android.models.CardParam;

import org.jetbrains.annotations.NotNull;

public interface SolvilixRemoteSource {

    @NotNull
    kotlinx.coroutines.flow.Flow createToken(
            @NotNull final CardParam cardParam
    );

    @NotNull
    kotlinx.coroutines.flow.Flow createCharge(
            @NotNull final String token,
            @NotNull final String accountId,
            final long amount
    );

}
