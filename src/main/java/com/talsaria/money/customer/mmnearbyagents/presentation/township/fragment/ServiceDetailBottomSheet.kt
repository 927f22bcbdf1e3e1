/*
 * Shows one township service's name and description in a bottom sheet. The caller must set
 * serviceDetail before the sheet is shown, because onCreateView inflates the layout, stores the
 * three views and fills their text from it. onActivityCreated runs after onCreateView in the
 * fragment lifecycle, so callButton is already assigned when the click handler is attached there.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.township.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipServiceDetail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.config.ConfigPreferences

class ServiceDetailBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read only in onCreateView; if it is still null then, both text views are set to null and
     * show nothing.
     */
    var serviceDetail: LorreRioAgentsTownshipServiceDetail? = null
    var callButton: Button? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        callButton?.setOnClickListener(DialClickListener(this@ServiceDetailBottomSheet))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.mmnearbyagents_agenttype_bottom_sheet, container, false)
        callButton = contentView.findViewById(R.id.btn_call)
        titleView = contentView.findViewById(R.id.title)
        descriptionView = contentView.findViewById(R.id.description)

        // Only the exact code "en" selects name and description; any other language code selects
        // the local fields.
        val isPrimaryLanguageEnglish = ConfigPreferences.currentLanguageCode == "en"
        if (isPrimaryLanguageEnglish) {
            titleView?.text = serviceDetail?.name
            descriptionView?.text = serviceDetail?.description
        } else {
            // Other languages use the localized name and description
            titleView?.text = serviceDetail?.nameLocal
            descriptionView?.text = serviceDetail?.descriptionLocal
        }
        return contentView
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
