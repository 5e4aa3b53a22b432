package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for ChangeCurrencyDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in ChangeCurrencyDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ChangeCurrencyDialogFragment_MembersInjector implements MembersInjector<ChangeCurrencyDialogFragment> {
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  public ChangeCurrencyDialogFragment_MembersInjector(Provider<RestrictedUtiles> restrictedUtilesProvider) {
    this.restrictedUtilesProvider = restrictedUtilesProvider;
  }

  public static MembersInjector<ChangeCurrencyDialogFragment> create(Provider<RestrictedUtiles> restrictedUtilesProvider) {
    return new ChangeCurrencyDialogFragment_MembersInjector(restrictedUtilesProvider);
  }

  @Override
  public void injectMembers(ChangeCurrencyDialogFragment instance) {
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment.restrictedUtiles")
  public static void injectRestrictedUtiles(ChangeCurrencyDialogFragment instance, RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }
}
