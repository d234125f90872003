/*
 * Forwards text to another Writer and tracks the column of the current line across calls. Once
 * lineWidth characters are on a line, it writes LINE_END and a one-space separator before the next
 * character. When the overflowing character is whitespace, the whole whitespace run stays on the
 * old line and the new line starts at the next character. Both '\n' and a lone '\r' reset the
 * column.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.IOException;
import java.io.Writer;

/**
 * Classe dont le but est de couper les lignes de manière "intelligente"
 * c'est-à-dire de verifier que les mots ne sont pas coupés en deux.
 *
 */
public class LineWrapWriter extends Writer {
   private static final String LINE_END = decode(toChars(""));
   public final String separator = " ";
   private Writer out;
   private int lineWidth = 100, column = 0;

   public LineWrapWriter(Writer out, int width) {
      super();
      this.out = out;
      lineWidth = width < 10 ? 10 : width;
   }

   public final Writer getOut() {
      return out;
   }

   public void writeLine(String s) throws IOException {
      write(s);
      write(LINE_END);
   }

   @Override
   public void close() throws IOException {
      out.close();
   }

   @Override
   public void flush() throws IOException {
      out.flush();
   }

   @Override
   public String toString() {
      return out != null ? out.toString() : super.toString();
   }

   @Override
   public void write(char[] text, int start, int len) throws IOException {
      int lastBreak = start, largest = start + len;
      for (int i = start; i < largest; i++) {
         char ch = text[i];
         if (ch == '\n') {
            out.write(text, lastBreak, i - lastBreak + 1);
            column = 0;
            lastBreak = i + 1;
         } else if (ch != '\r') {
            if (column < lineWidth) {
               column++;
            } else {
               // If the whitespace run reaches the end of this chunk, the rest is written without
               // a break and column stays at the limit, so the next write wraps at its first
               // character that is not a line end or whitespace.
               if (Character.isWhitespace(ch)) {
                  while (Character.isWhitespace(ch) && i < largest - 1)
                     ch = text[++i];
                  if (i >= largest - 1) {
                     out.write(text, lastBreak, largest - lastBreak);
                     return;
                  }
               }
               out.write(text, lastBreak, i - lastBreak);
               out.write(LINE_END);
               out.write(separator);
               // Counts the separator plus the character at i, which starts the new line and is
               // not counted again. For example, width 10 and "abcdefghij klm" give "abcdefghij ",
               // LINE_END, then " klm".
               column = separator.length() + 1;
               lastBreak = i;
            }
         } else if (i != largest - 1 && text[i + 1] == '\n') {
            column++;
         } else {
            out.write(text, lastBreak, i - lastBreak + 1);
            column = 0;
            lastBreak = i + 1;
         }
      }
      out.write(text, lastBreak, largest - lastBreak);
   }

   // Décodage des chaînes constantes
   private static String decode(char[] chars) {
      int len = chars.length;
      for (int i = 0; len > i; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 18;
               break;
            case 1:
               key = 118;
               break;
            case 2:
               key = 126;
               break;
            case 3:
               key = 123;
               break;
            default:
               key = 112;
               break;
         }
         chars[i] = (char)(key ^ chars[i]);
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length < 2)
         chars[0] ^= 0x70;
      return chars;
   }
}
