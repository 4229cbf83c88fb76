/*
 * Creates InviteUsersViewModel objects for Dagger. Its one dependency is requested as the generic
 * SingleUseCase<Unit, String> interface rather than as a concrete class. Each get resolves the
 * stored provider and passes the result to newInstance, which calls the view model constructor.
 */
package au.com.rendadex.pro.patient.viewModels;

import au.com.rendadex.pro.base.interfaces.SingleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class InviteUsersViewModel_Factory implements Factory<InviteUsersViewModel> {
  /**
   * Dagger injects whatever binding exists for exactly SingleUseCase<Unit, String>, that is, a
   * Kotlin Unit input and a String output. The field name is the only link to a particular
   * implementation.
   */
  private final Provider<SingleUseCase<Unit, String>> getPatientMobileNumberUseCaseProvider;

  public InviteUsersViewModel_Factory(
      Provider<SingleUseCase<Unit, String>> getPatientMobileNumberUseCaseProvider) {
    this.getPatientMobileNumberUseCaseProvider = getPatientMobileNumberUseCaseProvider;
  }

  @Override
  public InviteUsersViewModel get() {
    // The use case is resolved on every get, so each new view model receives whatever the provider
    // returns at that moment.
    return newInstance(getPatientMobileNumberUseCaseProvider.get());
  }

  public static InviteUsersViewModel_Factory create(
      Provider<SingleUseCase<Unit, String>> getPatientMobileNumberUseCaseProvider) {
    return new InviteUsersViewModel_Factory(getPatientMobileNumberUseCaseProvider);
  }

  public static InviteUsersViewModel newInstance(
      SingleUseCase<Unit, String> getPatientMobileNumberUseCase) {
    return new InviteUsersViewModel(getPatientMobileNumberUseCase);
  }
}
