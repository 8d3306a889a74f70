/*
 * Switches pages of the model on and off with _setPageEnabled. A disabled evolution page holds t
 * and the positions while the timer keeps playing. Disabled init and constraint pages leave their
 * values untouched, and an unknown page name prints a warning.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class PagesTest extends GuiSupport {
  @Test
  void evolutionPageStopsAndResumesTheMotion() throws Exception {
    start();
    double[] held = new double[2];
    onEdt(() -> {
      model._view.Start_Pause.doClick();
      model._setPageEnabled("Universal Gravitation", false);
      held[0] = model.t;
      held[1] = model.x[3];
    });
    Thread.sleep(300);
    onEdt(() -> {
      // The simulation is still playing, yet t and x[3] have not changed, so only the page's
      // stepping was skipped.
      assertTrue(model._simulation.isPlaying());
      assertEquals(held[0], model.t);
      assertEquals(held[1], model.x[3]);
      model._setPageEnabled("Universal Gravitation", true);
    });
    Thread.sleep(300);
    onEdt(() -> assertTrue(model.t > held[0]));
  }

  @Test
  void initAndConstraintPagesSwitchTheirCodeAndUnknownPagesWarn() throws Exception {
    start();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    onEdt(() -> {
      model._setPageEnabled("Cons Page", false);
      // A marker value that the constraint page would overwrite if Zoom In still ran it.
      model.FxNet[0] = 7;
      model._view.ZoomIn.doClick();
      assertEquals(7.0, model.FxNet[0]);
      double x = model.x[5];
      model._setPageEnabled("Init Page", false);
      model._initializeModel();
      assertEquals(x, model.x[5]);
      try {
        // System.out is swapped only around this call and restored in finally, so later output
        // still reaches the console.
        System.setOut(new PrintStream(printed, true));
        model._setPageEnabled("Evolution", false);
      } finally {
        System.setOut(out);
      }
    });
    assertEquals("_setPageEnabled() warning. Page not found: Evolution", printed.toString().trim());
  }
}
