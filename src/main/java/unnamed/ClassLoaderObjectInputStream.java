/*
 * Deserializes objects, resolving each class by name through the class loader that loaded this
 * stream class, without initializing the class.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Resolution goes through the loader that loaded this class, so classes it can see can be read.
 */
public final class ClassLoaderObjectInputStream extends ObjectInputStream {
    public ClassLoaderObjectInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    @Override
    public final Class resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        Class<?> cls = Class.forName(objectStreamClass.getName(), false, ClassLoaderObjectInputStream.class.getClassLoader());
        return cls != null ? cls : super.resolveClass(objectStreamClass);
    }
}
