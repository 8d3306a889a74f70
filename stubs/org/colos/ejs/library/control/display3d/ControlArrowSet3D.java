/*
 * Stand-in for the EJS library's ControlArrowSet3D (org.colos.ejs.library.control.display3d):
 * a Group of arrows.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Group;

public class ControlArrowSet3D extends ControlElement3D {
  public ControlArrowSet3D() {
    super(new Group());
    ((Group) getObject()).arrows = true;
  }
}
