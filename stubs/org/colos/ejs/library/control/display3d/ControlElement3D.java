/*
 * Stand-in for the common part of the EJS library's 3D elements
 * (org.colos.ejs.library.control.display3d): the properties of an Element. When the user moves an
 * item, the new x, y, z arrays go to the variables bound to them.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element;

public abstract class ControlElement3D extends ControlElement {
  protected ControlElement3D(Element element) {
    super(element);
    element.onMove = () -> changed("dragaction", "x", element.x, "y", element.y, "z", element.z);
  }

  @Override
  protected void set(String name, Object value) {
    Element element = (Element) getObject();
    switch (name) {
      case "numberOfElements": element.n = (int) toDouble(value); break;
      case "x": element.x = toArray(value); break;
      case "y": element.y = toArray(value); break;
      case "z": element.z = toArray(value); break;
      case "sizeX": element.sizeX = toArray(value); break;
      case "sizeY": element.sizeY = toArray(value); break;
      case "sizeZ": element.sizeZ = toArray(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "enabledPosition": element.enabledPosition = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      default: // not drawn by this stand-in
    }
  }

  private static double[] toArray(Object value) {
    return value instanceof double[] ? (double[]) value : new double[] {toDouble(value)};
  }
}
