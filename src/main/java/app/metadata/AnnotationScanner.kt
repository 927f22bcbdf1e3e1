package app.metadata

import kotlin.jvm.internal.b0_2
import kotlin.reflect.jvm.internal.impl.load.java.d0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
import naming.ClassId
import sources.SourceElement

class AnnotationScanner(@JvmField val found: b0_2) : t_2.c_2 {
    override fun b(classId: ClassId, source: SourceElement): t_2.a_2? {
        // Set the flag when the visited annotation has this class id
        if (classId == d0_2.b) {
            found.element = true
        }
        return null // No argument visitor is needed
    }
    override fun a() {}
}
