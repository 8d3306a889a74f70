/*
 * Toggles the help window with the instructions button and checks the button text and the
 * read-only help line. It also checks that the window's close box hides the window and clears
 * helpUG.
 */
package Ben.GravM4_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

class HelpTest extends GuiSupport {
  private static final String HELP = "Universal Gravitation Help";

  @Test
  void showHelpOpensAndHideHelpOrTheCloseBoxCloses() throws Exception {
    start();
    onEdt(() -> {
      model._view.instructions.doClick();
      assertEquals("Hide Help", model._view.instructions.getText());
      assertEquals("You may click and drag the planet to a new location to see how gravity affects the new location.", model._view.line1.getText());
      assertFalse(model._view.line1.isEditable());
      assertTrue(visibleFrame(HELP).isPresent());
      model._view.instructions.doClick();
      assertEquals("Show Help", model._view.instructions.getText());
      assertFalse(visibleFrame(HELP).isPresent());
      model._view.instructions.doClick();
      Frame help = visibleFrame(HELP).orElseThrow();
      // The close box must leave the same state as Hide Help: window hidden, helpUG false and the
      // button back to Show Help. dispatchEvent runs synchronously here on the event thread, so
      // the checks can follow at once.
      help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING));
      assertFalse(help.isVisible());
      assertFalse(model.helpUG);
      assertEquals("Show Help", model._view.instructions.getText());
    });
  }
}
