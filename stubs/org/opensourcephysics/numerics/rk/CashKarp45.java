/*
 * Stand-in for the Open Source Physics CashKarp45 (org.opensourcephysics.numerics.rk): the
 * Cash-Karp embedded Runge-Kutta method, a fifth order step whose difference from the fourth order
 * one estimates the error.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Takes one Cash-Karp step of exactly h and writes the new state and its error estimate into the
 * caller's arrays; in this stub the caller picks h, unlike OSP's CashKarp45, which adapts its own
 * step.
 */
public class CashKarp45 implements ODESolverInterpolator {
  private static final double[][] A = {
    {},
    {1 / 5.0},
    {3 / 40.0, 9 / 40.0},
    {3 / 10.0, -9 / 10.0, 6 / 5.0},
    {-11 / 54.0, 5 / 2.0, -70 / 27.0, 35 / 27.0},
    {1631 / 55296.0, 175 / 512.0, 575 / 13824.0, 44275 / 110592.0, 253 / 4096.0}};
  private static final double[] FIFTH = {37 / 378.0, 0, 250 / 621.0, 125 / 594.0, 0, 512 / 1771.0};
  private static final double[] FOURTH = {2825 / 27648.0, 0, 18575 / 48384.0, 13525 / 55296.0, 277 / 14336.0, 1 / 4.0};

  private final ODE ode;

  public CashKarp45(ODE ode) {
    this.ode = ode;
  }

  @Override
  public ODE getODE() {
    return ode;
  }

  @Override
  public void step(double[] state, double h, double[] next, double[] error) {
    int size = state.length;
    double[][] rates = new double[6][size];
    double[] stage = new double[size];
    for (int s = 0; s < 6; s++) {
      for (int j = 0; j < size; j++) {
        stage[j] = state[j];
        for (int r = 0; r < s; r++) stage[j] += h * A[s][r] * rates[r][j];
      }
      ode.getRate(stage, rates[s]);
    }
    for (int j = 0; j < size; j++) {
      double change = 0, difference = 0;
      for (int s = 0; s < 6; s++) {
        change += FIFTH[s] * rates[s][j];
        difference += (FIFTH[s] - FOURTH[s]) * rates[s][j];
      }
      next[j] = state[j] + h * change;
      error[j] = h * difference;
    }
  }
}
