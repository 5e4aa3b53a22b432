/*
 * One-argument function over a ConfirmedDownloadedBooksCache whose behaviour is fixed by branch at
 * construction. Branch 0 asks the cache's downloadHandler whether the given book is downloaded and
 * returns that answer. Branches 1, 2 and 3, and any other value, each expect a different event
 * type, reject a null argument and invalidate the cache, returning Unit. Passing the wrong event
 * type for a branch fails at the cast.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.library.download.ConfirmedDownloadedBooksCache;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadedBooksLambda extends Lambda implements Function1{
  public final int branch;
  public final ConfirmedDownloadedBooksCache instance;

  public DownloadedBooksLambda(ConfirmedDownloadedBooksCache cache, int branch){
    super(1);
    this.branch = branch;
    this.instance = cache;
  }

  @Override
  public final Object invoke(Object arg){
    switch(this.branch){
      case 0:{
        BookWrapper wrapper = (BookWrapper) arg;
        Intrinsics.checkNotNullParameter(wrapper, "it");
        return this.instance.downloadHandler.isBookDownloaded(wrapper);
      }
      case 1:{
        Intrinsics.checkNotNullParameter((DownloadProgressEvent) arg, "it");
        ConfirmedDownloadedBooksCache.invalidate(this.instance);
        return Unit.INSTANCE;
      }
      case 2:{
        Intrinsics.checkNotNullParameter((AudioDeleteEvent) arg, "it");
        ConfirmedDownloadedBooksCache.invalidate(this.instance);
        return Unit.INSTANCE;
      }
      case 3:{
        Intrinsics.checkNotNullParameter((AuthEvent) arg, "it");
        ConfirmedDownloadedBooksCache.invalidate(this.instance);
        return Unit.INSTANCE;
      }
      // Every branch value other than 0 to 3 lands here and expects a ShowEvent.
      default:{
        Intrinsics.checkNotNullParameter((ShowEvent) arg, "it");
        ConfirmedDownloadedBooksCache.invalidate(this.instance);
        return Unit.INSTANCE;
      }
    }
  }
}
