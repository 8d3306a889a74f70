/*
 * Wires a GravM4 model to its GravM4View inside the Simulation framework, sets display pacing, and
 * supplies the window names and localizable texts of the view's elements. The constructor links
 * model and simulation both ways, builds the view, then resets. setViewLocale pushes each
 * translated property onto its named element and then hands over to the base class. getWindowsList
 * and getMainWindow name windows that the view is expected to contain.
 */
package Ben.GravM4_pkg;

import org.colos.ejs.library.Simulation;

class GravM4Simulation extends Simulation {

  public GravM4Simulation(final GravM4 _model, final String _windowName, final  java.awt.Frame _frame, final java.net.URL _codeBase, final boolean _isStandAlone) {
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Only the exact value "true" counts as running under EJS; an absent or different property
    // gives false, and any exception thrown by the property lookup is also treated as false.
    try { setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));} catch(Exception _exc) {setUnderEjs(false);}
    setCodebase(_codeBase);

    // The model is attached and back-linked before the view is built, so the GravM4View
    // constructor receives a simulation that already holds its model.
    setModel(_model);
    _model._simulation = this;
    setView(_model._view = new GravM4View(this, _windowName, _frame));
    // Applet hosting only: the applet takes over the window named "MainWindow", the same name
    // getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "MainWindow");
    // Redraws are paced at 25 frames per second, and the model decides how many steps run between
    // redraws.
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset with autoplay off. Stand-alone, autoplay is switched off before reset;
    // otherwise after it.
    if (_isStandAlone) {
      setAutoplay(false);reset();
    } else {
      reset();setAutoplay(false);
    }
    // Registers an HTML introduction page, shown at 540 by 337.
    addDescriptionPage("Gravitational Simulation","./GravM4_Intro 1.html",540,337);

  }

  @Override
  public java.util.List<String> getWindowsList() {
    // A new list is built on each call, so a caller that changes it does not affect later calls.
    java.util.List<String> _windowList = new java.util.ArrayList<String>();
    _windowList.add("MainWindow");
    _windowList.add("Gravitation_Help");
    return _windowList;
  }

  @Override
  public String getMainWindow() {
    return "MainWindow";
  }

  @Override
  protected void setViewLocale() {
    // Each translateString call looks up the key and falls back to the given default. Defaults
    // keep their own quote marks, and sizes are passed as text such as "743,574".
    getView().getElement("MainWindow")
      .setProperty("title", translateString("View.MainWindow.title", "\"Universal Gravitation\""))
      .setProperty("size", translateString("View.MainWindow.size", "\"743,574\""));
    // Elements fetched without any setProperty call get no translated property here.
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel")
      .setProperty("size", translateString("View.ButtonsPanel.size", "200,420"));
    getView().getElement("Planet_1")
      .setProperty("format", translateString("View.Planet_1.format", "\"Mass of Planet 1 (in Ykg) = 0.0\""));
    getView().getElement("Planet_2")
      .setProperty("format", translateString("View.Planet_2.format", "\"Mass of Planet 2 (in Ykg) = 0.0\""));
    getView().getElement("Planet_3")
      .setProperty("format", translateString("View.Planet_3.format", "\"Mass of Planet 3 (in Ykg) = 0.0\""));
    getView().getElement("Planet_4")
      .setProperty("format", translateString("View.Planet_4.format", "\"Mass of Planet 4 (in Ykg) = 0.0\""));
    getView().getElement("Planet_5")
      .setProperty("format", translateString("View.Planet_5.format", "\"Mass of Planet 5 (in Ykg) = 0.0\""));
    getView().getElement("Planet_6")
      .setProperty("format", translateString("View.Planet_6.format", "\"Mass of Planet 6 (in Ykg) = 0.0\""));
    getView().getElement("Planet_7")
      .setProperty("format", translateString("View.Planet_7.format", "\"Mass of Planet 7 (in Ykg) = 0.0\""));
    getView().getElement("Planet_8")
      .setProperty("format", translateString("View.Planet_8.format", "\"Mass of Planet 8 (in Ykg) = 0.0\""));
    // textOn and textOff hold the two labels of the toggle, one for each of its states.
    getView().getElement("Start_Pause")
      .setProperty("textOn", translateString("View.Start_Pause.textOn", "\"Play\""))
      .setProperty("textOff", translateString("View.Start_Pause.textOff", "\"Pause\""));
    getView().getElement("reset")
      .setProperty("text", translateString("View.reset.text", "\"DON'T PANIC\""));
    getView().getElement("instructions");
    getView().getElement("ZoomIn")
      .setProperty("text", translateString("View.ZoomIn.text", "\"Zoom In\""));
    getView().getElement("ZoomOut")
      .setProperty("text", translateString("View.ZoomOut.text", "\"Zoom Out\""));
    getView().getElement("Universal_Gravity_Sim");
    getView().getElement("Planets");
    getView().getElement("arrowSet3D");
    getView().getElement("Solar_Body");
    getView().getElement("Gravitation_Help")
      .setProperty("title", translateString("View.Gravitation_Help.title", "\"Universal Gravitation Help\""))
      .setProperty("size", translateString("View.Gravitation_Help.size", "\"785,210\""));
    getView().getElement("line1")
      .setProperty("value", translateString("View.line1.value", "\"You may click and drag the planet to a new location to see how gravity affects the new location.\""));
    getView().getElement("line2")
      .setProperty("value", translateString("View.line2.value", "\"There are sliders on the right to adjust mass of the planets.\""));
    getView().getElement("line3")
      .setProperty("value", translateString("View.line3.value", "\"The 'Don't Panic' button will reset and randomize the simulation.\""));
    // The base class runs last, after all the element properties above are set.
    super.setViewLocale();
  }

}
