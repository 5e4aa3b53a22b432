/*
 * Supplies two fold functions over coroutine context elements, chosen by mode. JOIN_FOLDER joins
 * element strings with commas, and CONTEXT_FOLDER merges an element into an accumulated
 * CoroutineContext. Any mode other than 0 behaves like CONTEXT_FOLDER.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElementFolder extends Lambda implements Function2 {

    public static final ElementFolder JOIN_FOLDER = new ElementFolder(0);
    public static final ElementFolder CONTEXT_FOLDER = new ElementFolder(1);
    public final int mode;

    public ElementFolder(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                String acc = (String)first;
                CoroutineElement element = (CoroutineElement)second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                Object joined;
                // The first element is used as is, so no leading separator appears: folding A then
                // B from an empty string gives "A" and then "A, B".
                if(acc.length() == 0) {
                    joined = element.toString();
                } else {
                    joined = new StringBuilder(String.valueOf(acc));
                    ((StringBuilder)joined).append(", ");
                    ((StringBuilder)joined).append(element);
                    joined = ((StringBuilder)joined).toString();
                }

                return joined;
            }
            default: {
                CoroutineContext acc = (CoroutineContext)first;
                CoroutineElement element = (CoroutineElement)second;
                CoroutineContext result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Removing the element's key first makes a later element replace an earlier one
                // with the same key instead of being stored twice.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result.
                if(remaining != empty) {
                    AppHelpers interceptorKey = AppHelpers.tertiaryInstance;
                    JobElement interceptor = (JobElement)remaining.get(interceptorKey);
                    // When an element is stored under AppHelpers.tertiaryInstance, it is lifted
                    // out and passed first to the outermost CombinedContext, with the new element
                    // and the rest nested inside. Each fold repeats this, so it keeps that place
                    // as elements are added.
                    if(interceptor == null) {
                        result = new CombinedContext(element, remaining);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if(rest == empty) {
                            result = new CombinedContext(interceptor, result);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(element, rest));
                        }
                    }
                }

                return result;
            }
        }
    }
}
