/*
 * Provides the BatchesListViewModel key string from KeyModule to Dagger via a single lazily built
 * factory. It rejects a null result with an exception.
 */
package au.com.rendadex.pro.batch.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatchesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(BatchesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BatchesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
