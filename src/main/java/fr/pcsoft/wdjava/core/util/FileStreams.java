/*
 * Opens an input stream for a File or a path, trying the app's resources first and a resolved file
 * second, and can read off and report a leading byte order mark. It also holds helpers to copy a
 * stream into a file, read a stream fully into a byte array, and close a Closeable while only
 * logging failures. copyToFile and readFully close the input stream they are given whether they
 * succeed or fail, so callers must not read from it afterwards. Errors take their text from the
 * errorMessages table by index.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.BomInputStream;
import fr.pcsoft.wdjava.file.ByteOrderMark;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStreams {
   /**
    * Message table read by index: 0 for an I/O failure while opening, 1 and 2 for a missing file
    * (formatted text and detail), 3 for a file that is too large, and 4 for the log entry of a
    * failed close.
    */
   private static final String[] errorMessages = new String[]{decode(decode("")), decode(decode("")), decode(decode("")), decode(decode("")), decode(decode(""))};

   /**
    * If callback is null, no mark is read and the stream starts at the first byte. Any
    * IOException, including a failure of FileInputStream, is rethrown as a WDFileException built
    * from message 0 and the path.
    */
   public static final InputStream openStream(Object target, ValueHolder<ByteOrderMark> callback) throws WDFileException {
      String path = null;

      try {
         InputStream is;
         File file;
         if (target instanceof File) {
            file = (File)target;
            path = file.getPath();
            is = null;
         } else {
            // Any target that is not a File is used as a path through toString. A resource stream
            // found under that path wins, and FileUtils.resolveFile runs only when no resource
            // exists.
            path = target.toString();
            is = AndroidResources.openResourceStream(path);
            if (is == null) {
               file = FileUtils.resolveFile(path);
            } else {
               file = null;
            }
         }

         // Resource streams skip the existence and size checks and get no extra buffering here.
         if (file != null) {
            if (!file.exists()) {
               throw new WDFileException(MessageResources.formatMessage(errorMessages[1], file.toString()), MessageResources.getMessage(errorMessages[2]));
            }

            long size = file.length();
            // Files longer than Integer.MAX_VALUE bytes are rejected with message 3 before any
            // stream is opened.
            if (size > 2147483647L) {
               throw new WDFileException(errorMessages[3]);
            }

            // BufferedInputStream rejects a buffer size of zero, so an empty file is clamped to 1.
            // The buffer is the file length capped at 8192: a 100-byte file gets a 100-byte
            // buffer, while a 1 MB file gets 8192.
            if (size <= 0L) {
               size = 1L;
            }

            is = new BufferedInputStream(new FileInputStream(file), size > 8192L ? 8192 : (int)size);
         }

         // The mark is read before returning so the callback holds it when the caller gets the
         // stream. All later reads then go through the wrapper.
         if (callback != null) {
            BomInputStream wrapper = new BomInputStream((InputStream)is);
            ((BomInputStream)wrapper).readByteOrderMark();
            callback.set(((BomInputStream)wrapper).getByteOrderMark());
            is = (InputStream)wrapper;
         }

         return (InputStream)is;
      } catch (IOException exception) {
         throw new WDFileException(MessageResources.formatMessage(errorMessages[0], path), exception.getMessage());
      }
   }

   /**
    * A null argument does nothing. An IOException from close is logged with message 4 and
    * swallowed, while other exceptions still propagate.
    */
   public static final void closeQuietly(Closeable c) {
      if (c != null) {
         try {
            c.close();
         } catch (IOException ex) {
            DebugLog.logError(errorMessages[4], ex);
         }
      }

   }

   /**
    * FileOutputStream creates or truncates dest. flush runs inside the try so that a write failure
    * surfaces as an IOException; closeQuietly in the finally block would only log it.
    */
   public static final void copyToFile(InputStream src, File dest) throws IOException {
      BufferedOutputStream fis = null;

      try {
         fis = new BufferedOutputStream(new FileOutputStream(dest));
         byte[] buff = new byte[4092];

         int bytesRead;
         // The loop ends only when read returns -1. A read of 0 bytes writes nothing and loops
         // again.
         while((bytesRead = src.read(buff)) >= 0) {
            fis.write(buff, 0, bytesRead);
         }

         fis.flush();
      } finally {
         closeQuietly(src);
         closeQuietly(fis);
      }

   }

   /**
    * available() only sets the starting capacity, and the array grows as needed. An empty stream
    * yields an empty array, and the stream is closed in every case.
    */
   public static final byte[] readFully(InputStream is) throws IOException {
      try {
         ByteArrayOutputStream out = new ByteArrayOutputStream(is.available());
         byte[] buff = new byte[4092];

         int bytesRead;
         while((bytesRead = is.read(buff)) >= 0) {
            out.write(buff, 0, bytesRead);
         }

         byte[] res = out.toByteArray();
         return res;
      } finally {
         closeQuietly(is);
      }
   }

   // Reverses the XOR obfuscation of the string table.
   private static String decode(char[] a) {
      byte off = 106;
      int l = a.length;

      for(int i = 0; l > i; ++i) {
         switch(i % 5) {
         case 0:
            off = 91;
            break;
         case 1:
            off = 82;
            break;
         case 2:
            off = 105;
            break;
         case 3:
            off = 95;
            break;
         default:
            off = 106;
         }

         a[i] = (char)(a[i] ^ off);
      }

      return (new String(a)).intern();
   }

   private static char[] decode(String s) {
      char[] c = s.toCharArray();
      if (c.length < 2) {
         c[0] = (char)(c[0] ^ 'j');
      }

      return c;
   }
}
