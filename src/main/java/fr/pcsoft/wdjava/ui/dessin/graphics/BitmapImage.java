/*
 * Wraps a Bitmap as an Image that can be loaded from a file or bytes, cropped, drawn on through a
 * DrawingEditor, and encoded to JPEG or PNG either into a file or a byte array. Encoding picks
 * JPEG when the format string equals the first entry of encodedStrings and PNG otherwise. JPEG
 * output of a bitmap with alpha is first flattened onto the colour set through setBackground. Each
 * option setter builds a new editor over the current bitmap. recycle frees the pixels and nulls
 * the bitmap, after which saveToFile and toBytes throw ImageException.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.ImageException;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.image.BitmapLoader;
import fr.pcsoft.wdjava.ui.image.DecodeOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapImage implements Image {
    /**
     * Built once at class load by decodeChars and then xorDecode. Entry 0 is compared with the
     * format to choose JPEG, and entries 1 and 2 are the message keys for the missing-bitmap and
     * file-open errors.
     */
    private static final String[] encodedStrings = {xorDecode(decodeChars("")), xorDecode(decodeChars("")),
            xorDecode(decodeChars(""))};
    private Bitmap bitmap;
    private ColorValue background;

    /**
     * Scales by the bitmap's density over the 160 dpi baseline and truncates toward zero. For
     * example, 10 on a 320 dpi bitmap gives 10 * 2.0 = 20 px.
     */
    private int dpToPx(int value) {
        return (int)((float)value * ((float)this.bitmap.getDensity() / 160.0f));
    }

    public BitmapImage(Bitmap source) {
        this.bitmap = null;
        this.background = null;
        this.bitmap = source;
    }

    /**
     * A target size is requested only when width and height are both above zero; otherwise the
     * file decodes at its own size. Returns null when decoding fails.
     */
    public static final BitmapImage fromFile(String path, int width, int height) {
        DecodeOptions decodeOptions = new DecodeOptions();
        decodeOptions.setMutable(true);
        if (width > 0 && height > 0) {
            decodeOptions.setTargetSize(width, height, true);
        }
        Bitmap loaded = BitmapLoader.loadBitmap(path, decodeOptions, WDAppManager.getResources());
        if (loaded != null) {
            return new BitmapImage(loaded);
        }
        return null;
    }

    /**
     * Sizing and the null result work as in fromFile, but the source is a byte array.
     */
    public static final BitmapImage fromBytes(byte[] data, int width, int height) {
        DecodeOptions decodeOptions = new DecodeOptions();
        decodeOptions.setMutable(true);
        if (width > 0 && height > 0) {
            decodeOptions.setTargetSize(width, height, true);
        }
        Bitmap decoded = BitmapLoader.decodeBytes(data, decodeOptions);
        if (decoded != null) {
            return new BitmapImage(decoded);
        }
        return null;
    }

    private boolean compressPng(OutputStream outputStream, int level) {
        // Android ignores the quality argument for PNG, which is lossless.
        return this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
    }

    private boolean compressJpeg(OutputStream outputStream, int quality, int level) {
        Bitmap target = this.bitmap;
        if (this.bitmap.hasAlpha()) {
            // JPEG has no alpha channel: flatten onto the background colour first
            target = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), Bitmap.Config.RGB_565);
            // The density is copied so the flattened bitmap keeps the source's scale.
            target.setDensity(this.bitmap.getDensity());
            Canvas canvas = new Canvas(target);
            // Without a background colour, transparent areas keep the new RGB_565 bitmap's zeroed
            // pixels, which are black.
            if (this.background != null) {
                canvas.drawColor(this.background.toArgb());
            }
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
        }
        // Quality is clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        return target.compress(Bitmap.CompressFormat.JPEG, Math.min(100, Math.max(0, quality)), outputStream);
    }

    @Override
    public Image crop(int x, int y, int width, int height) {
        // The crop rectangle is given in dp and converted to pixels with the bitmap's density.
        int left = dpToPx(x);
        int top = dpToPx(y);
        int widthPx = dpToPx(width);
        int heightPx = dpToPx(height);
        // Width and height are clamped to what is left of the bitmap past the origin. On a 100 px
        // wide bitmap with left 80 and width 50, the width becomes min(50, 100 - 80) = 20. An
        // origin past the edge clamps it to 0.
        return new BitmapImage(Bitmap.createBitmap(this.bitmap, left, top, Math.max(0, Math.min(widthPx, this.bitmap.getWidth() - left)), Math.max(0, Math.min(heightPx, this.bitmap.getHeight() - top))));
    }

    @Override
    public final Object getBitmap() {
        return this.bitmap;
    }

    @Override
    public void setBackground(ColorValue colorValue) {
        this.background = colorValue;
    }

    @Override
    public boolean setOptionDouble(int option, double value) {
        // Each option call wraps the current bitmap in a new BitmapCanvas and DrawingEditor,
        // passing true to the editor.
        return createEditor().setOptionDouble(option, value);
    }

    @Override
    public boolean setOptionInt(int option, int value1, int value2) {
        return createEditor().setOptionInt(option, value1, value2);
    }

    @Override
    public boolean setOptionImage(Image image, int option) {
        return createEditor().setOptionImage(image, option);
    }

    @Override
    public boolean saveToFile(String path, int quality, int level, String format) throws ImageException {
        // Fails before touching the file system, with the path in the message.
        if (this.bitmap == null) {
            throw new ImageException(MessageResources.formatMessage(encodedStrings[1], path));
        }
        boolean saved = false;
        FileOutputStream fileOutputStream = null;
        try {
            if (path == null) {
                path = "";
            }
            // 46 is '.', so a path with no dot at all gets the format string appended directly.
            if (path.indexOf(46) == -1) {
                path = path + "" + format;
            }
            File file = FileUtils.resolveFile(path);
            fileOutputStream = new FileOutputStream(file);
            // Only an exact match with encodedStrings[0] gives JPEG; any other format gives PNG.
            if (format.equals(encodedStrings[0])) {
                saved = compressJpeg(fileOutputStream, quality, level);
            } else {
                saved = compressPng(fileOutputStream, level);
            }
            if (saved) {
                // After a successful write, the loader's memory-cache entry for the resolved file
                // path is removed.
                BitmapLoader.getMemoryCache().remove(file.getPath(), 1, 0);
            }
            return saved;
        } catch (FileNotFoundException e) {
            // Only a failure to open the output stream is turned into an ImageException, carrying
            // the path and the original message.
            throw new ImageException(MessageResources.formatMessage(encodedStrings[2], path), e.getMessage());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            // If encoding reported failure or an exception escaped, the file named by path (after
            // the dot adjustment) is deleted, and any error from the delete is swallowed.
            if (!saved) {
                try {
                    new File(path).delete();
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public byte[] toBytes(int quality, int level, String format) throws ImageException {
        if (this.bitmap == null) {
            // The same missing-bitmap message as saveToFile, with an empty path.
            throw new ImageException(MessageResources.formatMessage(encodedStrings[1], ""));
        }
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // If compression reports failure, null is returned instead of an exception.
            if (format.equals(encodedStrings[0]) ? compressJpeg(byteArrayOutputStream, quality, level) : compressPng(byteArrayOutputStream, level)) {
                bytes = byteArrayOutputStream.toByteArray();
            }
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException unused) {
                }
            }
        }
        return bytes;
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public boolean hasAlpha() {
        Bitmap current = this.bitmap;
        if (current != null) {
            return current.hasAlpha();
        }
        return false;
    }

    @Override
    public void recycle() {
        Bitmap current = this.bitmap;
        if (current != null) {
            // The field is cleared so later null checks see the image as released, and a second
            // recycle does nothing.
            current.recycle();
            this.bitmap = null;
        }
    }

    private static char[] decodeChars(String value) {
        // A one-character value has its character XORed with '0' here, before xorDecode applies
        // its cycling key.
        char[] charArray = value.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ '0');
        }
        return charArray;
    }

    private static String xorDecode(char[] chars) {
        int key;
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            // The key cycles on index mod 5 through 54, 112, 36, 64 and 48. For example, index 7
            // gives position 2 and key 36.
            int position = index % 5;
            if (position == 0) {
                key = 54;
            } else if (position == 1) {
                key = 112;
            } else if (position != 2) {
                key = position != 3 ? 48 : 64;
            } else {
                key = 36;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal decoded strings share one instance.
        return new String(chars).intern();
    }

    public Editor createEditor() {
        // The editor draws on the canvas returned by BitmapCanvas.wrap for the current bitmap,
        // with true passed as its second argument.
        return new DrawingEditor(BitmapCanvas.wrap(this.bitmap), true);
    }
}
