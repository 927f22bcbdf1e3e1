/*
 * Exposes the injected TrueConnectWalletService as a public property on an ApiRepositoryOwner that
 * also implements TrueWalletRepository; Hilt supplies the application context, which is accepted
 * but not kept.
 */
package com.talsaria.money.customer.auth.data.repository

import android.content.Context
import api.TrueConnectWalletService
import base.ApiRepositoryOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import app.auth.remote.TrueWalletRepository
import javax.inject.Inject

class TrueConnectAuthRepository @Inject constructor(
    @ApplicationContext context: Context,
    val trueConnectWalletService: TrueConnectWalletService
): ApiRepositoryOwner(), TrueWalletRepository
