/*
 * Creates a new MutableLiveData seeded with the avatar File currently held by AppDataHolder, so
 * each call returns a separate holder.
 */
package com.talsaria.money.customer.account.ui.detail

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.File

object AvatarLiveDataFactory : () -> MutableLiveData<File?> {
    override fun invoke(): MutableLiveData<File?> {
        // The seeded value may be null.
        return MutableLiveData(AppDataHolder.getInstance().avatarData)
    }
}
