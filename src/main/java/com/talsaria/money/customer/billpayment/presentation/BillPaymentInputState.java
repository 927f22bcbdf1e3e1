/*
 * Bundles an input info response, an MMNrcConfig and a source key as public nullable fields on a
 * view model subclass that adds no behavior.
 */
package com.talsaria.money.customer.billpayment.presentation;

import com.talsaria.money.customer.base.common.BaseViewModel;
import com.talsaria.money.customer.constant.model.response.InputInfoResponse;
import com.talsaria.money.customer.constant.model.response.MMNrcConfig;

import org.jetbrains.annotations.Nullable;

public final class BillPaymentInputState extends BaseViewModel {

    @Nullable
    public InputInfoResponse inputInfo;

    @Nullable
    public MMNrcConfig nrcConfig;

    @Nullable
    public String sourceKey;

}
