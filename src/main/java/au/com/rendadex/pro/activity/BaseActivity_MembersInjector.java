/*
 * Sets the three clearing use-case fields of a BaseActivity from Dagger providers. The constructor
 * or create stores one provider per field, and injectMembers later asks each provider for a value
 * and hands it to a static setter that writes the field directly. Because the setters assign the
 * fields themselves, those fields must stay reachable from this package. The setters can also be
 * called on their own with ready values, and each carries the qualifier that marks which binding
 * fills that field.
 */
package au.com.rendadex.pro.activity;

import au.com.rendadex.pro.appointments.entities.qualifiers.ClearProviderOwner;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.home.entities.qualifiers.ClearSelectedPractice;
import au.com.rendadex.pro.patient.entities.qualifiers.ClearPatientPhoneNumber;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * All three providers have the same type, so only their position tells them apart.
   */
  private final Provider<CompletableUseCase<Unit>> clearSelectedPracticeUseCaseProvider;

  private final Provider<CompletableUseCase<Unit>> clearProviderOwnerUseCaseProvider;

  private final Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider;

  /**
   * Arguments are matched by position, not by type, so swapping two of them still compiles but
   * fills the wrong fields.
   */
  public BaseActivity_MembersInjector(
      Provider<CompletableUseCase<Unit>> clearSelectedPracticeUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearProviderOwnerUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider) {
    this.clearSelectedPracticeUseCaseProvider = clearSelectedPracticeUseCaseProvider;
    this.clearProviderOwnerUseCaseProvider = clearProviderOwnerUseCaseProvider;
    this.clearPatientMobileNumberUseCaseProvider = clearPatientMobileNumberUseCaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CompletableUseCase<Unit>> clearSelectedPracticeUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearProviderOwnerUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider) {
    return new BaseActivity_MembersInjector(clearSelectedPracticeUseCaseProvider,
        clearProviderOwnerUseCaseProvider, clearPatientMobileNumberUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectClearSelectedPracticeUseCase(instance, clearSelectedPracticeUseCaseProvider.get());
    injectClearProviderOwnerUseCase(instance, clearProviderOwnerUseCaseProvider.get());
    injectClearPatientMobileNumberUseCase(instance, clearPatientMobileNumberUseCaseProvider.get());
  }

  @ClearSelectedPractice
  public static void injectClearSelectedPracticeUseCase(BaseActivity instance,
      CompletableUseCase<Unit> clearSelectedPracticeUseCase) {
    instance.clearSelectedPracticeUseCase = clearSelectedPracticeUseCase;
  }

  @ClearProviderOwner
  public static void injectClearProviderOwnerUseCase(BaseActivity instance,
      CompletableUseCase<Unit> clearProviderOwnerUseCase) {
    instance.clearProviderOwnerUseCase = clearProviderOwnerUseCase;
  }

  /**
   * The qualifier on this setter is ClearPatientPhoneNumber, while the field and parameter are
   * named for a mobile number.
   */
  @ClearPatientPhoneNumber
  public static void injectClearPatientMobileNumberUseCase(BaseActivity instance,
      CompletableUseCase<Unit> clearPatientMobileNumberUseCase) {
    instance.clearPatientMobileNumberUseCase = clearPatientMobileNumberUseCase;
  }
}
