/*
 * Builds an ordered list of 27 telephony readings, each tagged with a display name and a code from
 * A001 to A027. collectDeviceData reads most values from one TelephonyManager held by the
 * instance, and reads TTY support from a TelecomManager on newer platforms. Reads guarded by
 * ContextCompat.checkSelfPermission fall back to a Failure that carries a
 * DataParameterUnavailability reason, while the other reads go straight to the manager. Each
 * result fills a fixed array slot, and the array becomes the returned list, so slot order is
 * output order.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

/**
 * The Context is used for each runtime permission check and to look up system services.
 */
class DeviceInfoProvider(val context: Context) : DeviceDataCollector2 {

    /**
     * Resolved once at construction; the non-nullable cast throws if the telephony service lookup
     * returns null.
     */
    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * The lint warning is silenced here because the permission checks are done field by field at
     * runtime; some reads, such as subscriberId and the network operator fields, have no check.
     */
    @SuppressLint("MissingPermission")
    override fun collectDeviceData(): List<DeviceData> {

        // Slots 0 to 26 are each written once below. Adding an entry means enlarging this size, or
        // the array index throws, and every slot must be filled before the final requireNoNulls.
        val deviceDataList = arrayOfNulls<DeviceData>(27)



        // This default remains when READ_PHONE_STATE is denied, so a denial is reported as
        // NullOrBlankValue rather than PermissionRequired.
        var deviceIDResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // VERSION_CODES.O is excluded by the strict comparison, so on API 26 the else branch
            // reads deviceId and only API 27 and above read imei.
            deviceIDResult = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                try {
                    telephonyManager.imei.toResult()
                } catch (e: SecurityException) {
                    // The catch returns the variable's current value, which is still the
                    // NullOrBlankValue failure, so a refused read does not escape the method.
                    deviceIDResult
                }
            } else {
                // This read has no try block, so a SecurityException here propagates out of
                // collectDeviceData.
                telephonyManager.deviceId.toResult()
            }
        }


        deviceDataList[0] = DeviceDataImpl(
            "Device ID", "A001",
            deviceIDResult
        )

        // subscriberId is read without a permission check; only a SecurityException is turned into
        // the NullOrBlankValue failure.
        var subscriberIDResult: Result
        try {
            subscriberIDResult = telephonyManager.subscriberId.toResult()
        } catch (e: SecurityException) {
            subscriberIDResult = Result.Failure(DataParameterUnavailability.NullOrBlankValue)
        }


        deviceDataList[1] = DeviceDataImpl(
            "Subscriber ID", "A002",
            subscriberIDResult
        )


        var deviceSoftwareVersionResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            deviceSoftwareVersionResult = telephonyManager.deviceSoftwareVersion.toResult()
        }

        deviceDataList[2] = DeviceDataImpl(
            "IMEI software version", "A003",
            deviceSoftwareVersionResult
        )

        var groupIdLevelResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            groupIdLevelResult = telephonyManager.groupIdLevel1.toResult()
        }


        deviceDataList[3] = DeviceDataImpl(
            "Group identifier level 1", "A004",
            groupIdLevelResult
        )


        var line1NumberResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)

        // Unlike the other guarded reads, line1Number is attempted when any one of these three
        // permissions is granted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_NUMBERS
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            line1NumberResult = telephonyManager.line1Number.toResult()

        }


        deviceDataList[4] = DeviceDataImpl(
            "Line 1 number", "A005",
            line1NumberResult
        )


        val mmsUAProfUrlResult = Result.Failure(DataParameterUnavailability.NullOrBlankValue)
        // The MMS profile URL, the MMS user agent and the three network fields that follow are
        // read with no permission check and converted directly by toResult.
        deviceDataList[5] = DeviceDataImpl(
            "MMS user agent profile URL", "A006",
            telephonyManager.mmsUAProfUrl.toResult()
        )


        val mmsUserAgentResult = Result.Failure(DataParameterUnavailability.NullOrBlankValue)
        deviceDataList[6] = DeviceDataImpl(
            "MMS user agent", "A007",
            telephonyManager.mmsUserAgent.toResult()
        )


        deviceDataList[7] = DeviceDataImpl(
            "Network country ISO", "A008",
            telephonyManager.networkCountryIso.toResult()
        )


        deviceDataList[8] = DeviceDataImpl(
            "Network operator", "A009",
            telephonyManager.networkOperator.toResult()
        )


        deviceDataList[9] = DeviceDataImpl(
            "Network operator name", "A010",
            telephonyManager.networkOperatorName.toResult()
        )

        // This is the only reading that reports PermissionRequired when READ_PHONE_STATE is
        // denied.
        val networkTypeResult = if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Each known constant is mapped to its constant name; a code not listed falls to else
            // and becomes null before toResult.
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> "NETWORK_TYPE_UNKNOWN"
                TelephonyManager.NETWORK_TYPE_GPRS -> "NETWORK_TYPE_GPRS"
                TelephonyManager.NETWORK_TYPE_EDGE -> "NETWORK_TYPE_EDGE"
                TelephonyManager.NETWORK_TYPE_UMTS -> "NETWORK_TYPE_UMTS"
                TelephonyManager.NETWORK_TYPE_CDMA -> "NETWORK_TYPE_CDMA"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> "NETWORK_TYPE_EVDO_0"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> "NETWORK_TYPE_EVDO_A"
                TelephonyManager.NETWORK_TYPE_1xRTT -> "NETWORK_TYPE_1xRTT"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "NETWORK_TYPE_HSDPA"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "NETWORK_TYPE_HSUPA"
                TelephonyManager.NETWORK_TYPE_HSPA -> "NETWORK_TYPE_HSPA"
                TelephonyManager.NETWORK_TYPE_IDEN -> "NETWORK_TYPE_IDEN"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "NETWORK_TYPE_EVDO_B"
                TelephonyManager.NETWORK_TYPE_LTE -> "NETWORK_TYPE_LTE"
                TelephonyManager.NETWORK_TYPE_EHRPD -> "NETWORK_TYPE_EHRPD"
                TelephonyManager.NETWORK_TYPE_HSPAP -> "NETWORK_TYPE_HSPAP"
                TelephonyManager.NETWORK_TYPE_GSM -> "NETWORK_TYPE_GSM"
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "NETWORK_TYPE_TD_SCDMA"
                TelephonyManager.NETWORK_TYPE_IWLAN -> "NETWORK_TYPE_IWLAN"
                TelephonyManager.NETWORK_TYPE_NR -> "NETWORK_TYPE_NR"
                else -> null
            }.toResult()
        } else {
            Result.Failure(DataParameterUnavailability.PermissionRequired)
        }


        deviceDataList[10] = DeviceDataImpl(
            "Network type", "A011",
            networkTypeResult
        )


        // Phone count, phone type, SIM state, SMS capability and voice capability are wrapped in
        // Success directly, so they always count as available; for example, a phone count of 0 is
        // sent as Success("0").
        deviceDataList[11] = DeviceDataImpl(
            "Phone count", "A012",
            Result.Success(telephonyManager.phoneCount.toString())
        )

        deviceDataList[12] = DeviceDataImpl(
            "Phone type", "A013",
            Result.Success(telephonyManager.phoneType.toString())
        )


        deviceDataList[13] = DeviceDataImpl(
            "Sim Country ISO", "A014",
            telephonyManager.simCountryIso.toResult()
        )


        deviceDataList[14] = DeviceDataImpl(
            "Sim operator", "A015",
            telephonyManager.simOperator.toResult()
        )

        deviceDataList[15] = DeviceDataImpl(
            "Sim operator name", "A016",
            telephonyManager.simOperatorName.toResult()
        )


        var simSerialNumberResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The permission check alone does not stop this call from throwing a
            // SecurityException, so the catch leaves the default in place.
            try {
                simSerialNumberResult = telephonyManager.simSerialNumber.toResult()
            } catch (e: SecurityException) {
                // keep the unavailable default
            }
        }


        deviceDataList[16] = DeviceDataImpl(
            "Sim serial number", "A017",
            simSerialNumberResult
        )


        deviceDataList[17] = DeviceDataImpl(
            "Sim state", "A018",
            Result.Success(telephonyManager.simState.toString())
        )


        var voiceMailAlphaTagResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            voiceMailAlphaTagResult = telephonyManager.voiceMailAlphaTag.toResult()
        }

        deviceDataList[18] = DeviceDataImpl(
            "Voice mail alpha tag", "A019",
            voiceMailAlphaTagResult
        )

        var voiceMailNumberResult: Result =
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            voiceMailNumberResult = telephonyManager.voiceMailNumber.toResult()

        }

        deviceDataList[19] = DeviceDataImpl(
            "Voice mail number", "A020",
            voiceMailNumberResult
        )




        // The Boolean is turned into the string "true" or "false" and passed through toResult,
        // unlike the direct Success wrappers used for the other capability flags.
        deviceDataList[20] = DeviceDataImpl(
            "Has ICC card", "A021",
            telephonyManager.hasIccCard().toString().toResult()
        )


        // The platform level is read once here and is used only by the TTY branch below.
        val SDK_INT = Build.VERSION.SDK_INT
        val isHearingAidCompatibilitySupportedResult =
            Result.Success(telephonyManager.isHearingAidCompatibilitySupported.toString())


        deviceDataList[21] = DeviceDataImpl(
            "Is hearing aid compatibility supported", "A022",
            isHearingAidCompatibilitySupportedResult
        )


        deviceDataList[22] = DeviceDataImpl(
            "Is network roaming", "A023",
            telephonyManager.isNetworkRoaming.toString().toResult()
        )

        deviceDataList[23] = DeviceDataImpl(
            "Is SMS capable", "A024",
            Result.Success(telephonyManager.isSmsCapable.toString())
        )


        // Up to API 27 (O_MR1), TelephonyManager.isTtyModeSupported is read without a permission
        // check. Above that, TelecomManager is used and READ_PHONE_STATE is required.
        val isTtySupportedResult = if (SDK_INT <= Build.VERSION_CODES.O_MR1) {
            Result.Success(telephonyManager.isTtyModeSupported.toString())
        } else if (SDK_INT > Build.VERSION_CODES.O_MR1 && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The telecom service is looked up only in this branch, and its cast throws if the
            // lookup returns null.
            val telecomManager =
                context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            telecomManager.isTtySupported.toString().toResult()
        } else {
            // On API 28 or higher without READ_PHONE_STATE, the reported reason is
            // PlatformVersionNotSupportedOrDeprecated rather than PermissionRequired.
            Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
        }


        deviceDataList[24] = DeviceDataImpl(
            "Is TTY supported", "A025",
            isTtySupportedResult
        )


        deviceDataList[25] = DeviceDataImpl(
            "Is voice capable", "A026",
            Result.Success(telephonyManager.isVoiceCapable.toString())
        )


        // When READ_PHONE_STATE is denied, this reading reports
        // PlatformVersionNotSupportedOrDeprecated rather than NullOrBlankValue or
        // PermissionRequired.
        var isWorldPhoneResult: Result =
            Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isWorldPhoneResult = Result.Success(telephonyManager.isWorldPhone.toString())
        }

        deviceDataList[26] = DeviceDataImpl(
            "Is world phone", "A027",
            isWorldPhoneResult
        )

        // requireNoNulls throws IllegalArgumentException if any of the 27 slots was left unset;
        // otherwise toList returns the entries in slot order, A001 first.
        return deviceDataList.requireNoNulls().toList()
    }
}
