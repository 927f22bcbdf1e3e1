package app.typecapture

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * A pairing of a type parameter with its in- and out-projections.
 */
class CapturedProjectionPair(
    val typeParameter: a1_2,
    val inProjection: e0_2,
    val outProjection: e0_2
)
