package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import com.weltalio.socket.SystemSocket;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.SendUserMessageUseCase;

/**
 * Static setters write the fields directly, so ReportActivity's use-case fields must stay
 * package-visible.
 */
public final class ReportActivityInjector implements dagger.MembersInjector<ReportActivity> {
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
