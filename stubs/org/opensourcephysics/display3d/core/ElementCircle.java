/*
 * Stand-in for the Open Source Physics ElementCircle (org.opensourcephysics.display3d.core):
 * a circle sizeX across, filled with fillColor and outlined with lineColor.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * ElementCircle is an interface in Open Source Physics. This stub is a class that draws itself.
 */
public class ElementCircle extends Element {
  @Override
  protected void drawItem(DrawingPanel3D panel, Graphics2D g, int i) {
    drawCircle(panel, g, this, i);
  }

  /** Item i of the element as a circle. */
  static void drawCircle(DrawingPanel3D panel, Graphics2D g, Element e, int i) {
    Point2D p = panel.project(at(e.x, i), at(e.y, i), at(e.z, i));
    double r = at(e.sizeX, i) * panel.scale() / 2;
    Ellipse2D circle = new Ellipse2D.Double(p.getX() - r, p.getY() - r, 2 * r, 2 * r);
    g.setColor(e.fillColor);
    g.fill(circle);
    g.setColor(e.lineColor);
    g.setStroke(new BasicStroke(e.lineWidth));
    g.draw(circle);
  }
}
