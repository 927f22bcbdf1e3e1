package deeplink

import app.common.miniAppItems

/**
 * The ids of the loaded mini apps whose target URI is [targetUri]; empty before the mini apps are loaded.
 */
fun findMiniAppIds(targetUri: String): List<String> =
    miniAppItems.orEmpty().filter { it.targetUri == targetUri }.mapNotNull { it.miniAppId }
