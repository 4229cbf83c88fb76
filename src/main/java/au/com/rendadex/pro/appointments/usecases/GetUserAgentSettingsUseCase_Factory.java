/*
 * Builds GetUserAgentSettingsUseCase instances for Dagger by pulling a Context from the held
 * Provider each time get() runs and passing it to newInstance, which calls the use case's
 * constructor directly.
 */
package au.com.rendadex.pro.appointments.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAgentSettingsUseCase_Factory implements Factory<GetUserAgentSettingsUseCase> {
  private final Provider<Context> contextProvider;

  public GetUserAgentSettingsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetUserAgentSettingsUseCase get() {
    // The Context is resolved on each call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static GetUserAgentSettingsUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetUserAgentSettingsUseCase_Factory(contextProvider);
  }

  public static GetUserAgentSettingsUseCase newInstance(Context context) {
    return new GetUserAgentSettingsUseCase(context);
  }
}
