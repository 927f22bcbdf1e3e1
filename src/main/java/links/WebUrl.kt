package links

/** The cash-out pages in the app's assets that its screens fall back to. */
enum class WebUrl(val url: String) {
    OTC_INSTRUCTION_URL("file:///android_asset/cashout/otc_instruction.html")
}
