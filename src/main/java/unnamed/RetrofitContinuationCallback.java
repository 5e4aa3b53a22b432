/*
 * Bridges a callback-style API call to a suspended continuation, resuming it once with a value or
 * with a failure Result. kind chooses how a response becomes a result: 0 requires success with a
 * non-null body, 1 accepts a body that may be null on success, and any other kind hands back the
 * whole response. Failures are resumed identically in every kind.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class RetrofitContinuationCallback implements ResponseCallback {
  public final int kind;
  public final CancellableResumable continuation;

  public RetrofitContinuationCallback(CancellableResumableImpl continuation, int kind) {
    this.kind = kind;
    this.continuation = continuation;
  }

  @Override
  public final void onResponse(
           ApiCall call,
          Result2 response
 ){
    Resumable target = continuation;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-success status is delivered as a failure Result that wraps an HttpException,
        // rather than being thrown.
        if (!response.error.isSuccessful()) {
          target.resumeWith(ResultKt.createFailure(new HttpException(response)));
        } else {
          Object body = response.value;
          // For kind 0, a null body on success counts as an error. The request's MethodInvocation
          // tag supplies the interface method for the message, for example "Response from
          // Api.getBook was null but response body type was declared as non-null".
          if (body == null) {
            ApiRequest request = call.request();
            Object cast = MethodInvocation.class.cast(request.tags.get(MethodInvocation.class));
            // Without that tag, a KotlinNullPointerException is thrown out of onResponse after
            // Preconditions2 trims its stack trace, and the continuation is not resumed.
            if (cast == null) {
              KotlinNullPointerException missing = new KotlinNullPointerException();
              Preconditions2.sanitizeStackTrace(Preconditions2.class.getName(), missing);
              throw missing;
            }
            MethodInvocation invocation = (MethodInvocation) cast;
            Method method = invocation.method;
            Intrinsics.checkNotNullExpressionValue(method, "method");
            Class declaringClass = method.getDeclaringClass();
            Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
            String message =
                "Response from "
                    + declaringClass.getName()
                    + '.'
                    + method.getName()
                    + " was null but response body type was declared as non-null";
            target.resumeWith(ResultKt.createFailure(new KotlinNullPointerException(message)));
          } else {
            target.resumeWith(body);
          }
        }
        break;
      case 1:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Success resumes with value as it is, including null.
        if (response.error.isSuccessful()) {
          target.resumeWith(response.value);
        } else {
          target.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
        break;
      default:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Status is never inspected here, so HTTP errors arrive as ordinary responses for the
        // caller to examine.
        target.resumeWith(response);
    }
  }

  @Override
  public final void onFailure(
          ApiCall call,
          Throwable t
 ) {
    Resumable target = continuation;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // All three branches are the same: the throwable is wrapped with createFailure and
        // resumed.
        target.resumeWith(ResultKt.createFailure(t));
        break;
      case 1:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        target.resumeWith(ResultKt.createFailure(t));
        break;
      default:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        target.resumeWith(ResultKt.createFailure(t));
    }
  }
}
