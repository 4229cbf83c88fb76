/*
 * Builds VerifyNetworkAvailabilityUseCase objects for Dagger. The factory stores a Context
 * provider. get() reads a Context from it and passes that Context through newInstance to the use
 * case's constructor.
 */
package au.com.rendadex.pro.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyNetworkAvailabilityUseCase_Factory implements Factory<VerifyNetworkAvailabilityUseCase> {
  private final Provider<Context> contextProvider;

  public VerifyNetworkAvailabilityUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyNetworkAvailabilityUseCase get() {
    // The Context is resolved only when get() runs, and every call builds a new use case.
    return newInstance(contextProvider.get());
  }

  public static VerifyNetworkAvailabilityUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new VerifyNetworkAvailabilityUseCase_Factory(contextProvider);
  }

  public static VerifyNetworkAvailabilityUseCase newInstance(Context context) {
    return new VerifyNetworkAvailabilityUseCase(context);
  }
}
