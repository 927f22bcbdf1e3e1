/*
 * Answers contact searches by handing the request to searchContactFlow, inherited from
 * BaseRepository. The localized default network error text, read from the application context,
 * goes along with the request.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import base.BaseRepository
import com.talsaria.money.customer.base.domain.repositories.ContactSearchRepository
import com.talsaria.money.customer.constant.model.request.SearchContactRequest
import com.talsaria.money.customer.network.R
import dagger.hilt.android.qualifiers.ApplicationContext
import app.network.retrofit.ContactSearchApi
import javax.inject.Inject

class ContactRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val contactService: ContactSearchApi
) : BaseRepository(), ContactSearchRepository {

    /**
     * The error text is looked up again on every search.
     */
    override fun searchContacts(request: SearchContactRequest) = searchContactFlow(
        context.getString(R.string.network_string_default_error),
        request
    )
}
