/*
 * Analytics field keys for menu events, each constant carrying its wire key string.
 */
package tracking

enum class MenuListFieldName(val key: String) {
    MM_IR_MENU_NAME("mm_ir_menu_name"),
    MM_IR_USER_ID("mm_ir_user_id")
}
