/*
 * Decodes Base64 bytes into raw bytes. decode reads the input in 512-byte blocks and maps each
 * character to a 6-bit value with toSextet. It gathers four values at a time and turns each group
 * into up to three bytes through decodeFirstByte, decodeSecondByte and decodeThirdByte. A padding
 * marker in the third or fourth slot ends decoding at once. A group left partly filled when input
 * runs out raises an IOException carrying invalidDataMessage.
 */
package fr.pcsoft.wdjava.core.util;

class Base64Decoder
{
   private final static String invalidDataMessage =decryptString(stringToChars(""));
   private final static char PAD_CHAR='=';
   
   
   /**
    * Returns 0..63 for the standard alphabet and -1 for any other character, so decode silently
    * skips line breaks and stray bytes. The padding marker 65 lies outside 0..63, so it can never
    * be mistaken for a real sextet.
    */
   final static int toSextet(int sixbit) {
      if (sixbit >= 'A' && sixbit <= 'Z') return sixbit - 'A';
      if (sixbit >= 'a' && sixbit <= 'z') return sixbit - 'a' + 26;
      if (sixbit >= '0' && sixbit <= '9') return sixbit - '0' + 52;
      switch (sixbit) {
         case '+' : return 62;
         case '/' : return 63;
         // marqueur de fin de donnée, testé dans decode
         case PAD_CHAR : return 'A';
         default  : return -1;
      }
   }
   /**
    * Joins the low four bits of the second sextet with the high four bits of the third; sextets 22
    * and 4 give 0x60 | 0x01 = 97.
    */
   private final static int decodeSecondByte(byte chunk[], int ofs) {
      return 
           (((chunk[ofs+1] & 0x0f) <<4))
         | (((chunk[ofs+2] & 0x3c) >>>2))
         ;
   }
   public static byte[] decode(byte encoded[])  throws java.io.IOException {
      java.io.ByteArrayInputStream  bais=null;
      java.io.ByteArrayOutputStream baos=null;
      byte decoded[] = null;
      try {
         bais = new java.io.ByteArrayInputStream (encoded);
         baos = new java.io.ByteArrayOutputStream();
         // chunk2 and its fill count b64 live outside the read loop, so a group split across two
         // 512-byte reads is completed by the next read.
         byte[] chunk = new byte[512];
   
         final byte[] chunk2 = new byte[4];
         int b64 = 0;
   
         int read;
   
         byteChunkLoop: 
         while ((read = bais.read(chunk)) > 0) {
            int ofs = 0;
            
            while (ofs < read) {
               // first extract a base64 chunk
               while ((b64 < 4) && (ofs < read)) {
                  int sextet = toSextet(chunk[ofs++]);
                  if (sextet >= 0) {
                     chunk2[b64++] = (byte)sextet;
                  }
               }
               
               // bloc incomplet : compléter avec la lecture suivante
               if (b64 < 4) {
                  // Goes back for more input with b64 still holding the partial count.
                  continue byteChunkLoop;
               }
               
               /** Fin de la donnée proprement (==) */
               if (chunk2[2] == 'A') {
                  // only one output byte from last chunk of input
                  baos.write(decodeFirstByte(chunk2, 0));
                  decoded = baos.toByteArray();
                  return decoded;
               } 
               /** Fin de la donnée proprement (=) */  
               else if (chunk2[3] == 'A') {
                  // two output bytes from last chunk of input
                  baos.write(decodeFirstByte(chunk2, 0));
                  // For "TWE=" the sextets are 19, 22, 4 and 65. decodeFirstByte gives 76 | 1 = 77
                  // and this call gives 96 | 1 = 97. The method then returns, so any input after
                  // the padding is ignored.
                  baos.write(decodeSecondByte(chunk2, 0));
                  decoded = baos.toByteArray();
                  return decoded;
               } 
               /** truc classique */                
               else {
                  baos.write(decodeFirstByte(chunk2, 0));
                  baos.write(decodeSecondByte(chunk2, 0));
                  baos.write(decodeThirdByte(chunk2, 0));
               }
               
               // orientation pour le prochain traitement
               b64 = 0;
               
            }
         }
         
         /** Probleme de données */
         if (b64 != 0){
            // Only a group cut off by the end of input reaches this point. A complete final group
            // leaves b64 at 0, and empty input skips the loop, which yields an empty array.
            throw new java.io.IOException(invalidDataMessage);
         }
         
         baos.flush();
         decoded = baos.toByteArray();
      }
      finally {
         try{
            if(bais!=null){
               bais.close();
            }
         }
         finally{
            if(baos!=null){
               baos.close();
            }
         }
      }

      return decoded;
   }
   
   /**
    * Places the low two bits of the third sextet on top of all six bits of the fourth.
    */
   private final static int decodeThirdByte(byte chunk[], int ofs) {
      return 
           (((chunk[ofs+2] & 0x03) <<6))
          | (((chunk[ofs+3] & 0x3f)))
         ;
   }
   /**
    * Shifts the first sextet's six bits left by two and adds the top two bits of the second
    * sextet.
    */
   private final static int decodeFirstByte(byte chunk[], final int ofs) {
      return 
           (((chunk[ofs]   & 0x3f) <<2))
          | (((chunk[ofs+1] & 0x30) >>>4))
         ;
   }

   
// FONCTIONS AUXILIAIRES D'ENCODAGE STRING
   private static String decryptString(final char[] data) {
      // XORs each character in place with one of five constants chosen by index modulo 5, so the
      // caller's array is modified. The result is interned, so equal strings share one instance.
      int n=data.length;
      int k;
      
      for(int i=0;n>i;i++){
         switch(i % 5){
            case 0:
                k=0x79;          
               break;
            case 1:
                k=0x7d;
               break;
            case 2:
                k=0x1a;
               break;
            case 3:
                k=0x31;
               break;
            default:
                k=0x06;
         }
         // decodage
         data[i] = (char)(data[i]^k);
      }

      return new String(data).intern();
   }
   /**
    * An array shorter than two characters has its first character XORed with 6 before
    * decryptString receives it.
    */
   private static char[] stringToChars(String s){
      final char[] v=s.toCharArray();
      if(v.length<2){
         v[0]=(char)(v[0]^6);
      }
      return v;
   }
}
