package co.solvilix.android.threeds.core

import co.solvilix.android.threeds.customization.UiCustomization

/**
 * The class and [Builder] class provide optional settings for the 3DS SDK.
 *
 * @property uiCustomization The UI Customization properties.
 * @property sdkMaximumTimeoutMins The SDK maximum timeout in minutes.
 */
class ThreeDSConfig(
    val uiCustomization: UiCustomization? = null,
    val sdkMaximumTimeoutMins: Int = defaultSdkMaximumTimeoutMins
) {
    /**
     * A builder class for [ThreeDSConfig].
     */
    class Builder {
        private var uiCustomization: UiCustomization? = null
        /**
         * Starts at the same default as the constructor, so build() without timeout() gives 5
         * minutes.
         */
        private var timeout = defaultSdkMaximumTimeoutMins

        fun uiCustomization(uiCustomization: UiCustomization) = apply { this.uiCustomization = uiCustomization }
        /**
         * There is no range check, so zero or negative minutes go straight into the config.
         */
        fun timeout(timeout: Int) = apply { this.timeout = timeout }

        fun build() = ThreeDSConfig(
            uiCustomization = uiCustomization,
            sdkMaximumTimeoutMins = timeout
        )
    }

    /**
     * Long multiplication keeps large minute values from overflowing Int; the 5-minute default
     * gives 300000 ms.
     */
    internal val sdkMaximumTimeoutMillis: Long = sdkMaximumTimeoutMins * 60_000L

    // The time in milliseconds that the AReq must complete.
    // For now, it's hardcoded to 10 seconds.
    internal val requestMaximumTimeoutMillis = 10000L

    // The time in milliseconds that the challenge processing screen of ACS
    // must be displayed after.
    // For now, it's hardcoded to 2 seconds.
    internal val challengeProcessingScreenMinimumTime = 2000L
    
    internal val sdkVersion = "1.0.0"

    companion object {
        private const val defaultSdkMaximumTimeoutMins = 5
        /**
         * Shared by the whole process; initialize replaces it, and callers holding an earlier
         * getDefault() result keep the old object.
         */
        private var default = ThreeDSConfig()

        /**
         * Initialize default configuration for the 3DS SDK.
         *
         * @param threeDSConfig the configuration to be applied to 3DS SDK.
         */
        fun initialize(threeDSConfig: ThreeDSConfig) {
            default = threeDSConfig
        }

        /**
         * Return the default configuration for the 3DS SDK.
         */
        fun getDefault() = default
    }
}
