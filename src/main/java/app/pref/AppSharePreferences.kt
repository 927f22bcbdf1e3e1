/*
 * Wraps one private SharedPreferences file for reading and writing booleans, ints and strings, and
 * for saving any object as Gson JSON text. Every method first checks the held Application; when it
 * is null, getters return the given default and setters do nothing. Writes go through the androidx
 * edit extension, which applies each change on its own. A process-wide instance is kept in the
 * companion object and must be assigned before getInstance or the UserPref helpers use it.
 */
package app.pref

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context.MODE_PRIVATE

import androidx.core.content.edit

import com.google.gson.Gson

class AppSharePreferences(@SuppressLint("StaticFieldLeak") private val application: Application?) {
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        val context = application ?: return defValue
        return context.getSharedPreferences(prefsName, MODE_PRIVATE)?.getBoolean(key, defValue)
                ?: defValue
    }

    fun getInt(key: String, defValue: Int): Int {
        val context = application ?: return defValue
        return context.getSharedPreferences(prefsName, MODE_PRIVATE)?.getInt(key, defValue)
                ?: defValue
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds a non-string value, which the
     * UserPref helpers catch.
     */
    @Throws(ClassCastException::class)
    fun getStringWithDefault(key: String, defValue: String?): String? {
        val context = application ?: return defValue
        return context.getSharedPreferences(prefsName, MODE_PRIVATE)
                ?.getString(key, defValue) ?: defValue
    }

    fun getString(key: String): String? {
        return getStringWithDefault(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        val context = application ?: return
        context.getSharedPreferences(prefsName, MODE_PRIVATE)?.edit {
            putBoolean(key, value)
        }
    }

    fun putInt(key: String, value: Int) {
        val context = application ?: return
        context.getSharedPreferences(prefsName, MODE_PRIVATE)?.edit {
            putInt(key, value)
        }
    }

    /**
     * The object is saved as JSON text, so a null value is stored as the string "null".
     */
    fun putObject(value: Any?, key: String) {
        putString(key, Gson().toJson(value))
    }

    fun putString(key: String, value: String) {
        val context = application ?: return
        context.getSharedPreferences(prefsName, MODE_PRIVATE)?.edit {
            putString(key, value)
        }
    }

    fun remove(key: String) {
        val context = application ?: return
        context.getSharedPreferences(prefsName, MODE_PRIVATE)?.edit {
            remove(key)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AppSharePreferences? = null

        /**
         * Throws NullPointerException when instance has not been assigned yet.
         */
        @JvmStatic
        fun getInstance(): AppSharePreferences = instance!!
    }

    /**
     * Although declared after the methods, it is set during construction, so it is ready before
     * any method runs.
     */
    private val prefsName: String = "consumer_app_share_preferences"
}
