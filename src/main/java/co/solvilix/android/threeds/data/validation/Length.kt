/*
 * Marks a string property whose text must have exactly the given length.
 */
package co.solvilix.android.threeds.data.validation

@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Length(val length: Int)
