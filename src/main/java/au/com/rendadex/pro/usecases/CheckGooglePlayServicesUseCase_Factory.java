/*
 * Supplies CheckGooglePlayServicesUseCase objects to Dagger. The constructor stores a Context
 * provider. get() pulls a Context from that provider and passes it to newInstance, which calls the
 * use case's constructor.
 */
package au.com.rendadex.pro.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGooglePlayServicesUseCase_Factory implements Factory<CheckGooglePlayServicesUseCase> {
  private final Provider<Context> contextProvider;

  public CheckGooglePlayServicesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckGooglePlayServicesUseCase get() {
    // The Context is fetched when get() runs, not when the factory is built, so every call builds
    // a new use case from whatever the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static CheckGooglePlayServicesUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new CheckGooglePlayServicesUseCase_Factory(contextProvider);
  }

  public static CheckGooglePlayServicesUseCase newInstance(Context context) {
    return new CheckGooglePlayServicesUseCase(context);
  }
}
