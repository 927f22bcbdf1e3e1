package app.data.topup;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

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
 * Every method except submitTopup returns a Flow that may be null.
 */
public interface TopupRepository {
    @Nullable
    Flow validateTopup(@NotNull BankAccountRequest base);

    @Nullable
    Flow fetchProducts();

    @Nullable
    Flow fetchHistory(@NotNull CreateOrderRequest cashoutTokenRequest);

    @Nullable
    Flow buyLoad(@NotNull BankAccountRequest verify);

    @Nullable
    Flow buyBundle(@NotNull CashoutRequest cashoutRequest);

    /**
     * This is a suspend-style call. It takes a Continuation and returns either the result or a
     * suspension marker, unlike the Flow methods.
     */
    @Nullable
    Object submitTopup(@NotNull MmCashOutRequest cashoutRequest, @NotNull Continuation<? super BaseResponseModel<MenuInfoData>> continuation);

    @Nullable
    Flow checkStatus(@NotNull LinkBankAccountRequest status);

    @Nullable
    Flow cancelTopup(@NotNull VerifyBankAccountRequest cancel);
}
