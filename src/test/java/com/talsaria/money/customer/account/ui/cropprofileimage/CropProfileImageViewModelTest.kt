/*
 * Checks that the crop screen's view model uploads an encoded bitmap through the account gateway
 * and reports the result. Each test builds the view model over AccountSecurity and
 * AccountRepository, with a Retrofit aimed at the gateway rule's server. It runs encodeBitmap
 * through upload and then reads state and statusLiveData.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

import android.graphics.Bitmap
import android.graphics.Color
import app.account.AccountSecurity
import com.talsaria.money.customer.account.data.network.AccountRepository
import com.talsaria.money.customer.account.data.network.AccountService
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import androidx.lifecycle.viewModelScope
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.bareRetrofit
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class CropProfileImageViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    private fun viewModel(retrofit: Retrofit) = CropProfileImageViewModel(
        AccountSecurity(AccountRepository(RuntimeEnvironment.getApplication(), retrofit.create(AccountService::class.java)))
    )

    /**
     * Builds an 8 by 8 ARGB_8888 bitmap filled red and launches encodeBitmap in the view model's
     * own scope. The job's completion is idleMain's condition, so state is only read after the
     * coroutine has finished.
     */
    private fun upload(model: CropProfileImageViewModel) {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val job = model.viewModelScope.launch { model.encodeBitmap(bitmap) }
        idleMain { job.isCompleted }
    }

    @Test
    fun croppedPictureIsUploadedAndItsUuidPassedOn() {
        val model = viewModel(SignedInCustomer(server, "0911000710").retrofit())
        upload(model)

        val state = model.state.value
        assertTrue(state is UploadState.UploadStateSuccess)
        // A canonical UUID string is 32 hex digits plus 4 hyphens, so it is 36 characters long.
        assertEquals(36, (state as UploadState.UploadStateSuccess).uuid.length)
    }

    @Test
    fun refusedUploadShowsTheGatewayError() {
        val signedOut = bareRetrofit(server)
        val model = viewModel(signedOut)
        upload(model)

        // The refused upload leaves state at loading, and the gateway's error code arrives only
        // through statusLiveData. Either !! throws if no status or no content was posted.
        assertTrue(model.state.value is UploadState.UploadStateLoading)
        assertEquals("unauthorized_client", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
