package com.talsaria.money.customer.valtavia.feature.input;

import dagger.hilt.InstallIn;

/**
 * Has no provider methods, so it contributes no bindings.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class ValtaViaDetailModule {}
