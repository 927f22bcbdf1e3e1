package app.data.topup;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import topuprequest.BankAccountRequest;
import topuprequest.CashoutRequest;
import topuprequest.CreateOrderRequest;
import topuprequest.LinkBankAccountRequest;
import topuprequest.MmCashOutRequest;
import topuprequest.VerifyBankAccountRequest;
import topupresponse.MenuInfoData;

/**
 * Every method except submitTopup returns an f0_2 that may be null.
 */
public interface TopupRepository {
    @Nullable
    f0_2 validateTopup(@NotNull BankAccountRequest base);

    @Nullable
    f0_2 fetchProducts();

    @Nullable
    f0_2 fetchHistory(@NotNull CreateOrderRequest cashoutTokenRequest);

    @Nullable
    f0_2 buyLoad(@NotNull BankAccountRequest verify);

    @Nullable
    f0_2 buyBundle(@NotNull CashoutRequest cashoutRequest);

    /**
     * This is a suspend-style call. It takes a Continuation and returns either the result or a
     * suspension marker, unlike the f0_2 methods.
     */
    @Nullable
    Object submitTopup(@NotNull MmCashOutRequest cashoutRequest, @NotNull Continuation<? super BaseResponseModel<MenuInfoData>> continuation);

    @Nullable
    f0_2 checkStatus(@NotNull LinkBankAccountRequest status);

    @Nullable
    f0_2 cancelTopup(@NotNull VerifyBankAccountRequest cancel);
}
