/*
 * Contract for checking whether a class is supported and looking up its message info descriptor.
 */
package unnamed;

public interface MessageInfoFactory4 {

    boolean isSupported(Class<?> cls);


    MessageInfoDescriptor messageInfoFor(Class<?> cls);
}
