/*
 * Encodes a byte array as Base64 text returned as ASCII bytes. encode reads the input through a
 * 512-byte buffer and turns every complete 3-byte group into four symbols, using the four sextet
 * helpers and the alphabet table. The 0 to 2 bytes left over from a read move to the front of the
 * buffer for the next read. Once the input ends, a final group of one or two bytes is written with
 * '=' padding.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Classe dont le but est d'encoder un tableau d'octets
 * en Base64
 */
class Base64 {
   private static final char PAD = '=';

   /**
    * Filled once by the static block in index order: A-Z at 0-25, a-z at 26-51, 0-9 at 52-61, '+'
    * at 62 and '/' at 63.
    */
   private static byte[] alphabet;

   static {
      alphabet = new byte[64];

      int i = 0;
      for (char c = 'A'; c <= 'Z'; c++)
         alphabet[i++] = (byte) c;

      for (char c = 'a'; c <= 'z'; c++)
         alphabet[i++] = (byte) c;

      for (char c = '0'; c <= '9'; c++)
         alphabet[i++] = (byte) c;

      alphabet[i++] = '+';
      alphabet[i++] = '/';
   }

   /**
    * Each helper takes one 6-bit group, 0 to 63, from the three bytes starting at s, and masking
    * before shifting keeps the sign bits of negative bytes out; for example 0x4D 0x61 0x6E gives
    * 19, 22, 5 and 46, written as "TWFu".
    */
   private static final int firstSextet(byte[] b, int s) {
      return (b[s] & 0xFC) >> 2;
   }

   private static final int secondSextet(byte[] b, int s) {
      return (b[s] & 0x03) << 4 | (b[s + 1] & 0xF0) >>> 4;
   }

   private static final int thirdSextet(byte[] b, int s) {
      return (b[s + 1] & 0x0F) << 2 | (b[s + 2] & 0xC0) >>> 6;
   }

   private static final int fourthSextet(byte[] b, int s) {
      return b[s + 2] & 0x3F;
   }

   public static byte[] encode(byte[] in) throws IOException {
   	ByteArrayInputStream bais = new ByteArrayInputStream(in);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      try {
         final int INPUT_BUFFER_SIZE = 512;
         byte[] buffer = new byte[INPUT_BUFFER_SIZE];

         int currentLen = 0;

         int bufferOffset = 0;
         while (currentLen >= 0) {
            currentLen = bais.read(buffer, bufferOffset, INPUT_BUFFER_SIZE
                  - bufferOffset);

            if (currentLen <= 0) {
               break;
            }

            else if (currentLen + bufferOffset < 3) {
               bufferOffset += currentLen;
               continue;
            }

            currentLen += bufferOffset;

            int s = 0;
            for (; s + 3 <= currentLen; s += 3) {
               int s0 = firstSextet(buffer, s);
               int s1 = secondSextet(buffer, s);
               int s2 = thirdSextet(buffer, s);
               int s3 = fourthSextet(buffer, s);

               baos.write(alphabet[s0]);
               baos.write(alphabet[s1]);
               baos.write(alphabet[s2]);
               baos.write(alphabet[s3]);
            }

            // Leftover bytes move to index 0 and the rest of the first three slots are zeroed, so
            // the padded case below reads zero bits past the real data.
            for (int i = 0; i < 3; i++)
               buffer[i] = (i < currentLen - s) ? buffer[s + i] : 0;

            bufferOffset = currentLen - s;
         }

         // last step, check if any data remain in buffer
         switch (bufferOffset) {
            // With one byte left, 0x4D gives sextets 19 and 16, written as "TQ==".
            case 1:
               baos.write(alphabet[firstSextet(buffer, 0)]);
               baos.write(alphabet[secondSextet(buffer, 0)]);
               baos.write(PAD);
               baos.write(PAD);
               break;

            case 2:
               baos.write(alphabet[firstSextet(buffer, 0)]);
               baos.write(alphabet[secondSextet(buffer, 0)]);
               baos.write(alphabet[thirdSextet(buffer, 0)]);
               baos.write(PAD);
               break;

            default:
               break;
         }
      } finally {
         if (bais != null) {
            bais.close();
         }
         if (baos != null) {
            baos.close();
         }
      }

      return baos.toByteArray();
   }
}
