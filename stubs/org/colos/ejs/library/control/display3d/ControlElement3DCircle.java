/*
 * Stand-in for the EJS library's ControlElement3DCircle (org.colos.ejs.library.control.display3d):
 * one ElementCircle.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementCircle;

public class ControlElement3DCircle extends ControlElement3D {
  public ControlElement3DCircle() {
    super(new ElementCircle());
  }
}
