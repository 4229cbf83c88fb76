/*
 * Hands Dagger the payment platform API object by calling the module singleton's provides method
 * and passing its result through Dagger's null check, which throws if the module returns null.
 */
package au.com.rendadex.pro.di.modules;

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory implements Factory<RendadexPaymentPlatformApiRx> {
  @Override
  public RendadexPaymentPlatformApiRx get() {
    return providesRendadexPaymentPlatformApiRx();
  }

  public static NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RendadexPaymentPlatformApiRx providesRendadexPaymentPlatformApiRx() {
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.providesRendadexPaymentPlatformApiRx());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call; the JVM initialises the holder class only once, even under
     * concurrent calls, and the stateless factory can be shared.
     */
    private static final NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory INSTANCE = new NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory();
  }
}
