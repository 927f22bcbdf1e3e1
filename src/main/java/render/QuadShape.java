/*
 * Draws a full-viewport quad as a four-vertex triangle strip. The corner coordinates are loaded
 * once into a float buffer, and draw derives the vertex count from that buffer's limit and
 * coordsPerVertex.
 */
package render;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import org.jetbrains.annotations.NotNull;

import com.otaliastudios.opengl.core.Egloo;

import com.otaliastudios.opengl.extensions.BuffersKt;

// 矩形：默认长宽为2纹理时，全填满
public final class QuadShape extends Shape2D {

    // 矩形两个三角形顶点坐标，自动适应容器大小
    @Deprecated
    @NotNull
    public static final float[] FULL_QUAD_COORDS = {
            -1.0f, -1.0f, // 左下
            1.0f, -1.0f, // 右下
            -1.0f, 1.0f,  // 左上
            1.0f, 1.0f   // 右上
    };

    @NotNull
    public final FloatBuffer vertexBuffer;

    public QuadShape() {
        super();

        FloatBuffer temp = BuffersKt.floatBufferOf(8);
        temp.put(FULL_QUAD_COORDS); // 8 coordinates
        // clear resets position to 0 and limit to capacity, so the buffer exposes all 8 floats
        // from the start.
        temp.clear();

        vertexBuffer = temp;
    }

    public final void draw() {
        // GL errors are checked before and after the draw, and the draw needs a current GLES
        // context on the calling thread.
        Egloo.checkGlError("glDrawArrays start");

        // TRIANGLE_STRIP must use for square
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0,
                getVertexBuffer().limit() / coordsPerVertex);

        Egloo.checkGlError("glDrawArrays end");
    }

    @Override
    @NotNull
    public final FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }
}
