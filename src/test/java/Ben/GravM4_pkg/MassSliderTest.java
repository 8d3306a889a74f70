/*
 * Moves the third planet's mass slider and checks that m2, m[2], the slider's title and the net
 * force on that planet all follow.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class MassSliderTest extends GuiSupport {
  @Test
  void movingASliderSetsThatPlanetsMassAndTheForces() throws Exception {
    start();
    onEdt(() -> {
      double force = model.FxNet[2];
      model._view.Planet_3.setValue(2500);
      double mass = model._view.Planet_3.getDoubleValue();
      // A value of 2500 is expected to give 1 + 0.25 × 99 = 25.75, which the title shows rounded
      // to 25.8.
      assertEquals(1 + 0.25 * 99, mass, 1e-9);
      assertEquals(mass, model.m2);
      assertEquals(mass, model.m[2]);
      assertEquals("Mass of Planet 3 (in Ykg) = 25.8", ((TitledBorder) model._view.Planet_3.getBorder()).getTitle());
      assertNotEquals(force, model.FxNet[2]);
    });
  }
}
