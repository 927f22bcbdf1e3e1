/*
 * Base for vertex data: each instance carries a model matrix that starts as identity, and
 * subclasses supply the vertex buffer.
 */
package render;

import java.nio.FloatBuffer;

import org.jetbrains.annotations.NotNull;

import com.otaliastudios.opengl.core.Egloo;

import egl2.MatrixUtils;

// 顶点数据，二维和三维
public abstract class VertexSource {
    // *模型变换矩阵（顶点坐标 v*= 模型变换矩阵）
    @NotNull
    public final float[] vertexCoords;

    public VertexSource() {
        // 默认单位矩阵
        vertexCoords = MatrixUtils.copyMatrix(Egloo.IDENTITY_MATRIX);
    }

    // 返回顶点坐标数据：每个元素为一个分量
    @NotNull
    public abstract FloatBuffer getVertexBuffer();
}
