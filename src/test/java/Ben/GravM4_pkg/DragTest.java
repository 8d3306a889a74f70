/*
 * Drags the eighth planet (index 7) across the 3D panel with mouse events. It checks that its
 * projected position follows the drag exactly, that planet 0 stays where it was and that the
 * view's x matches the model's. It then plays briefly to show the motion goes on from the dropped
 * place.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

class DragTest extends GuiSupport {
  @Test
  void draggedPlanetMovesInTheModelAndPlayGoesOnFromThere() throws Exception {
    start();
    // Arrays carry values out of the event-thread lambdas: the dropped coordinates, and planet 0's
    // x before the drag.
    double[] moved = new double[3];
    double[] others = new double[1];
    onEdt(() -> {
      DrawingPanel3D panel = model._view.Universal_Gravity_Sim;
      Point2D p = panel.project(model.x[7], model.y[7], model.z[7]);
      others[0] = model.x[0];
      // The press lands on the planet's projected pixel, rounded; the drag moves 40 right and 30
      // up, and the checks below expect the projection to shift by that same offset to within
      // 1e-6.
      int x = (int) Math.round(p.getX()), y = (int) Math.round(p.getY());
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x + 40, y - 30, 0, false));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x + 40, y - 30, 1, false, MouseEvent.BUTTON1));
      Point2D now = panel.project(model.x[7], model.y[7], model.z[7]);
      assertEquals(p.getX() + 40, now.getX(), 1e-6);
      assertEquals(p.getY() - 30, now.getY(), 1e-6);
      assertEquals(others[0], model.x[0]);
      assertArrayEquals(model.x, (double[]) model._view.getValue("x").getObject());
      moved[0] = model.x[7];
      moved[1] = model.y[7];
      moved[2] = model.z[7];
      model._view.Start_Pause.doClick();
    });
    Thread.sleep(300);
    onEdt(() -> {
      model._view.Start_Pause.doClick();
      assertTrue(model.t > 0);
      // A tolerance of 0.01 allows for the short distance the planet moves under gravity in the
      // 300 ms of play.
      assertEquals(moved[0], model.x[7], 0.01);
      assertEquals(moved[1], model.y[7], 0.01);
      assertEquals(moved[2], model.z[7], 0.01);
    });
  }
}
