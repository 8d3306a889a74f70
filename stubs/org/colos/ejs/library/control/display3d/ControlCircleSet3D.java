/*
 * Stand-in for the EJS library's ControlCircleSet3D (org.colos.ejs.library.control.display3d):
 * a Group of circles.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Group;

public class ControlCircleSet3D extends ControlElement3D {
  public ControlCircleSet3D() {
    super(new Group());
  }
}
