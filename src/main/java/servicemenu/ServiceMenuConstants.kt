/*
 * Constant codes for service menus. Each enum carries its value in a single property, either a
 * string, an integer or a local HTML asset address.
 */
package servicemenu

enum class ServiceMenuType(val type: String) {
    NEAR_BY_AGENTS("near_by_agents"),
    OVER_THE_COUNTER("over_the_counter")
}

/**
 * Group codes start at 1 while ordinals start at 0, so read type and not ordinal: BANK_ACCOUNT has
 * type 3 and ordinal 2.
 */
enum class ServiceGroupType(val type: Int) {
    TRUE_MONEY_AGENTS(1),
    OVER_THE_COUNTER(2),
    BANK_ACCOUNT(3)
}

enum class ServiceIds(val id: Int) {
    MAB_SERVICE_ID(301)
}

enum class MabKeys(val value: String) {
    MAB("MAB")
}

enum class InstructionUrls(val url: String) {
    AGENT_INSTRUCTION_URL("file:///android_asset/cashin/agent_instruction.html")
}

enum class ServiceUrls(val url: String) {
    OTC_INSTRUCTION_URL("file:///android_asset/cashin/otc_instruction.html")
}
