package com.zenvetra.cashcobra;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric as the app's Android host. The JVM names itself, so Retrofit would take it for a
 * desktop and answer on its network threads; as on a device, it is told the VM is Android's, and
 * replies reach the main looper.
 */
public class AppTestRunner extends RobolectricTestRunner {
  static {
    System.setProperty("java.vm.name", "Dalvik");
  }

  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }
}
