/*
 * Keeps only the API repository. The constructor rejects a null application, API repository or
 * database holder through Kotlin's parameter checks, then stores the API repository and discards
 * the other two.
 */
package ir.privazo.repository.model.cover;

import android.app.Application;

import ir.privazo.repository.model.api.IApiRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.RepositoryHolder;

public final class BookCoverRepositoryV2 {
   public final IApiRepository apiRepository;

   @Inject
   public BookCoverRepositoryV2(Application application, IApiRepository apiRepository, RepositoryHolder dbRepository) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
      Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
      this.apiRepository = apiRepository;
   }
}
