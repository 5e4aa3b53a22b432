package ir.privazo.features.search.hotphrase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import unnamed.HotPhraseBinding;
import unnamed.ItemClickListener;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of HotPhraseViewHolder; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotPhraseViewHolder_Factory implements Factory<HotPhraseViewHolder> {
  private final Provider<Context> contextProvider;
  private final Provider<HotPhraseBinding> bindingProvider;
  private final Provider<ItemClickListener> onItemClickListenerProvider;

  public HotPhraseViewHolder_Factory(Provider<Context> contextProvider, Provider<HotPhraseBinding> bindingProvider, Provider<ItemClickListener> onItemClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.bindingProvider = bindingProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
  }

  @Override
  public HotPhraseViewHolder get() {
    return newInstance(contextProvider.get(), bindingProvider.get(), onItemClickListenerProvider.get());
  }

  public static HotPhraseViewHolder_Factory create(Provider<Context> contextProvider, Provider<HotPhraseBinding> bindingProvider, Provider<ItemClickListener> onItemClickListenerProvider) {
    return new HotPhraseViewHolder_Factory(contextProvider, bindingProvider, onItemClickListenerProvider);
  }

  public static HotPhraseViewHolder newInstance(Context context, HotPhraseBinding binding, ItemClickListener onItemClickListener) {
    return new HotPhraseViewHolder(context, binding, onItemClickListener);
  }
}
