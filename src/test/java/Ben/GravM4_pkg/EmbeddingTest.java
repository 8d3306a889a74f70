/*
 * Checks two ways of showing the simulation inside a host, where no separate Universal Gravitation
 * window may appear. In the first, the pane from getModelPane goes into the caller's frame. In the
 * second, a LauncherApplet is given to the constructor.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.Test;

class EmbeddingTest extends GuiSupport {
  @Test
  void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    JComponent pane = GravM4.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.setContentPane(pane);
      frame.setSize(743, 574);
      frame.setVisible(true);
      assertFalse(visibleFrame("Universal Gravitation").isPresent());
      // Play is found by its text; after 300 ms of running, the same button reads Pause, and
      // clicking it turns it back to Play.
      find(pane, JButton.class, b -> b.getText().equals("Play")).doClick();
    });
    Thread.sleep(300);
    onEdt(() -> {
      JButton pause = find(pane, JButton.class, b -> b.getText().equals("Pause"));
      pause.doClick();
      assertEquals("Play", pause.getText());
    });
  }

  @Test
  void appletShowsTheSimulationInsideItself() throws Exception {
    LauncherApplet applet = new LauncherApplet();
    model = new GravM4(null, null, null, applet, new String[0], false);
    onEdt(() -> {
      JFrame frame = new JFrame("Host");
      frame.add(applet);
      frame.setSize(743, 574);
      frame.setVisible(true);
      assertFalse(visibleFrame("Universal Gravitation").isPresent());
      assertTrue(javax.swing.SwingUtilities.isDescendingFrom(model._view.Universal_Gravity_Sim, applet));
      find(applet, JButton.class, b -> b.getText().equals("Zoom In")).doClick();
      // One Zoom In sets windowMax to 2.4, the same value ZoomTest expects, so the applet's
      // buttons drive the model.
      assertEquals(2.4, model.windowMax, 1e-12);
    });
  }
}
