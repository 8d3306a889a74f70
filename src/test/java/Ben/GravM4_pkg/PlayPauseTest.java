/*
 * Plays for 600 ms, pauses, and checks the button text and that the planets moved. It then checks
 * that t stays put once paused.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlayPauseTest extends GuiSupport {
  @Test
  void playMovesThePlanetsAndPauseHoldsThem() throws Exception {
    start();
    double[] x0 = model.x.clone();
    onEdt(() -> model._view.Start_Pause.doClick());
    Thread.sleep(600);
    double[] held = new double[2];
    onEdt(() -> {
      assertTrue(model._simulation.isPlaying());
      assertEquals("Pause", model._view.Start_Pause.getText());
      model._view.Start_Pause.doClick();
      assertEquals("Play", model._view.Start_Pause.getText());
      held[0] = model.t;
      held[1] = model.x[0];
    });
    // Each step adds 1000 to t, so t ≥ 5000 means at least five steps ran, and t must stay a
    // multiple of 1000.
    assertTrue(held[0] >= 5000, "t after 0.6 s at 25 frames a second: " + held[0]);
    assertEquals(0.0, held[0] % 1000);
    assertNotEquals(x0[0], held[1]);
    // After 200 ms more, a model that is still paused must show the same t.
    Thread.sleep(200);
    onEdt(() -> assertEquals(held[0], model.t));
  }
}
