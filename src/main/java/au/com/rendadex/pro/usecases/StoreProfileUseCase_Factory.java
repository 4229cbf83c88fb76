/*
 * Builds StoreProfileUseCase objects for Dagger. The factory stores a Context provider. get()
 * reads a Context and passes it through newInstance to the use case's constructor.
 */
package au.com.rendadex.pro.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProfileUseCase_Factory implements Factory<StoreProfileUseCase> {
  private final Provider<Context> contextProvider;

  public StoreProfileUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreProfileUseCase get() {
    // Every call builds a new use case, and the Context is resolved at that moment.
    return newInstance(contextProvider.get());
  }

  public static StoreProfileUseCase_Factory create(Provider<Context> contextProvider) {
    return new StoreProfileUseCase_Factory(contextProvider);
  }

  public static StoreProfileUseCase newInstance(Context context) {
    return new StoreProfileUseCase(context);
  }
}
