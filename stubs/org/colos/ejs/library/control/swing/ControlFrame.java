/*
 * Stand-in for the EJS library's ControlFrame (org.colos.ejs.library.control.swing): a JFrame.
 * With waitForReset it appears only once the view is reset. It never shows while its content is
 * placed elsewhere (an embedding caller's frame, an applet). Closing it runs onClosing; a window
 * with exit set runs onExit instead and ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame;
  private final JComponent content;
  private boolean visible;
  private boolean waitForReset;
  private boolean resetDone;
  private boolean exit;

  public ControlFrame() {
    super(new JFrame());
    frame = (JFrame) getObject();
    content = (JComponent) frame.getContentPane();
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) {
          run("onExit");
          System.exit(0);
        }
        frame.setVisible(false);
        changed("onClosing");
      }
    });
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "title": frame.setTitle(value.toString()); break;
      case "visible": visible = toBoolean(value); show(); break;
      case "location": frame.setLocation(toLocation(value)); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      default: super.set(name, value);
    }
  }

  @Override
  protected Component getComponent() {
    return content;
  }

  @Override
  protected void reset() {
    resetDone = true;
    show();
  }

  private void show() {
    boolean show = visible && (resetDone || !waitForReset) && SwingUtilities.isDescendingFrom(content, frame);
    if (frame.isVisible() != show) frame.setVisible(show);
  }
}
