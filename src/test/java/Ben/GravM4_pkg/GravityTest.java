/*
 * Checks the pairwise forces computed by _constraints1. The net forces over all planets must sum
 * to zero on each axis, and a pair at unit distance must feel the same force whichever axis
 * separates it.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GravityTest extends GuiSupport {
  @Test
  void netForcesCancel() throws Exception {
    start();
    onEdt(() -> {
      model._constraints1();
      double[][] nets = {model.FxNet, model.FyNet, model.FzNet};
      for (double[] net : nets) {
        double sum = 0, largest = 0;
        for (double f : net) {
          sum += f;
          largest = Math.max(largest, Math.abs(f));
        }
        // The allowed error scales with the largest single force, since rounding in the sum is
        // relative to its largest terms.
        assertEquals(0, sum, largest * 1e-12);
      }
    });
  }

  @Test
  void pairForceIsTheSameAlongEveryAxis() throws Exception {
    start();
    onEdt(() -> {
      double[] magnitudes = new double[3];
      double[][] places = {model.x, model.y, model.z};
      for (int axis = 0; axis < 3; axis++) {
        // Each pass puts planets 0 and 1 back at the origin on every axis, so only the current
        // axis separates them, by 1.
        for (double[] place : places) {
          place[0] = 0;
          place[1] = 0;
        }
        places[axis][1] = 1;
        model._constraints1();
        magnitudes[axis] = Math.sqrt(model.Fx[0][1] * model.Fx[0][1] + model.Fy[0][1] * model.Fy[0][1] + model.Fz[0][1] * model.Fz[0][1]);
      }
      assertEquals(magnitudes[0], magnitudes[1], magnitudes[0] * 1e-12);
      assertEquals(magnitudes[0], magnitudes[2], magnitudes[0] * 1e-12);
    });
  }
}
