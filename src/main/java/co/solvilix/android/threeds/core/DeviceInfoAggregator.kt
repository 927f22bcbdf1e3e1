/*
 * Builds a JSON string of device data and security warnings. Device data is collected once,
 * lazily, and then split by hasData. Entries with data go under DD and the rest go under DPNA,
 * each keyed by identifier with its result string. Warning ids go as an array under SW, and DV
 * carries the data version. An empty group is left out rather than written as an empty object.
 */
package co.solvilix.android.threeds.core

import android.content.Context

import app.device.DataCollectionController
import app.device.DeviceDataCollector

import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.hasData

import holder.DefaultWarningDataController
import holder.SecurityWarning
import holder.WarningDataController

import org.json.JSONArray
import org.json.JSONObject

/**
 * The object for A3DS SDK to aggregate device data and security warnings into a JSON string.
 */
class DeviceInfoAggregator(
    private val dataCollectionController: DataCollectionController,
    private val warningDataController: WarningDataController,
    private val dataVersion: String = "1.4",
) {
    /**
     * Builds the default collector with the persisted SDK app id and pairs it with the default
     * warning controller.
     */
    constructor(context: Context) : this(
        DeviceDataCollector(context, SdkAppIdManager(context).sdkAppId),
        DefaultWarningDataController()
    )

    /**
     * Lazy, so collection runs on first use and both JSON groups read this one list.
     */
    private val deviceDataList: List<DeviceData> by lazy { dataCollectionController.collectDeviceData() }
    private val securityWarningList: List<SecurityWarning> by lazy { warningDataController.securityWarnings.value }

    private fun getDPNAJson(): JSONObject? {
        val dpnaDataList = deviceDataList.filterNot { it.hasData }
        if (dpnaDataList.isEmpty()) {
            return null
        }
        val dpnaJson = JSONObject()
        dpnaDataList.forEach { data ->
            dpnaJson.put(data.identifier, data.result.resultString)
        }
        return dpnaJson
    }

    private fun getDeviceDataJson(): JSONObject? {
        val dataList = deviceDataList.filter { it.hasData }
        if (dataList.isEmpty()) {
            return null
        }
        val deviceDataJson = JSONObject()
        dataList.forEach { data ->
            deviceDataJson.put(data.identifier, data.result.resultString)
        }
        return deviceDataJson
    }

    private fun getSecurityWarnings(): JSONArray? {
        return if (securityWarningList.isEmpty()) {
            null
        } else {
            // Only warning ids are written, so two warnings give a two-element array.
            JSONArray(securityWarningList.map { it.id })
        }
    }

    fun collectDeviceInformation(): String {
        val deviceDataObject = JSONObject()
        // DV is always written, so the result is never an empty object.
        deviceDataObject.put("DV", dataVersion)
        getDeviceDataJson()?.let {
            deviceDataObject.put("DD", it)
        }
        getDPNAJson()?.let {
            deviceDataObject.put("DPNA", it)
        }
        getSecurityWarnings()?.let {
            deviceDataObject.put("SW", it)
        }
        return deviceDataObject.toString()
    }
}
