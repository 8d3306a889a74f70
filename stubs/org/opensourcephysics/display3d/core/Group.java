/*
 * Stand-in for the Open Source Physics Group (org.opensourcephysics.display3d.core): a set of n
 * circles, or of n arrows from x[i], y[i], z[i] along sizeX[i], sizeY[i], sizeZ[i]. An arrow whose
 * end lies far off the panel is cut where it leaves the panel.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * The public Group is an interface holding elements; here it is a class drawing circles or arrows.
 */
public class Group extends Element {
  public boolean arrows;

  @Override
  protected void drawItem(DrawingPanel3D panel, Graphics2D g, int i) {
    if (!arrows) {
      ElementCircle.drawCircle(panel, g, this, i);
      return;
    }
    Point2D start = panel.project(at(x, i), at(y, i), at(z, i));
    Point2D end = panel.project(at(x, i) + at(sizeX, i), at(y, i) + at(sizeY, i), at(z, i) + at(sizeZ, i));
    double dx = end.getX() - start.getX(), dy = end.getY() - start.getY();
    double length = Math.hypot(dx, dy);
    if (length == 0 || !Double.isFinite(length)) return;
    // Past this length the arrow has left the panel: it is drawn that long, and the panel cuts it.
    double reach = start.distance(panel.getWidth() / 2.0, panel.getHeight() / 2.0) + panel.getWidth() + panel.getHeight();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    if (length > reach) {
      g.draw(new Line2D.Double(start.getX(), start.getY(), start.getX() + dx / length * reach, start.getY() + dy / length * reach));
      return;
    }
    g.draw(new Line2D.Double(start, end));
    double head = Math.min(8, length / 3), ux = dx / length, uy = dy / length;
    Path2D tip = new Path2D.Double();
    tip.moveTo(end.getX(), end.getY());
    tip.lineTo(end.getX() - head * (ux + uy / 2), end.getY() - head * (uy - ux / 2));
    tip.lineTo(end.getX() - head * (ux - uy / 2), end.getY() - head * (uy + ux / 2));
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
