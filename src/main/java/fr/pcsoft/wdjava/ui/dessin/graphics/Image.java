package fr.pcsoft.wdjava.ui.dessin.graphics;

import fr.pcsoft.wdjava.ui.ImageException;
import fr.pcsoft.wdjava.ui.color.ColorValue;

/** A picture that can be cropped, edited through options and saved to a file or to bytes. */
public interface Image {
    Image crop(int x, int y, int width, int height);

    /**
     * Typed Object: DrawingEditor only overlays one that is an android.graphics.Bitmap.
     */
    Object getBitmap();

    int getWidth();

    int getHeight();

    boolean hasAlpha();

    void recycle();

    void setBackground(ColorValue color);

    boolean setOptionDouble(int option, double value);

    boolean setOptionInt(int option, int value1, int value2);

    boolean setOptionImage(Image image, int option);

    /**
     * Quality and level apply as the format uses them.
     */
    boolean saveToFile(String path, int quality, int level, String format) throws ImageException;

    byte[] toBytes(int quality, int level, String format) throws ImageException;
}
