package co.solvilix.android.threeds.customization

import androidx.annotation.StyleRes

/**
 * @param toolbarCustomization Toolbar Customization
 * @param labelCustomization Label Customization
 * @param textBoxCustomization Text Box Customization
 * @param buttonCustomizations Button Customization per button type
 * @param theme optional style resource
 */
data class UiCustomization(
    val toolbarCustomization: ToolbarCustomization,
    val labelCustomization: LabelCustomization,
    val textBoxCustomization: TextBoxCustomization,
    val buttonCustomizations: Map<ButtonType, ButtonCustomization>,
    @StyleRes val theme: Int? = null
)
