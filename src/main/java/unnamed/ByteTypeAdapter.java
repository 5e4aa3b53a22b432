package unnamed;

import com.google.gson.JsonSyntaxException;

public final class ByteTypeAdapter extends kn7 {
   @Override
   public final Object read(vg3 jsonReader) {
      Object result;
      if(jsonReader.Y() == 9) {
         jsonReader.U();
         result = null;
      } else {
         int value;
         try {
            value = jsonReader.Q();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }

         // Range covers both signed and unsigned byte values. Values above 127 wrap, e.g. 200
         // becomes -56 and 255 becomes -1.
         if(value <= 255 && value >= -128) {
            result = Byte.valueOf((byte)value);
         } else {
            StringBuilder message = BundleFactory2.s(value, "Lossy conversion from ", " to byte; at path ");
            message.append(jsonReader.K());
            throw new JsonSyntaxException(message.toString());
         }
      }

      return result;
   }

   @Override
   public final void write(ch3 jsonWriter, Object object) {
      Number number = (Number)object;
      if(number == null) {
         jsonWriter.K();
      } else {
         // byteValue keeps only the low 8 bits, so an Integer 200 is written as -56.
         jsonWriter.O(number.byteValue());
      }

   }
}
