/*
 * Stand-in for the Open Source Physics ODEInterpolatorEventSolver (org.opensourcephysics.numerics):
 * advances the ODE's own state array, in place, by one step size, through internal steps of its
 * solver no larger than the internal step size, each one shrunk until its error meets the
 * tolerances. No events are registered with it, and it keeps no interpolation.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private double internalStepSize = 0.1;
  private double currentStepSize = 0.1;
  private double absoluteTolerance = 1e-6;
  private double relativeTolerance = 1e-6;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    internalStepSize = stepSize;
    reinitialize();
  }

  /** No interpolation is kept, so there is none to make better. */
  public void setBestInterpolation(boolean best) {
  }

  /** The first internal step is always the internal step size. */
  public void setEstimateFirstStep(boolean estimate) {
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /** When false, a failed step returns NaN instead of throwing. */
  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  /** The state was changed from outside: the internal steps start again from the internal step size. */
  public void reinitialize() {
    currentStepSize = internalStepSize;
    errorMessage = "";
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Advances the state by the step size; returns the step taken, or NaN when the step fails. */
  public double step() {
    double[] state = solver.getODE().getState();
    double[] next = new double[state.length];
    double[] error = new double[state.length];
    double done = 0;
    int steps = 0;
    while (stepSize - done > Math.abs(stepSize) * 1e-12) {
      if (++steps > maximumInternalSteps) {
        return fail("The step of " + stepSize + " needed more than " + maximumInternalSteps + " internal steps.");
      }
      double h = Math.min(Math.min(currentStepSize, internalStepSize), stepSize - done);
      solver.step(state, h, next, error);
      double ratio = 0;
      for (int j = 0; j < state.length; j++) {
        if (!Double.isFinite(next[j])) return fail("The rates of the ODE are not finite (value " + j + " became " + next[j] + ").");
        ratio = Math.max(ratio, Math.abs(error[j]) / (absoluteTolerance + relativeTolerance * Math.abs(state[j])));
      }
      if (ratio <= 1) {
        System.arraycopy(next, 0, state, 0, state.length);
        done += h;
        currentStepSize = h * Math.min(5, 0.9 * Math.pow(ratio, -0.2));
      } else {
        currentStepSize = h * Math.max(0.1, 0.9 * Math.pow(ratio, -0.25));
      }
    }
    return stepSize;
  }

  private double fail(String message) {
    errorMessage = message;
    if (enableExceptions) throw new IllegalStateException(message);
    return Double.NaN;
  }
}
