/*
 * Plays briefly, then presses DON'T PANIC. It checks that the run pauses with t and every vx at
 * zero, that positions are new and random, and that the mass slider titles match the new masses.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class ResetTest extends GuiSupport {
  @Test
  void dontPanicStartsAgainFromNewRandomPlacesAndMasses() throws Exception {
    start();
    double[] oldX = model.x.clone();
    onEdt(() -> model._view.Start_Pause.doClick());
    Thread.sleep(300);
    onEdt(() -> {
      model._view.reset.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals("Play", model._view.Start_Pause.getText());
      assertEquals(0.0, model.t);
      for (int i = 0; i < 8; i++) assertEquals(0.0, model.vx[i]);
      // Only planets 0 and 1 are compared, and both must differ from their places before the
      // reset.
      assertTrue(model.x[0] != oldX[0] && model.x[1] != oldX[1]);
      // m0 must equal m[0], so the scalar and the array entry are set together.
      assertEquals(model.m[0], model.m0);
      assertEquals("Mass of Planet 1 (in Ykg) = " + model.m[0], ((TitledBorder) model._view.Planet_1.getBorder()).getTitle());
      assertEquals("Mass of Planet 8 (in Ykg) = " + model.m[7], ((TitledBorder) model._view.Planet_8.getBorder()).getTitle());
    });
  }
}
