package fr.pcsoft.wdjava.ui.dessin.graphics;

/** Draws on a surface: makes its pens and fills and applies the drawing options. */
public interface Editor {
    Brush createBrush(double size, Visibility visibility, FillMode fillMode, Orientation orientation);

    Shader2 createShader(int level, int alpha);

    /**
     * Each option gives false when the option is not handled or the surface lacks what it needs.
     */
    boolean setOptionDouble(int option, double value);

    boolean setOptionInt(int option, int value1, int value2);

    boolean setOptionImage(Image image, int option);
}
