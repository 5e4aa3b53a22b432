/*
 * Calls interface default methods on a proxy through MethodHandles. On Dalvik the shared instance
 * is an xj3 built with whether the SDK level is at least 24. Elsewhere it uses a private
 * MethodHandles.Lookup constructor found by reflection.
 */
package unnamed;

import android.os.Build;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class DefaultMethodInvoker {
   public static final DefaultMethodInvoker instance = "Dalvik".equals(System.getProperty("java.vm.name")) ? new xj3(Build.VERSION.SDK_INT >= 24) : new DefaultMethodInvoker(true);
   public final boolean useLegacyLookup;
   public final Constructor lookupConstructor;

   public DefaultMethodInvoker(boolean useLegacyLookup) {
      this.useLegacyLookup = useLegacyLookup;
      Constructor constructor = null;

      Constructor declared;
      resolve: {
         // The Lookup(Class, int) constructor is looked up and made accessible only in legacy
         // mode. If the class or constructor is missing, lookupConstructor stays null and
         // invokeDefaultMethod falls back to MethodHandles.lookup().
         if (useLegacyLookup) {
            try {
               declared = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            } catch (NoClassDefFoundError | NoSuchMethodException e) {
               break resolve;
            }

            constructor = declared;
            declared.setAccessible(true);
         }
      }

      this.lookupConstructor = constructor;
   }

   public Object invokeDefaultMethod(Method method, Class declaringClass, Object proxy, Object... args) throws Throwable {
      Constructor constructor = this.lookupConstructor;
      // A private lookup is needed to call the default method through unreflectSpecial
      MethodHandles.Lookup lookup = constructor != null
            ? (MethodHandles.Lookup) constructor.newInstance(declaringClass, -1)
            : MethodHandles.lookup();
      // unreflectSpecial selects the declaring interface's own implementation, and bindTo(proxy)
      // supplies the receiver, so args carries only the method's parameters.
      return lookup.unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args);
   }

   /**
    * Returns null here, so this base class supplies no executor.
    */
   public Executor getCallbackExecutor() {
      return null;
   }
}
