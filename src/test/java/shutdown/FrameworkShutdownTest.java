/*
 * Runs FrameworkStub in a child JVM, then checks that FrameworkShutdown.main delivers command 1
 * and the stub exits, and that main returns when nothing listens.
 */
package shutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FrameworkShutdownTest {

  @Test(timeout = 60000)
  public void shutsDownRunningFramework() throws Exception{
    Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
        "stubs/FrameworkStub.java").redirectErrorStream(true).start();
    try{
      BufferedReader out = new BufferedReader(new InputStreamReader(stub.getInputStream()));
      // Waiting for this line ensures the stub is bound before main connects.
      assertTrue(out.readLine().startsWith("listening"));
      FrameworkShutdown.main(new String[0]);
      assertEquals("received command 1", out.readLine());
      assertTrue(stub.waitFor(10, TimeUnit.SECONDS));
    } finally {
      stub.destroy();
    }
  }

  @Test(timeout = 10000)
  public void returnsWhenNothingListens(){
    // Passes only if main returns without throwing within ten seconds.
    FrameworkShutdown.main(new String[0]);
  }
}
