/*
 * Sorts a string into a document image type. Front and back match by prefix, selfie and work
 * permit only by exact match, and anything else counts as a signature.
 */
package app.shared.model

val String.imageType: String
    get() = when {
        startsWith(DocumentImageType.FRONT_IMAGE.value) -> DocumentImageType.FRONT_IMAGE.value
        startsWith(DocumentImageType.BACK_IMAGE.value) -> DocumentImageType.BACK_IMAGE.value
        equals(DocumentImageType.SELFIE_IMAGE.value) -> DocumentImageType.SELFIE_IMAGE.value
        equals(DocumentImageType.WORK_PERMIT_IMAGE.value) -> DocumentImageType.WORK_PERMIT_IMAGE.value
        else -> DocumentImageType.SIGNATURE_IMAGE.value
    }
