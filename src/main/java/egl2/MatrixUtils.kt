package egl2

/**
 * Utility functions for OpenGL matrixes.
 */
object MatrixUtils {
    /**
     * Copies the specified matrix.
     *
     * @param matrix The matrix to copy.
     * @return A copy of the matrix.
     */
    @JvmStatic
    fun copyMatrix(matrix: FloatArray): FloatArray = matrix.copyOf()
}
