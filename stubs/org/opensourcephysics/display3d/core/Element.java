/*
 * Stand-in for the Open Source Physics 3D element (org.opensourcephysics.display3d.core): the
 * common part of what a DrawingPanel3D draws, n items at x[i], y[i], z[i] with sizes sizeX[i]...
 * (an array of one gives the same value to every item).
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * In Open Source Physics, Element is an interface with accessor methods. This stub is a class with
 * public fields and its own drawing and picking.
 */
public abstract class Element {
  public int n = 1;
  public double[] x = {0};
  public double[] y = {0};
  public double[] z = {0};
  public double[] sizeX = {1};
  public double[] sizeY = {1};
  public double[] sizeZ = {1};
  public Color lineColor = Color.BLACK;
  public Color fillColor = Color.BLUE;
  public float lineWidth = 1;
  public boolean visible = true;
  public boolean enabledPosition;
  /** Told after the user moved an item. */
  public Runnable onMove;

  protected abstract void drawItem(DrawingPanel3D panel, Graphics2D g, int i);

  protected static double at(double[] values, int i) {
    return values[Math.min(i, values.length - 1)];
  }

  void draw(DrawingPanel3D panel, Graphics2D g) {
    for (int i = 0; i < n; i++) drawItem(panel, g, i);
  }

  /** The item under the pixel, if the user may move it; -1 for none. */
  int pick(DrawingPanel3D panel, int px, int py) {
    if (!visible || !enabledPosition) return -1;
    for (int i = n - 1; i >= 0; i--) {
      Point2D p = panel.project(at(x, i), at(y, i), at(z, i));
      if (p.distance(px, py) <= Math.max(4, at(sizeX, i) * panel.scale() / 2)) return i;
    }
    return -1;
  }

  /** The user moved item i by (dx, dy, dz): its place changes in new arrays. */
  void move(int i, double dx, double dy, double dz) {
    x = x.clone();
    y = y.clone();
    z = z.clone();
    x[i] += dx;
    y[i] += dy;
    z[i] += dz;
    if (onMove != null) onMove.run();
  }
}
