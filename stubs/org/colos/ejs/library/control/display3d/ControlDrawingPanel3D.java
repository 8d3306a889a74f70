/*
 * Stand-in for the EJS library's ControlDrawingPanel3D (org.colos.ejs.library.control.display3d):
 * a DrawingPanel3D whose box and camera are properties, redrawn at every update.
 */
package org.colos.ejs.library.control.display3d;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element;

/**
 * Sends the box limits and camera angles to this stub's plain Swing panel, unlike EJS, where the
 * panel draws through the Open Source Physics 3D library.
 */
public class ControlDrawingPanel3D extends ControlElement {
  private static final List<String> BOX = List.of("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");

  public ControlDrawingPanel3D() {
    super(new DrawingPanel3D());
  }

  @Override
  protected void set(String name, Object value) {
    DrawingPanel3D panel = (DrawingPanel3D) getObject();
    if (BOX.contains(name)) panel.box[BOX.indexOf(name)] = toDouble(value);
    else if (name.equals("cameraAzimuth")) panel.cameraAzimuth = toDouble(value);
    else if (name.equals("cameraAltitude")) panel.cameraAltitude = toDouble(value);
    else super.set(name, value);
  }

  @Override
  protected void addChild(ControlElement child) {
    ((DrawingPanel3D) getObject()).addElement((Element) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    ((DrawingPanel3D) getObject()).repaint();
  }
}
