/*
 * One shared, eagerly created instance of this InstanceHolder subclass, exposed as INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
