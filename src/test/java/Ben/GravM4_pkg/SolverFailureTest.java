/*
 * Puts planet 1 exactly on planet 0 so the force between them is not finite, then plays. It checks
 * that the solver's error dialog appears, that Cancel pauses the simulation, and that System.err
 * reports a value that is not finite.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Optional;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SolverFailureTest extends GuiSupport {
  @Test
  void aFailedStepAsksWhetherToGoOn() throws Exception {
    start();
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      onEdt(() -> {
        model.x[1] = model.x[0];
        model.y[1] = model.y[0];
        model.z[1] = model.z[0];
        // _updateModel recomputes the forces from the overlapping positions before the timer takes
        // its first step.
        model._updateModel();
        model._play();
      });
      // The dialog is awaited from the test thread, outside onEdt, since it opens from a timer
      // step on the event thread.
      JDialog dialog = awaitDialog();
      onEdt(() -> {
        assertTrue(find(dialog.getContentPane(), JLabel.class, l -> l.getText().startsWith("The solver could not complete")) != null);
        find(dialog.getContentPane(), JButton.class, b -> b.getText().equals("Cancel")).doClick();
      });
      Thread.sleep(200);
      onEdt(() -> assertTrue(model._simulation.isPaused()));
    } finally {
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("not finite"), printed.toString());
  }

  /**
   * Polls the open windows every 100 ms, up to 50 times (about five seconds), and returns the
   * first visible dialog; otherwise it fails with an AssertionError.
   */
  private static JDialog awaitDialog() throws Exception {
    for (int i = 0; i < 50; i++) {
      Optional<Window> dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && w.isVisible()).findFirst();
      if (dialog.isPresent()) return (JDialog) dialog.get();
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog");
  }
}
