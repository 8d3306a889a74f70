/*
 * Stand-in for the EJS library's LauncherApplet (org.colos.ejs.library), in place of a browser's
 * applet host: a plain Swing panel that a caller places in its own window.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class LauncherApplet extends JPanel {
  public LauncherApplet() {
    super(new BorderLayout());
  }

  /** Takes the named window's content into this applet; the window, left empty, stays hidden. */
  public void captureWindow(Model model, String windowName) {
    add(model._getView().getComponent(windowName), BorderLayout.CENTER);
    revalidate();
  }
}
