/*
 * Loads the customer profile and stores the identity configured for the next KYC level in
 * pendingIndex while loading is shown.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import app.config.ConfigPreferences

internal suspend fun DrabelioViewModel.loadIdentityJob() {
                showLoading()
                val profileResponse =
                    fetchCustomerProfile()

                val customerId = profileResponse?.id
                val currentLevel = profileResponse?.kyc?.level
                val identities = ConfigPreferences.customerConfiguration.identities

                val remainingLevels = identities?.keys
                    ?.mapNotNull {
                        it.toIntOrNull()
                    }?.sorted()
                // Identity of the lowest configured level above the customer's current one
                val nextLevel = remainingLevels?.firstOrNull { it > (currentLevel ?: 0) }
                // With keys "1", "2" and "3" and level 1, nextLevel is 2, and a null level counts
                // as 0. If there is no higher level, pendingIndex is null.
                pendingIndex = nextLevel?.let { identities?.get(it.toString()) }

                hideLoading()
            }
