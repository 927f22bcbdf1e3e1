/*
 * Sealed hierarchy of list rows, each carrying an integer view type from ViewType. The fixed rows
 * are singleton objects, so there is exactly one instance of each. Rows that carry data extend
 * BaseListDataItem instead.
 */
package com.talsaria.money.customer.constant.model

sealed class BaseListItem(var viewType: Int) {

    /**
     * Open so that subclasses can override it; the default is an empty group name.
     */
    open var groupName: String = ""

    /**
     * Defaults to -1, the same value as ViewType.UNDEFINED.
     */
    abstract class BaseListDataItem(viewType: Int = -1) : BaseListItem(viewType)

    // fixed screen
    object BlankListItem : BaseListItem(ViewType.BLANK)
    object BiometricListItem : BaseListItem(ViewType.BIOMETRIC)
    object LanguageListItem : BaseListItem(ViewType.LANGUAGE)
    object MyQRCodeListItem : BaseListItem(ViewType.MY_QRCODE)
    object AppVersionListItem : BaseListItem(ViewType.APP_VERSION)
    object SignOutListItem: BaseListItem(ViewType.SIGN_OUT)

    /**
     * Every constant is a distinct integer; BLANK through SIGN_OUT back the fixed objects above.
     */
    object ViewType {
        const val UNDEFINED = -1

        const val HEADER = 0
        const val FOOTER = 1
        const val FIRST_ITEM_CONTENT = 2
        const val NORMAL_ITEM_CONTENT = 3
        const val BLANK = 4

        const val BIOMETRIC = 5
        const val LANGUAGE = 6
        const val MY_QRCODE = 7
        const val APP_VERSION = 8
        const val SIGN_OUT = 9
        const val ACCOUNT_INFO = 10
        const val BALANCE = 11
        const val KYC_STATUS = 12
        const val TRANSACTION_HISTORY = 13
        const val TRANSACTION_HISTORY_CHIP_BUTTON = 14
    }
}
