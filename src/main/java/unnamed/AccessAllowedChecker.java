/*
 * Access check that allows every reflective access, ignoring both the instance and the member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessAllowedChecker extends ReflectionAccessCheck {

    @Override
    public final boolean canAccess(Object instance, AccessibleObject object) {
        return true;
    }
}
