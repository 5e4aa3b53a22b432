/*
 * Chooses a strategy for creating objects without running their own constructors once, when the
 * class loads. It tries sun.misc.Unsafe.allocateInstance first, then the hidden ObjectStreamClass
 * getConstructorId and newInstance pair, then ObjectInputStream.newInstance. If all three fail it
 * uses UnsupportedAllocator. The strategy it finds is stored in the shared allocator field.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator
{
   public static final InstanceAllocator allocator;
   public abstract Object allocateInstance(Class paramClass) throws IllegalAccessException, InvocationTargetException;
   static {
      InstanceAllocator tempAllocator;
      try {
         String unsafeClassname = "sun.misc.Unsafe";
         Class<?> unsafeClass = Class.forName(unsafeClassname);
         Field f = unsafeClass.getDeclaredField("theUnsafe");
         f.setAccessible(true);
         Object theUnsafe = f.get(null);
         Method m = unsafeClass.getMethod("allocateInstance", new Class[] {
                 Class.class
         });
         tempAllocator = new UnsafeInstanceAllocator(m, theUnsafe);
      } catch (Exception ex) {
         try {
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId",
                    new Class[] { Class.class });
            getConstructorId.setAccessible(true);
            // The id is looked up once, for Object.class, and handed to the allocator to be used
            // on every later allocation.
            int constructorId = (int)getConstructorId.invoke(null, new Object[] { Object.class });
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance",
                    new Class[] { Class.class, Integer.TYPE });
            newInstance.setAccessible(true);
            tempAllocator = new ObjectStreamClassAllocator(constructorId, newInstance);
         } catch (Exception ex1) {
            try {
               Method m = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[] {
                       Class.class, Class.class
               });
               m.setAccessible(true);
               tempAllocator = new ObjectInputStreamAllocator(m);
            } catch (Exception ex2) {
               // Reached only when all three reflective lookups have failed.
               tempAllocator = new UnsupportedAllocator();
            }
         }
      }
      allocator = tempAllocator;
   }
}
