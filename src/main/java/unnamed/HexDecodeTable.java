/*
 * Maps ASCII codes to digit values up to base 36: '0'-'9' give 0-9, letters in either case give
 * 10-35 (so 'f' gives 15), and every other entry is -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
   public static final byte[] DECODE_TABLE;

   static {
      byte[] table = new byte[128];
      Arrays.fill(table, (byte)-1);
      int letter = 0;

      for(int digit = 0; digit < 10; ++digit) {
         table[digit + 48] = (byte)digit;
      }

      while(letter < 26) {
         byte value = (byte)(letter + 10);
         table[letter + 65] = value;
         table[letter + 97] = value;
         ++letter;
      }

      DECODE_TABLE = table;
   }
}
