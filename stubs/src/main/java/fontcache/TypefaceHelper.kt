/*
 * Stand-in for the typeface cache library's TypefaceHelper (fontcache package): loads a font from the app's assets once
 * and hands out the cached Typeface after that; null when the asset can't be loaded.
 */
package fontcache

import android.content.Context
import android.graphics.Typeface

object TypefaceHelper {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun get(context: Context, assetPath: String): Typeface? = synchronized(cache) {
        cache[assetPath] ?: runCatching { Typeface.createFromAsset(context.assets, assetPath) }.getOrNull()
            ?.also { cache[assetPath] = it }
    }
}
