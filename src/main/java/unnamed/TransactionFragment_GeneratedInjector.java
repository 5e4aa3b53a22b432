package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_TransactionFragment to inject TransactionFragment's fields.
 */
@OriginatingElement(
    topLevelClass = TransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionFragment_GeneratedInjector {
  void injectTransactionFragment(TransactionFragment transactionFragment);
}
