/*
 * Stand-in for the EJS library's Simulation (org.colos.ejs.library), written for GravM4 from its
 * calls: it joins a model to its view and runs it. All stepping happens on the Swing event thread,
 * driven by a javax.swing.Timer, so it never overlaps the user's actions.
 */
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static final Map<String, String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The solver could not complete a step of the differential equation.\n"
          + "Yes: go on and ignore further errors. No: go on. Cancel: pause the simulation.",
      "Error", "Error");

  protected org.colos.ejs.library.utils.TranslatorUtilClass translatorUtil;
  protected org.colos.ejs.library.utils.VideoUtilClass videoUtil;
  private boolean autoplay;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, this::step);

  /** The stand-in reads no library files (its messages are built in), so the path is not kept. */
  public static void setPathToLibrary(String path) {
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The stand-in runs the same under EJS and alone, so the flag is not kept. */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Resources are looked up beside the code base too. */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** The texts the view shows have been given their translations; the library has none of its own. */
  protected void setViewLocale() {
  }

  /** No translations ship, so every key gives its default. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** The library's own messages; an unknown key gives itself. */
  public String getEjsString(String key) {
    return EJS_STRINGS.getOrDefault(key, key);
  }

  /** GravM4's own flags are read by its _common_initialization; the library adds none. */
  public void processArguments(String[] args) {
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /** After a user's action: the model's constraints run and the view shows the result. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  private void step(ActionEvent event) {
    for (int i = 0; i < stepsPerDisplay && timer.isRunning(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** The page is offered in the main window's right-click menu and opens in a window of its own. */
  public void addDescriptionPage(String title, String url, int width, int height) {
    URL page = ResourceLoader.getResource(url);
    JComponent main = (JComponent) view.getComponent(getMainWindow());
    if (main.getComponentPopupMenu() == null) main.setComponentPopupMenu(new JPopupMenu());
    main.getComponentPopupMenu().add(title).addActionListener(event -> {
      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      try {
        pane.setPage(page);
      } catch (Exception exc) {
        pane.setText("The page " + url + " could not be read: " + exc);
      }
      JFrame frame = new JFrame(title);
      frame.add(new JScrollPane(pane));
      frame.setSize(width, height);
      frame.setVisible(true);
    });
  }
}
