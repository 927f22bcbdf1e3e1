package app.auth.remote;

import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest;
import com.talsaria.money.customer.auth.data.entity.request.PaymentCodeRequest;
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest;
import com.talsaria.money.customer.auth.data.entity.request.UserCreationRequest;
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest;
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse;
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse;
import com.talsaria.money.customer.constant.model.LoginRequestModel;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * login, signIn and checkPhoneRegistered are suspending: each takes a Continuation last and
 * returns Object, which is either the result or the coroutine suspension marker, so a caller must
 * not cast it straight to the response type. checkPhoneRegistered takes a raw Continuation, so its
 * result type is not fixed here.
 */
public interface AuthApi {
    @NotNull
    Flow<BaseResponseModel<CheckUserResponse>> checkUser(@NotNull String username);

    /**
     * Обновление PIN
     *
     * @param changePinRequest запрос на изменение PIN
     */
    @NotNull
    Flow<BaseResponseModel<Object>> changePin(@NotNull ChangePinRequest changePinRequest);

    /**
     * Вход в приложение
     *
     * @param loginRequest запрос на вход
     */
    @Nullable
    Object login(@NotNull LoginRequestModel loginRequest, @NotNull Continuation<? super Flow<BaseResponseModel<CustomerAuthorizationResponse>>> continuation);

    /**
     * Авторизация пользователя
     *
     * @param loginRequest запрос на вход
     */
    Object signIn(@NotNull LoginRequestModel loginRequest, @NotNull Continuation<? super Flow<BaseResponseModel<CustomerAuthorizationResponse>>> continuation);

    /**
     * Создание нового пользователя
     *
     * @param userCreationRequest запрос на создание нового пользователя
     */
    @NotNull
    Flow<BaseResponseModel<CreateUserResponse>> createUser(@NotNull UserCreationRequest userCreationRequest);

    /**
     * Проверка, зарегистрирован ли номер телефона
     *
     * @param number номер телефона
     */
    @Nullable
    Object checkPhoneRegistered(@NotNull String number, @NotNull Continuation continuation);

    /**
     * Сброс PIN
     *
     * @param userResetPinRequest запрос на сброс PIN
     */
    @NotNull
    Flow<BaseResponseModel<CreateUserResponse>> resetPin(@NotNull UserResetPinRequest userResetPinRequest);

    /**
     * Конвертация пользователя
     *
     * @param request запрос на конвертацию пользователя
     */
    @NotNull
    Flow<BaseResponseModel<CreateUserResponse>> convertUser(int newNumber, @NotNull UserConvertRequest request);

    /**
     * Создание платежного кода
     *
     * @param paymentCodeRequest запрос на создание платежного кода
     */
    @Nullable
    Flow createPaymentCode(@NotNull PaymentCodeRequest paymentCodeRequest);

    /**
     * Получение истории операций
     *
     * @param type     тип операции
     * @param fromDate дата начала периода
     * @param toDate   дата конца периода
     */
    @Nullable
    Flow fetchHistory(@Nullable Integer type, @Nullable String fromDate, @Nullable String toDate);
}
