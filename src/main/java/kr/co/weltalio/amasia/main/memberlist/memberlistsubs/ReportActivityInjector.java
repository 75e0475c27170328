/*
 * Dagger members injector that fills the three dependency fields of a ReportActivity from
 * providers held since construction. injectMembers asks each provider once per call and hands the
 * value to a static setter; the setters can also be called on their own.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import com.weltalio.socket.SystemSocket;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.SendUserMessageUseCase;
import javax.inject.Provider;

public final class ReportActivityInjector implements dagger.MembersInjector<ReportActivity> {
  private final Provider<SystemSocket> reportRepositoryProvider;
  private final Provider<SendUserMessageUseCase> reportUseCaseProvider;
  private final Provider<BlockUserUseCase> blockUseCaseProvider;

  public ReportActivityInjector(Provider<SystemSocket> reportRepositoryProvider, Provider<SendUserMessageUseCase> reportUseCaseProvider, Provider<BlockUserUseCase> blockUseCaseProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
  }

  /**
   * Fields are filled in a fixed order: report repository, report use case, block use case.
   */
  @Override
  public void injectMembers(ReportActivity instance) {
    injectReportRepository(instance, reportRepositoryProvider.get());
    injectReportUseCase(instance, reportUseCaseProvider.get());
    injectBlockUseCase(instance, blockUseCaseProvider.get());
  }

  /**
   * These setters write package-private fields directly, so those fields in ReportActivity cannot
   * become private.
   */
  public static void injectReportRepository(ReportActivity instance, SystemSocket reportRepository) {
    instance.reportRepository = reportRepository;
  }

  public static void injectReportUseCase(ReportActivity instance, SendUserMessageUseCase reportUseCase) {
    instance.reportUseCase = reportUseCase;
  }

  public static void injectBlockUseCase(ReportActivity instance, BlockUserUseCase blockUseCase) {
    instance.blockUseCase = blockUseCase;
  }
}
