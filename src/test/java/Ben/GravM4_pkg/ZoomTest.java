/*
 * Presses Zoom In, then Zoom Out, and checks the 3D panel's box bounds and the model's windowMax.
 * It also checks that the drawing scale grows and then shrinks.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ZoomTest extends GuiSupport {
  @Test
  void zoomInDrawsLargerAndZoomOutSmaller() throws Exception {
    start();
    onEdt(() -> {
      double scale = model._view.Universal_Gravity_Sim.scale();
      model._view.ZoomIn.doClick();
      assertEquals(2.4, model._view.Universal_Gravity_Sim.box[1], 1e-12);
      assertEquals(-2.4, model._view.Universal_Gravity_Sim.box[4], 1e-12);
      double zoomedIn = model._view.Universal_Gravity_Sim.scale();
      assertTrue(zoomedIn > scale);
      model._view.ZoomOut.doClick();
      // Zoom Out from 2.4 gives 2.88, which is 2.4 × 1.2.
      assertEquals(2.88, model.windowMax, 1e-12);
      assertTrue(model._view.Universal_Gravity_Sim.scale() < zoomedIn);
    });
  }
}
