/*
 * Dialog click listener that sets the intent's data to the file's URI with a MIME type chosen by
 * the clicked index.
 */
package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class OpenFileListener implements DialogInterface.OnClickListener {
   /**
    * Intent that is changed in place; this listener only sets its data and type and never starts
    * it.
    */
   final Intent intent;
   final File fichier;
   private static final String[] mimeTypes;

   static {
      mimeTypes = new String[]{decode(decode("")), decode(decode("")), decode(decode("")), decode(decode(""))};
   }

   OpenFileListener(Intent intent, File fichier) {
      this.intent = intent;
      this.fichier = fichier;
   }

   // Reverses the XOR obfuscation of the string table.
   private static String decode(char[] a) {
      byte off = 71;
      int l = a.length;

      for(int i = 0; l > i; ++i) {
         switch(i % 5) {
         case 0:
            off = 100;
            break;
         case 1:
            off = 42;
            break;
         case 2:
            off = 39;
            break;
         case 3:
            off = 51;
            break;
         default:
            off = 71;
         }

         a[i] = (char)(a[i] ^ off);
      }

      return (new String(a)).intern();
   }

   private static char[] decode(String s) {
      char[] c = s.toCharArray();
      if (c.length < 2) {
         c[0] = (char)(c[0] ^ 'G');
      }

      return c;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      String type = "";
      switch(which) {
      case 0:
         type = mimeTypes[2];
         break;
      case 1:
         type = mimeTypes[0];
         break;
      case 2:
         type = mimeTypes[3];
         break;
      case 3:
         type = mimeTypes[1];
      }

      // Uri.fromFile builds a file URI, and setDataAndType replaces any data and type set on the
      // intent earlier.
      this.intent.setDataAndType(Uri.fromFile(this.fichier), type);
   }
}
