/*
 * Stand-in for the EJS library's View (org.colos.ejs.library): what the Simulation and the model
 * ask of a view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** The named element's Swing component; for a window, its content pane. */
  Component getComponent(String name);

  ControlElement getElement(String name);

  void reset();

  /** Sends the model's values out to every element. */
  void update();
}
