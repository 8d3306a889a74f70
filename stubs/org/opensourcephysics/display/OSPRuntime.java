/*
 * Stand-in for the Open Source Physics OSPRuntime (org.opensourcephysics.display): the look and
 * feel of the program's windows, and whether a launcher hosts it.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** No launcher host ships with GravM4. */
  public static boolean isLauncherMode() {
    // Always false in this stub, unlike Open Source Physics, where it reports a flag that a
    // launcher sets.
    return false;
  }

  /** Sets the installed look and feel of that name (or class name) and whether it decorates the windows. */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }
}
