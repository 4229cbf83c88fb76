/*
 * Builds GetAppointmentLengthUseCase from three conversion use cases: Date to String, String to
 * Date, and String to Integer. get() draws one of each from its provider and passes them to
 * newInstance, which forwards them to the constructor in the same fixed order. create and
 * newInstance are static, so callers can build the factory or the use case without an existing
 * factory instance.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class GetAppointmentLengthUseCase_Factory implements Factory<GetAppointmentLengthUseCase> {
  /**
   * Turns a Date into a String.
   */
  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  /**
   * Turns a String into a Date, the reverse direction of the field above.
   */
  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  /**
   * Turns a String into an Integer.
   */
  private final Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider;

  public GetAppointmentLengthUseCase_Factory(
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider) {
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.formatHourToNumericValuesUseCaseProvider = formatHourToNumericValuesUseCaseProvider;
  }

  @Override
  public GetAppointmentLengthUseCase get() {
    // Argument order matches the constructor parameters, and each parameter has a different
    // generic type, so passing them in the wrong slot would not compile.
    return newInstance(formatHourUseCaseProvider.get(), formatDateUseCaseProvider.get(), formatHourToNumericValuesUseCaseProvider.get());
  }

  public static GetAppointmentLengthUseCase_Factory create(
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider) {
    return new GetAppointmentLengthUseCase_Factory(formatHourUseCaseProvider, formatDateUseCaseProvider, formatHourToNumericValuesUseCaseProvider);
  }

  public static GetAppointmentLengthUseCase newInstance(
      UseCase<Date, String> formatHourUseCase, UseCase<String, Date> formatDateUseCase,
      UseCase<String, Integer> formatHourToNumericValuesUseCase) {
    return new GetAppointmentLengthUseCase(formatHourUseCase, formatDateUseCase, formatHourToNumericValuesUseCase);
  }
}
