/*
 * Stand-in for the EJS library's Model (org.colos.ejs.library), written for GravM4 from its calls:
 * the base of a model, with the hooks its Simulation drives and the run controls its actions use.
 */
package org.colos.ejs.library;

import java.awt.Component;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract String _externalInitCommand(String tp);

  public abstract void _externalSetValues(boolean doInit, org.colos.ejs.library.external.ExternalApp ext);

  public abstract void _externalGetValues(boolean doInit, org.colos.ejs.library.external.ExternalApp ext);

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  /** Stops the run, hides the simulation's windows and frees the model. */
  public void _onExit() {
    _pause();
    for (String name : _getSimulation().getWindowsList()) {
      ((Component) _getView().getElement(name).getObject()).setVisible(false);
    }
    _freeMemory();
  }
}
