/*
 * A Hilt view model for the player bottom sheet that extends PlayerBaseFragmentViewModel and keeps
 * an injected BookCoverRepository.
 */
package ir.privazo.player.ui.bottomsheet;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.player.base.PlayerBaseFragmentViewModel;
import ir.privazo.repository.model.cover.BookCoverRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class PlayerDialogFragmentViewModel extends PlayerBaseFragmentViewModel {
   public final BookCoverRepository bookCoverRepository;

   @Inject
   public PlayerDialogFragmentViewModel(Application app, BookCoverRepository bookCoverRepository) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
      // Both arguments are checked before the assignment, so the field is non-null once
      // construction finishes; the base constructor, though, receives app before its check runs.
      this.bookCoverRepository = bookCoverRepository;
   }
}
