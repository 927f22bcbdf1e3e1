package co.solvilix.android.threeds

import android.app.Activity
import android.content.Context

import threeds.auth.ChallengeFlow

import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.crypto.SDKEphemeralKeyProvider
import co.solvilix.android.threeds.errors.SDKAlreadyInitializedException
import co.solvilix.android.threeds.errors.SDKNotInitializedException

import threeds.transport.DefaultThreeDsService
import threeds.transport.ThreeDsService
import threeds.auth.AuthenticationCoroutine
import threeds.transport.AuthParamsFactory

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import holder.DefaultWarningDataController

/**
 * Construction runs initialize(), so each instance marks its service initialized exactly once and
 * throws SDKAlreadyInitializedException if that service was already marked.
 */
class ThreeDS {

    private val applicationContext: Context
    private val activity: Activity
    private val transactionManager: ChallengeFlow
    private val threeDsService: ThreeDsService

    /**
     * Constructor of [ThreeDS] instance.
     *
     * @param activity the activity class for showing UI in 3DS 2.0 challenge flow
     * @throws [co.solvilix.android.threeds.errors.SDKAlreadyInitializedException] if the SDK is already initialized.
     */
    constructor(activity: Activity) {
        this.activity = activity
        this.applicationContext = activity.applicationContext
        this.threeDsService = DefaultThreeDsService()
        this.transactionManager = ChallengeFlow(activity, threeDsService as DefaultThreeDsService)

        initialize()
    }

    /**
     * Constructor of [ThreeDS] instance.
     *
     * @param activity the activity class for showing UI in 3DS 2.0 challenge flow
     * @param transactionManager the transaction manager for ThreeDS
     * @param threeDsService the service for ThreeDS
     * @throws [co.solvilix.android.threeds.errors.SDKAlreadyInitializedException] if the SDK is already initialized.
     */
    internal constructor(
        activity: Activity,
        transactionManager: ChallengeFlow,
        threeDsService: ThreeDsService
    ) {
        this.activity = activity
        this.applicationContext = activity.applicationContext
        this.threeDsService = threeDsService
        this.transactionManager = transactionManager

        initialize()
    }

    // region Internal Interface

    private fun initialize() {
        // The internal constructor must be given a DefaultThreeDsService, or this cast throws
        // ClassCastException before any state is set.
        val service = threeDsService as DefaultThreeDsService
        // The UI customization and locale are read but not used further
        ThreeDSConfig.getDefault().uiCustomization
        Locale.getDefault()
        if (service.isInitialized) {
            throw SDKAlreadyInitializedException()
        }
        // The context is assigned before isInitialized becomes true, so any caller that passes the
        // initialized check finds the context already set.
        service.context = applicationContext
        DefaultWarningDataController()
        service.isInitialized = true
    }

    // endregion

    // region Public Interface

    /**
     * Start authorize requesting transaction with the given [authorizeUrl]
     *
     * @param authorizeUrl the authorize request url
     * @throws [co.solvilix.android.threeds.errors.SDKNotInitializedException] if the SDK is not initialized.
     */
    fun authorizeTransaction(authorizeUrl: String) {
        // The check uses the service held by transactionManager, not the threeDsService field;
        // with the internal constructor these can be different objects.
        val service = transactionManager.config
        if (!service.isInitialized) {
            throw SDKNotInitializedException()
        }
        // Each call replaces any previous transaction on transactionManager.
        transactionManager.transaction = AuthParamsFactory(service.context)
        // The request runs on transactionManager's scope, so this returns before the request
        // completes.
        transactionManager.coroutine.launch {
            with(AuthenticationCoroutine(transactionManager, authorizeUrl)) { run() }
        }
    }

    /**
     * Cleaning the SDK session after the process already finished
     */
    fun cleanup() {
        val service = threeDsService as DefaultThreeDsService
        if (!service.isInitialized) {
            throw SDKNotInitializedException()
        }
        // Fails when no transaction has been started
        transactionManager.transaction
        SDKEphemeralKeyProvider.deleteKey()
        try {
            // An IllegalStateException from cancel is ignored so that transactionManager.cleanup
            // still runs.
            CoroutineScope(SupervisorJob() + Dispatchers.Default).cancel()
        } catch (e: IllegalStateException) {
            // ignored
        }
        transactionManager.coroutine.cancel()
    }

    /**
     * Set an event listener for all process of 3DS transaction.
     * All status message and error are received through this [listener].
     *
     * @param listener the event listener for delegating 3DS SDK result
     */
    fun setThreeDSListener(listener: ThreeDSListener) {
        // Replaces any listener set earlier.
        transactionManager.listener = listener
    }

    // endregion

}
