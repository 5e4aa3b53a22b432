/*
 * InvocationHandler behind a dynamic service proxy. Object methods run on the handler itself, and
 * default interface methods go to DefaultMethodHandler when it is enabled. Every other method is
 * resolved to a cached ServiceMethod and turned into a call. Kind 0 returns that call directly.
 * The other kinds treat the last argument as a coroutine continuation, enqueue the call and return
 * either its value or a suspension marker.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceProxyHandler implements InvocationHandler {
   public final ServiceMethodCache serviceCache;
   public final Class serviceClass;
   public final DefaultMethodHandler defaultMethods;
   public final Object[] emptyArgs;

   public ServiceProxyHandler(ServiceMethodCache cache, Class serviceClass) {
      this.serviceCache = cache;
      this.serviceClass = serviceClass;
      this.defaultMethods = DefaultMethodHandler.INSTANCE;
      this.emptyArgs = new Object[0];
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      // equals, hashCode and toString are answered by this handler, not by a remote call.
      if (method.getDeclaringClass() == Object.class) {
         return method.invoke(this, args);
      }
      // A no-argument call can arrive with null args; the empty array avoids null checks later.
      if (args == null) {
         args = this.emptyArgs;
      }

      DefaultMethodHandler defaultMethods = this.defaultMethods;
      Object result;
      // Both conditions must hold; otherwise even a default method goes through the service-method
      // path.
      if (defaultMethods.enabled && method.isDefault()) {
         result = defaultMethods.invoke(method, this.serviceClass, proxy, args);
      } else {
         ServiceMethodCache cache = this.serviceCache;
         // Reading outside the lock keeps cache hits lock-free. The second read under the lock
         // means that, among writers in this code, only one ServiceMethod is created and stored
         // for each Method.
         ServiceMethod serviceMethod = (ServiceMethod)cache.serviceMethods.get(method);
         if (serviceMethod == null) {
            synchronized (cache.serviceMethods) {
               serviceMethod = (ServiceMethod)cache.serviceMethods.get(method);
               if (serviceMethod == null) {
                  serviceMethod = ServiceMethod.create(cache, method);
                  cache.serviceMethods.put(method, serviceMethod);
               }
            }
         }

         ValueConverter converter = serviceMethod.valueConverter;
         EndpointMethod endpointMethod = serviceMethod.endpointMethod;
         CallAdapter callAdapter = serviceMethod.callAdapter;
         // Each invocation gets a fresh Cancelable holding the endpoint, the arguments, the
         // adapter and the converter.
         Cancelable cancelable = new Cancelable(endpointMethod, args, callAdapter, converter);
         // kind 0 returns the created call as is; the other kinds suspend on the trailing continuation
         switch (serviceMethod.kind) {
            case 0:
               result = serviceMethod.callFactory.create(cancelable);
               break;
            case 1: {
               Call call = (Call)serviceMethod.callFactory.create(cancelable);
               // For a suspend method the continuation is the last JVM argument, so these kinds
               // need at least one argument.
               Continuation continuation = (Continuation)args[args.length - 1];
               try {
                  // Cancelling the coroutine triggers CallCancelHandler on the call. getResult
                  // returns the value if the call already completed, or COROUTINE_SUSPENDED
                  // otherwise.
                  CoroutineContinuation cont = new CoroutineContinuation(1, ContinuationUtils.intercepted(continuation));
                  cont.invokeOnCancellation(new CallCancelHandler(call, 0));
                  call.enqueue(new ResumeOnSuccess(cont));
                  result = cont.getResult();
                  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                  break;
               } catch (Exception e) {
                  result = CoroutineUtils.failResult(e, continuation);
                  break;
               }
            }
            default: {
               Call call = (Call)serviceMethod.callFactory.create(cancelable);
               Continuation continuation = (Continuation)args[args.length - 1];
               try {
                  CoroutineContinuation cont = new CoroutineContinuation(1, ContinuationUtils.intercepted(continuation));
                  // The same flow as kind 1, but it uses CallCancelHandler kind 1 and resumes
                  // through ResumeOnFailure.
                  cont.invokeOnCancellation(new CallCancelHandler(call, 1));
                  call.enqueue(new ResumeOnFailure(cont));
                  result = cont.getResult();
                  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                  break;
               } catch (Exception e) {
                  result = CoroutineUtils.failResult(e, continuation);
                  break;
               }
            }
         }
      }

      return result;
   }
}
