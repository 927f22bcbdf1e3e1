/*
 * Fixes two coordinates per vertex for every flat shape's vertex buffer.
 */
package render;

// 二维图形的顶点坐标为二维坐标
public abstract class Shape2D extends VertexSource {

    /**
     * QuadShape.draw divides the buffer limit by this value to get its vertex count.
     */
    public final int coordsPerVertex = 2;

}
