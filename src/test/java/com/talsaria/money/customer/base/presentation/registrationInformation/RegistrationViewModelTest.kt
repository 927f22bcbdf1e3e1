/*
 * Tests RegistrationViewModel with a real use case and repository over the stub gateway, where
 * 0912000001 is already registered. Submitting a profile waits until either registrationSuccess or
 * errorMessage is set, and each test checks that the other stays null. validateFields is tested
 * without the server. It reads basicInfoLiveData and publishes either the key-values to send or a
 * validation result pointing at the failing row, and the tests check that only one of the two is
 * set.
 */
package com.talsaria.money.customer.base.presentation.registrationInformation

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.shared.model.FieldType
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.RegisterUserUseCaseImpl
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var existing: SignedInCustomer
    private lateinit var viewModel: RegistrationViewModel

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        existing = SignedInCustomer(server, "0912000001")
        val api = existing.retrofit().create(CustomerApi::class.java)
        viewModel = RegistrationViewModel(
            RegisterUserUseCaseImpl(CustomerProfileRepositoryImpl(app, api), AnalyticsDispatcher(emptyList()))
        )
    }

    private fun submit(profile: List<KeyValue>) {
        viewModel.submitRegistration(profile)
        // Polls until either outcome is posted, so both the success path and the failure path end
        // the wait.
        idleMain { viewModel.registrationSuccess.value != null || viewModel.errorMessage.value != null }
    }

    @Test
    fun newCustomersProfilePassesTheGatewaysRegistrationCheck() {
        submit(listOf(KeyValue("first_name", "Ana"), KeyValue("primary_mobile_number", "0912000002")))

        assertEquals(true, viewModel.registrationSuccess.value!!.getContentIfNotHandled())
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun mobileNumberAlreadyRegisteredComesBackAsTheErrorMessage() {
        // Reusing the number registered in setUp makes the gateway refuse with "Customer already
        // exists".
        submit(listOf(KeyValue("first_name", "Ana"), KeyValue("primary_mobile_number", existing.mobile)))

        assertEquals("Customer already exists", viewModel.errorMessage.value!!.getContentIfNotHandled())
        assertNull(viewModel.registrationSuccess.value)
    }

    private fun field(key: String, type: String, value: String?, options: List<ValueLabel>? = null) =
        InputConfigResponse(key = key, dataType = type, value = value, isDisplay = true, hasCondition = false,
            isMandatory = true, options = options)

    @Test
    fun filledFormIsSentAsKeyValuesWithOptionValuesAndDatesAsMillis() {
        viewModel.basicInfoLiveData.value = listOf(
            field("first_name", FieldType.TEXT.type, " Ana "),
            field("birth_date", FieldType.DATE.type, "01/02/2000"),
            field("gender", FieldType.DROPDOWN.type, "Female", listOf(ValueLabel("M", "Male"), ValueLabel("F", "Female"))),
        )

        viewModel.validateFields(hashMapOf(), "Required", "")

        assertNull(viewModel.validationResultLiveData.value)
        val sent = viewModel.keyValuesLiveData.value!!.getContentIfNotHandled()!!.associate { it.key to it.value }
        // " Ana " is trimmed, the gender label Female is sent as its option value F, and
        // 01/02/2000 is read day first: 949363200000 ms is 1 February 2000, 00:00 UTC.
        assertEquals(mapOf("first_name" to "Ana", "birth_date" to 949363200000L, "gender" to "F"), sent)
    }

    @Test
    fun blankRequiredFieldStopsTheFormAtItsRow() {
        viewModel.basicInfoLiveData.value = listOf(
            field("first_name", FieldType.TEXT.type, "Ana"),
            field("last_name", FieldType.TEXT.type, ""),
        )

        viewModel.validateFields(hashMapOf(), "Required", "")

        assertNull(viewModel.keyValuesLiveData.value)
        // The pair is true with 1, the index of the blank last_name row, and that row is also
        // flagged with isShowError.
        assertEquals(Pair(true, 1), viewModel.validationResultLiveData.value!!.getContentIfNotHandled())
        assertTrue(viewModel.basicInfoLiveData.value!![1].isShowError)
    }
}
