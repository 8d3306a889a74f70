/*
 * Opens the description page through the first item of the main window's right-click menu, then
 * checks the window it opens, its size and the text its editor pane shows.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class DescriptionTest extends GuiSupport {
  @Test
  void theDescriptionPageOpensFromTheMainWindow() throws Exception {
    start();
    onEdt(() -> {
      JComponent main = (JComponent) model._view.getComponent("MainWindow");
      assertTrue(model._view.Universal_Gravity_Sim.getInheritsPopupMenu());
      ((JMenuItem) main.getComponentPopupMenu().getComponent(0)).doClick();
    });
    // A one-element array lets the event-thread lambda hand the text it reads back to this thread.
    String[] text = {""};
    // Polls up to 50 times, 100 ms apart (about five seconds), because the page text may arrive
    // after the window shows; each pass reads the whole document afresh.
    for (int i = 0; i < 50 && !text[0].contains("universal gravitation"); i++) {
      Thread.sleep(100);
      onEdt(() -> {
        Frame page = visibleFrame("Gravitational Simulation").orElseThrow();
        assertEquals(new Dimension(540, 337), page.getSize());
        JEditorPane pane = find(((JFrame) page).getContentPane(), JEditorPane.class, p -> true);
        text[0] = pane.getDocument().getText(0, pane.getDocument().getLength());
      });
    }
    assertTrue(text[0].contains("Every pair of planets attracts each other"), text[0]);
  }
}
