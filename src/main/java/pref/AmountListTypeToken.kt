/*
 * A TypeToken subclass that captures MutableList<P2PAndAmountPair>, so Gson can read that generic
 * list despite type erasure.
 */
package pref

import app.pref.P2PAndAmountPair
import com.google.gson.reflect.TypeToken

class AmountListTypeToken : TypeToken<MutableList<P2PAndAmountPair>>()
