/*
 * Sets the boot receiver's only injected field, the database repository. A component builds the
 * injector with create() or calls injectDbRepository directly. injectMembers asks the provider for
 * a value only when it runs, once per receiver instance.
 */
package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ir.privazo.repository.model.db.DbRepository;

/**
 * Field injector that Dagger generates for ReminderBootCompleteReceiver: its one @Inject field.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ReminderBootCompleteReceiver_MembersInjector implements MembersInjector<ReminderBootCompleteReceiver> {
  /**
   * Holds a provider, not a repository, so resolution waits until injectMembers.
   */
  private final Provider<DbRepository> dbRepositoryProvider;

  public ReminderBootCompleteReceiver_MembersInjector(Provider<DbRepository> dbRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  public static MembersInjector<ReminderBootCompleteReceiver> create(Provider<DbRepository> dbRepositoryProvider) {
    return new ReminderBootCompleteReceiver_MembersInjector(dbRepositoryProvider);
  }

  @Override
  public void injectMembers(ReminderBootCompleteReceiver instance) {
    // The only assignment made, so after this call the receiver's dbRepository is non-null only if
    // the provider returned non-null.
    injectDbRepository(instance, dbRepositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderBootCompleteReceiver.dbRepository")
  public static void injectDbRepository(ReminderBootCompleteReceiver instance, DbRepository dbRepository) {
    // Written directly, so the field must not be private.
    instance.dbRepository = dbRepository;
  }
}
