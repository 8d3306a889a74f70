/*
 * Runs main in a child JVM and closes its main window with a WINDOW_CLOSING event, as the close
 * box would. The test passes only if that JVM then ends on its own with exit code 0.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ExitTest {
  /** Started in a JVM of its own: runs main, then closes the main window as its close box does. */
  public static void main(String[] args) throws Exception {
    GravM4.main(new String[0]);
    EventQueue.invokeAndWait(() -> {
      for (Frame frame : Frame.getFrames()) {
        if (frame.isVisible() && "Universal Gravitation".equals(frame.getTitle())) {
          frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        }
      }
    });
    // If closing does not end the program within 20 s, exit code 3 makes the parent's assertion
    // fail.
    Thread.sleep(20000);
    System.exit(3);
  }

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExitTest.class.getName())
        .inheritIO().start();
    // Waits at most 60 s, so a child that never exits fails the test instead of hanging it.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, process.exitValue());
  }
}
