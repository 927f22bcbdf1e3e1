/*
 * Wraps card search and single-card lookup in flows for callers of MngCardsRepository. Each call
 * first reads the localized default network error message from resources and hands it to the
 * helper doing the work, so error results show localized text. The search runs through
 * SearchCardsCall, and the single-card lookup through AssetFetchFlow.
 */
package com.talsaria.money.customer.managecards.data.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.customer.network.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import repository.MngCardsRepository
import app.payment.search.SearchPaymentRequest
import service.MngCardsService

class ManageCardsRepositoryImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    val mngCardsService: MngCardsService,
)
    : BaseRepository(), MngCardsRepository{

    /**
     * The message is read when this method is called. The flow is cold: each collection runs the
     * search again on Dispatchers.IO and emits one BaseResponseModel. Because SearchCardsCall
     * turns exceptions into error models, failures arrive as that one value.
     */
    override fun fetchCardsFlow(request: SearchPaymentRequest) =
        appContext.getString(R.string.network_string_default_error).let { defaultErrorMessage ->
            flow {
                return@flow emit(withContext(Dispatchers.IO) {
                    SearchCardsCall(defaultErrorMessage, this@ManageCardsRepositoryImpl, request)()
                })
            }
        }

    /**
     * This instance is passed as both baseRepository and repository.
     */
    override fun fetchCardFlow(cardId: String) =
        appContext.getString(R.string.network_string_default_error).let { defaultErrorMessage ->
            AssetFetchFlow(
                baseRepository = this@ManageCardsRepositoryImpl,
                defaultErrorMessage = defaultErrorMessage,
                repository = this@ManageCardsRepositoryImpl,
                assetId = cardId
            ).fetch()
        }

}
