/*
 * Stand-in for the Open Source Physics DrawingPanel3D (org.opensourcephysics.display3d.core):
 * a plain Swing renderer. It draws the box minimum..maximum and its elements in a parallel
 * projection seen from the camera's azimuth and altitude, scaled so that the box fits the panel.
 * Pressing an element that lets the user move it and dragging moves it in the screen plane.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * In Open Source Physics, DrawingPanel3D is an interface with separate implementations, and the
 * box and camera are set through methods. This stub is a concrete JPanel with public fields.
 */
public class DrawingPanel3D extends JPanel {
  /** minimumX, maximumX, minimumY, maximumY, minimumZ, maximumZ. */
  public final double[] box = {-1, 1, -1, 1, -1, 1};
  public double cameraAzimuth;
  public double cameraAltitude;
  private final List<Element> elements = new ArrayList<>();
  private Element dragged;
  private int draggedIndex;
  private Point2D lastPoint;

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (int k = elements.size() - 1; k >= 0 && dragged == null; k--) {
          draggedIndex = elements.get(k).pick(DrawingPanel3D.this, event.getX(), event.getY());
          if (draggedIndex >= 0) dragged = elements.get(k);
        }
        lastPoint = event.getPoint();
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        double right = (event.getX() - lastPoint.getX()) / scale();
        double up = -(event.getY() - lastPoint.getY()) / scale();
        lastPoint = event.getPoint();
        double sa = Math.sin(cameraAzimuth), ca = Math.cos(cameraAzimuth);
        double sb = Math.sin(cameraAltitude), cb = Math.cos(cameraAltitude);
        dragged.move(draggedIndex, -sa * right - sb * ca * up, ca * right - sb * sa * up, cb * up);
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    elements.add(element);
  }

  /** Pixels per unit: the box's diagonal fits the panel's smaller side. */
  public double scale() {
    double diagonal = Math.sqrt(Math.pow(box[1] - box[0], 2) + Math.pow(box[3] - box[2], 2) + Math.pow(box[5] - box[4], 2));
    return Math.min(getWidth(), getHeight()) / diagonal;
  }

  /** Where a point of space lies on the panel. */
  public Point2D.Double project(double x, double y, double z) {
    double px = x - (box[0] + box[1]) / 2, py = y - (box[2] + box[3]) / 2, pz = z - (box[4] + box[5]) / 2;
    double sa = Math.sin(cameraAzimuth), ca = Math.cos(cameraAzimuth);
    double sb = Math.sin(cameraAltitude), cb = Math.cos(cameraAltitude);
    double right = -sa * px + ca * py;
    double up = -sb * (ca * px + sa * py) + cb * pz;
    return new Point2D.Double(getWidth() / 2.0 + scale() * right, getHeight() / 2.0 - scale() * up);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.LIGHT_GRAY);
    for (int corner = 0; corner < 8; corner++) {
      for (int axis = 0; axis < 3; axis++) {
        if ((corner & 1 << axis) == 0) g.draw(new Line2D.Double(corner(corner), corner(corner | 1 << axis)));
      }
    }
    for (Element element : elements) {
      if (element.visible) element.draw(this, g);
    }
    g.dispose();
  }

  private Point2D corner(int bits) {
    return project(box[bits & 1], box[2 + (bits >> 1 & 1)], box[4 + (bits >> 2 & 1)]);
  }
}
