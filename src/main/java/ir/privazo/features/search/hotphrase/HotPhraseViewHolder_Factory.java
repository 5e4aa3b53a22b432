/*
 * A Dagger factory that builds HotPhraseViewHolder from three providers, one each for the context,
 * the binding and the click listener. create wraps the providers in a new factory. Each get call
 * pulls a value from every provider and hands the three to newInstance, which calls the
 * constructor directly.
 */
package ir.privazo.features.search.hotphrase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.HotPhraseBinding;
import unnamed.ItemClickListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotPhraseViewHolder_Factory implements Factory<HotPhraseViewHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<HotPhraseBinding> bindingProvider;

  private final Provider<ItemClickListener> onItemClickListenerProvider;

  public HotPhraseViewHolder_Factory(Provider<Context> contextProvider,
      Provider<HotPhraseBinding> bindingProvider, Provider<ItemClickListener> onItemClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.bindingProvider = bindingProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
  }

  /**
   * Nothing is cached, so every call builds a new holder and asks each provider again for its
   * value.
   */
  @Override
  public HotPhraseViewHolder get() {
    return newInstance(contextProvider.get(), bindingProvider.get(), onItemClickListenerProvider.get());
  }

  public static HotPhraseViewHolder_Factory create(Provider<Context> contextProvider,
      Provider<HotPhraseBinding> bindingProvider, Provider<ItemClickListener> onItemClickListenerProvider) {
    return new HotPhraseViewHolder_Factory(contextProvider, bindingProvider, onItemClickListenerProvider);
  }

  /**
   * Lets generated code build a holder from values already in hand, without going through
   * providers.
   */
  public static HotPhraseViewHolder newInstance(Context context, HotPhraseBinding binding,
      ItemClickListener onItemClickListener) {
    return new HotPhraseViewHolder(context, binding, onItemClickListener);
  }
}
