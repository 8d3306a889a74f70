/*
 * Stand-in for the Open Source Physics ODE (org.opensourcephysics.numerics): a system of ordinary
 * differential equations, its state and the rates of that state.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
