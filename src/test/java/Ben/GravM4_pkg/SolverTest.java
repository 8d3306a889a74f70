/*
 * Checks that the solver of the ODE named Universal Gravitation can be fetched, and swapped for
 * another class by name. It also checks that one step from rest matches motion under constant
 * acceleration.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.CashKarp45;

class SolverTest extends GuiSupport {
  /** A solver class of the caller's own, counting its steps. */
  public static class CountingSolver extends CashKarp45 {
    /**
     * Static, because the model is given the solver's class and not an instance the test holds; it
     * is reset to 0 before use.
     */
    static int steps;

    public CountingSolver(ODE ode) {
      super(ode);
    }

    @Override
    public void step(double[] state, double h, double[] next, double[] error) {
      steps++;
      super.step(state, h, next, error);
    }
  }

  @Test
  void theSolverCanBeFetchedAndReplacedByName() throws Exception {
    start();
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    onEdt(() -> {
      assertNotNull(model._getEventSolver("Universal Gravitation"));
      // An unknown ODE name gives null here, while _setSolverClass with an unknown name prints a
      // message to System.err.
      assertNull(model._getEventSolver("Orbits"));
      CountingSolver.steps = 0;
      model._setSolverClass("Universal Gravitation", CountingSolver.class);
      model._stepModel();
      assertTrue(CountingSolver.steps > 0);
      assertEquals(1000.0, model.t);
      try {
        System.setErr(new PrintStream(printed, true));
        model._setSolverClass("Orbits", CountingSolver.class);
      } finally {
        System.setErr(err);
      }
    });
    assertEquals("There is no ODE with this name Orbits", printed.toString().trim());
  }

  @Test
  void oneStepFromRestIsExact() throws Exception {
    start();
    onEdt(() -> {
      double[] x0 = model.x.clone();
      double[] a = new double[8];
      // Acceleration of each planet from its net x force and its mass, with the mass scaled by
      // 1E24.
      for (int i = 0; i < 8; i++) a[i] = model.FxNet[i] * 1.E-10 / (model.m[i] * 1E24);
      model._stepModel();
      assertEquals(1000.0, model.t);
      for (int i = 0; i < 8; i++) {
        // From rest, one step of 1000 gives vx = a × 1000 and x = x0 + a × 1000² / 2; for example,
        // a = 2e-9 gives vx = 2e-6 and a shift of 1e-3.
        assertEquals(a[i] * 1000, model.vx[i], Math.abs(a[i]) * 1e-9);
        assertEquals(x0[i] + a[i] * 1000 * 1000 / 2, model.x[i], 1e-12);
      }
    });
  }
}
