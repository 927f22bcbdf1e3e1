package deeplink

import common.miniApps

/**
 * The ids of the loaded mini apps whose target URI is [targetUri]; empty before the mini apps are loaded.
 */
fun findMiniAppIds(targetUri: String): List<String> =
    miniApps.orEmpty().filter { it.targetUri == targetUri }.mapNotNull { it.miniAppId }
