/*
 * Shows a label and a help icon. Callers pass both through setLabelHelpPrompt, which may be called
 * again to change them. The label text goes through setTextOrHide. A tap on the icon dispatches a
 * deep-link navigation event to MainEventDispatcher, carrying the help URL, a help title and
 * popBackHTMLPage set to true.
 */
package com.talsaria.money.customer.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreLabelWithHelpPromptBinding
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.setTextOrHide
import com.talsaria.money.customer.utility.ext.show
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A linear layout that displays a label alongside an optional help prompt icon.
 * When clicked, the help prompt can navigate to a provided URL.
 */
class LabelWithHelpPrompt @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    LinearLayoutCompat(context, attrs) {

    /**
     * Inflated once with attachToRoot true, so the label and icon are children of this layout from
     * construction on.
     */
    private val binding: CoreLabelWithHelpPromptBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.core_label_with_help_prompt,
        this,
        true
    )
    /**
     * Sets the label text and configures the help prompt visibility and click action.
     */
    fun setLabelHelpPrompt(labelText: String?, helpPromptURL: String?) {
        val textView = binding.tvLabel
        textView.setTextOrHide(labelText)

        val helpPromptImage = binding.ivHelpPrompt
        // A null URL and an empty URL both hide the icon; a listener set by an earlier call is not
        // removed.
        if (helpPromptURL.isNullOrEmpty()) {
            helpPromptImage.hide()
        } else {
            helpPromptImage.show()
            // The title string is resolved from the icon's context at tap time, not at setup time.
            helpPromptImage.setSafeOnClickListener {
                // Each tap creates a new MainScope, which runs on the main dispatcher. The scope
                // is never kept or cancelled, so every tap launches its own coroutine.
                MainScope().launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(
                            deeplink = helpPromptURL,
                            popBackHTMLPage = true,
                            webViewTitle = helpPromptImage.context.getString(R.string.core_help_prompt_title)
                        )
                    )
                }
            }
        }
    }
}
