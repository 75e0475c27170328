package com.ixsalio.libs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Logger {

  /**
   * Single shared instance; the constructor is private.
   */
  public static final Logger INSTANCE = new Logger();

  private Logger() {
  }

  public static void logClass(final Class<?> clazz, final String message) {
    final String className = clazz.getSimpleName();
    log(className, message);
  }

  public static void logClassTagged(final Class<?> clazz, final String tag, final String message) {
    final String className = clazz.getSimpleName();
    logTagged(className, tag, message);
  }

  public static void log(final String className, final String message) {
    // Breadcrumbs read "{ClassName} message", for example "{MainActivity} started".
    FirebaseCrashlytics.getInstance().log("{" + className + "} " + message);
  }

  public static void logTagged(final String className, final String tag, final String message) {
    FirebaseCrashlytics.getInstance().log("{" + className + "} [" + tag + "] " + message);
  }

  public static void logException(final Throwable throwable) {
    // Records a non-fatal report; the app keeps running.
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }
}
