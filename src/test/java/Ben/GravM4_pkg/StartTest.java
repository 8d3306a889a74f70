/*
 * Checks the main window as start leaves it: its place and size, the slider titles, the button
 * texts and colour, and a paused run at t = 0. It also checks that the look-and-feel flag of
 * _common_initialization switches Swing's look.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.UIManager;
import org.colos.ejs.library.control.swing.JSliderDouble;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class StartTest extends GuiSupport {
  @Test
  void mainWindowOpensPausedWithSlidersAndButtons() throws Exception {
    start();
    onEdt(() -> {
      Frame frame = visibleFrame("Universal Gravitation").orElseThrow();
      // The bounds include the position, 157 by 22, not only the 743 by 574 size.
      assertEquals(new java.awt.Rectangle(157, 22, 743, 574), frame.getBounds());
      JSliderDouble[] sliders = {model._view.Planet_1, model._view.Planet_2, model._view.Planet_3, model._view.Planet_4,
        model._view.Planet_5, model._view.Planet_6, model._view.Planet_7, model._view.Planet_8};
      for (int k = 0; k < 8; k++) {
        String title = ((TitledBorder) sliders[k].getBorder()).getTitle();
        // The expected title joins m[k] to the text by plain string concatenation, so the check
        // fails if the slider rounds the mass.
        assertEquals("Mass of Planet " + (k + 1) + " (in Ykg) = " + model.m[k], title);
      }
      assertEquals("Play", model._view.Start_Pause.getText());
      assertEquals("DON'T PANIC", model._view.reset.getText());
      assertEquals(Color.MAGENTA, model._view.reset.getForeground());
      assertEquals("Show Help", model._view.instructions.getText());
      assertEquals("Zoom Out", model._view.ZoomOut.getText());
      assertTrue(model._simulation.isPaused());
      assertEquals(0.0, model.t);
    });
  }

  @Test
  void lookAndFeelFlagSetsTheLook() throws Exception {
    try {
      GravM4._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      // Restores the cross-platform look even if the check fails, so later tests in the same JVM
      // do not run under Nimbus.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    }
  }
}
