/*
 * Stand-in for the Open Source Physics ODESolverInterpolator (org.opensourcephysics.numerics):
 * a one-step method for an ODE, with an estimate of its error. A class of this type is made with
 * a constructor that takes the ODE.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();

  /** One step of size h from state: the new state goes into next, the estimated error of each value into error. */
  void step(double[] state, double h, double[] next, double[] error);
}
