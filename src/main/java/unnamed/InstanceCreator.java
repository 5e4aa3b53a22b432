package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceCreator {
    public static final InstanceCreator instance;

    // Uses the first instantiation strategy this runtime supports.
    static {
        InstanceCreator instanceCreator;
        try {
            // allocateInstance creates an object without running any of its constructors.
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            Method method = cls.getMethod("allocateInstance", Class.class);
            instanceCreator = new UnsafeBackedCreator(method, obj);
        } catch (Exception unused) {
            try {
                // Passes the constructor id of Object, so only Object's no-arg constructor runs
                // for the new instance.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int intValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                instanceCreator = new JdkSerializerHackA(intValue, declaredMethod2);
            } catch (Exception unused2) {
                try {
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    instanceCreator = new ReflectionAllocator(declaredMethod3);
                } catch (Exception unused3) {
                    // Last resort when no reflective strategy is available.
                    instanceCreator = new UnsafeAllocator();
                }
            }
        }
        instance = instanceCreator;
    }

    public abstract Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException;
}
