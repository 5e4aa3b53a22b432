/*
 * GenericArrayType implementation that wraps a component type. Equality, hashing and naming all go
 * through the component type and the ViewUtils helpers. Both branches of every switch run the same
 * code, so mode does not change the results.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
   public final int mode;
   public final Type componentType;

   public GenericArrayTypeImpl2(int mode, Type componentType) {
      this.mode = mode;
      this.componentType = componentType;
   }

   @Override
   public final boolean equals(Object other) {
      int mode = this.mode;
      boolean flag = false;
      switch(mode) {
      case 0:
         // Equality holds against any GenericArrayType that ViewUtils.typesEqual accepts, not only
         // against this class.
         return other instanceof GenericArrayType ? ViewUtils.typesEqual(this, ((GenericArrayType)other)) : flag;
      default:
         return other instanceof GenericArrayType ? ViewUtils.typesEqual(this, ((GenericArrayType)other)) : flag;
      }
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      int mode = this.mode;
      Type type = this.componentType;
      switch(mode) {
      case 0:
         // The hash is just the component's hash, so a null component type throws
         // NullPointerException here.
         return type.hashCode();
      default:
         return type.hashCode();
      }
   }

   @Override
   public final String toString() {
      int mode = this.mode;
      Type type = this.componentType;
      switch(mode) {
      case 0:
         // The name comes from the component's name plus one bracket pair, so a component named
         // String gives "String[]".
         return ViewUtils.typeName(type) + "[]";
      default:
         return ViewUtils.typeName(type) + "[]";
      }
   }
}
