/*
 * Declares the data operations for bank-account linking and top-up orders: checking, linking,
 * verifying and unlinking a bank account, searching the customer's link status, creating an order,
 * resending an OTP and fetching a service menu. Each result is wrapped in BaseResponseModel. Every
 * call except fetchServiceMenu returns a non-null Flow that callers collect. fetchServiceMenu
 * instead takes a Continuation and returns its result directly.
 */
package app.data.topup;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.interbank.request.ServiceMenuRequest;
import app.response.BankLinkStatusResponse;
import model.MenuInfoData;
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse;
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse;
import com.talsaria.money.customer.mmcashout.data.network.response.OTP;
import com.talsaria.money.customer.mmcashout.model.CashoutRequest;
import t6.BankAccountRequest;
import t6.CreateOrderRequest;
import t6.LinkBankAccountRequest;
import t6.VerifyBankAccountRequest;

/**
 * Every method except fetchServiceMenu returns a Flow.
 */
public interface TopupRepository {
    /**
     * Takes the same BankAccountRequest type as linkBankAccount and yields the same
     * LinkBankAccResponse payload, so the two calls differ only in the operation that runs.
     */
    @NotNull
    Flow<BaseResponseModel<LinkBankAccResponse>> checkBankAccount(@NotNull BankAccountRequest base);

    @NotNull
    Flow<BaseResponseModel<BankLinkStatusResponse>> searchCustomer();

    @NotNull
    Flow<BaseResponseModel<OrderCreateResponse>> createOrder(@NotNull CreateOrderRequest cashoutTokenRequest);

    @NotNull
    Flow<BaseResponseModel<LinkBankAccResponse>> linkBankAccount(@NotNull BankAccountRequest verify);

    @NotNull
    Flow<BaseResponseModel<OTP>> resendOtp(@NotNull CashoutRequest cashoutRequest);

    /**
     * This is a suspend-style call. It takes a Continuation and returns either the result or a
     * suspension marker, unlike the Flow methods.
     */
    @NotNull
    Object fetchServiceMenu(@NotNull ServiceMenuRequest cashoutRequest, @NotNull Continuation<? super BaseResponseModel<MenuInfoData>> continuation);

    /**
     * The Void payload means a caller can read only the wrapper's own fields from this response,
     * with no data body.
     */
    @NotNull
    Flow<BaseResponseModel<Void>> unlinkBankAccount(@NotNull LinkBankAccountRequest status);

    @NotNull
    Flow<BaseResponseModel<LinkBankAccResponse>> verifyBankAccount(@NotNull VerifyBankAccountRequest cancel);
}
