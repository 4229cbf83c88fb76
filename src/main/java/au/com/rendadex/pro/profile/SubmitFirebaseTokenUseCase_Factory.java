/*
 * Creates SubmitFirebaseTokenUseCase objects for Dagger from two providers: an Android Context and
 * the RendadexPaymentPlatformApiRx client. Both are stored at construction. Each get resolves them
 * and passes both results to newInstance, which calls the use case constructor with the context
 * first and the API second.
 */
package au.com.rendadex.pro.profile;

import android.content.Context;

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitFirebaseTokenUseCase_Factory implements Factory<SubmitFirebaseTokenUseCase> {
  /**
   * The field is named for an activity but is typed only as Context, so any Context binding
   * satisfies it.
   */
  private final Provider<Context> activityProvider;

  private final Provider<RendadexPaymentPlatformApiRx> rendaDexAPIProvider;

  public SubmitFirebaseTokenUseCase_Factory(Provider<Context> activityProvider,
      Provider<RendadexPaymentPlatformApiRx> rendaDexAPIProvider) {
    this.activityProvider = activityProvider;
    this.rendaDexAPIProvider = rendaDexAPIProvider;
  }

  @Override
  public SubmitFirebaseTokenUseCase get() {
    // The context is resolved before the API client, and both are fetched again for each new use
    // case.
    return newInstance(activityProvider.get(), rendaDexAPIProvider.get());
  }

  public static SubmitFirebaseTokenUseCase_Factory create(Provider<Context> activityProvider,
      Provider<RendadexPaymentPlatformApiRx> rendaDexAPIProvider) {
    return new SubmitFirebaseTokenUseCase_Factory(activityProvider, rendaDexAPIProvider);
  }

  /**
   * The argument order must match the use case constructor: context first, API second.
   */
  public static SubmitFirebaseTokenUseCase newInstance(Context activity,
      RendadexPaymentPlatformApiRx rendaDexAPI) {
    return new SubmitFirebaseTokenUseCase(activity, rendaDexAPI);
  }
}
