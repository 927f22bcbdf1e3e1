package com.talsaria.money.customer.constant.model

/**
 * Data holder for a dialog
 */
class DialogData<T>(
    /**
     * Dialog title
     */
    val title: CustomStringType = CustomStringType("", StringType.STRING),
    /**
     * Dialog message
     */
    val message: CustomStringType = CustomStringType("", StringType.STRING),
    /**
     * Cancel, negative or left btn text
     */
    val cancelBtnStr: CustomStringType = CustomStringType("Okay", StringType.STRING),
    /**
     * Extra data carried along with the dialog
     */
    val extraData: T? = null,
    /**
     * Determine behavior of the dialog
     */
    val behavior: Behavior = Behavior.DEFAULT
)
