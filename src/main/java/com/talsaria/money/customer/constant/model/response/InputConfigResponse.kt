package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.ItemInputDetail

/**
 * Copies each field to the ItemInputDetail parameter of the same name. Any ItemInputDetail
 * parameter not listed here must have a default, and that default is what the result gets.
 */
fun InputConfigResponse.toItemInputDetail(): ItemInputDetail {
    // Named arguments keep this mapping independent of constructor parameter order. A field added
    // to InputConfigResponse is dropped unless it is also passed here.
    return ItemInputDetail(
        dataType = this.dataType,
        label = this.label,
        helpText = this.helpText,
        helpImageUrl = this.helpImageUrl,
        ddText = this.ddText,
        key = this.key,
        value = this.value,
        isDisplay = this.isDisplay,
        canCopy = this.canCopy,
        hasCondition = this.hasCondition,
        isMandatory = this.isMandatory,
        priority = this.priority,
        refRowIndex = this.refRowIndex,
        compareOperation = this.compareOperation,
        compareValue = this.compareValue,
        paymentType = this.paymentType,
        validationExpress = this.validationExpress,
        validationCode = this.validationCode,
        valueRefPaymentType = this.valueRefPaymentType,
        valueRefKey = this.valueRefKey,
        transactionValueRefPaymentType = this.transactionValueRefPaymentType,
        transactionValueRefKey = this.transactionValueRefKey,
        options = this.options,
        defaultValue = this.defaultValue,
        maxLength = this.maxLength,
        minLength = this.minLength,
        validations = this.validations,
        extra = this.extra,
        nrcConfigRes = this.nrcConfigRes,
        nrcCodes = this.nrcCodes,
        nrcTownships = this.nrcTownships,
        nrcTypes = this.nrcTypes,
        readonly = this.readonly,
        valueInput = this.valueInput,
        isShowError = this.isShowError,
        displayValue = this.displayValue,
        msgError = this.msgError,
        isDisableEdit = this.isDisableEdit
    )
}
