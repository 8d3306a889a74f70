/*
 * Stand-in for the EJS library's EjsControl (org.colos.ejs.library.control), written for GravM4
 * from its calls: a view built of named elements whose properties are constants, bound variables
 * or %expressions%, and whose actions name methods of its targets.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\)");
  static int defaultScreen = -1;

  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** A window named windowName does not open by itself: its content is handed out. */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** Copies the view's value of the variable into the model. */
  public abstract void read(String variable);

  /** Sends the model's values to the view, through setValue. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Nothing is held before the elements are added. */
  public void initialize() {
    values.clear();
  }

  /** While false, changes the user makes in the elements do not reach the simulation. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Every element shows the menu of the window it is in. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (element.getComponent() instanceof JComponent) {
        ((JComponent) element.getComponent()).setInheritsPopupMenu(true);
      }
    }
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /** The listener of a variable: the view's value goes into the model. */
  public void apply(String variable) {
    read(variable);
  }

  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) values.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  public String getString(String name) {
    return (String) values.get(name);
  }

  public Value getValue(String name) {
    return new Value(values.get(name));
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(windowName)) ((RootPaneContainer) element.getObject()).setContentPane(new JPanel());
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    return elements.get(name).getComponent();
  }

  /** Windows that wait for the reset may appear now. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  boolean hasVariable(String name) {
    return values.containsKey(name);
  }

  /** A bound property's value: a variable's, or the result of a method call such as _model.m(). */
  Object resolve(String binding) {
    return binding.contains("(") ? invoke(binding) : values.get(binding);
  }

  /** After the user changed these variables: their listeners, then the actions. */
  void userChanged(List<String> variables, String... actions) {
    if (!updateSimulation) return;
    for (String variable : variables) {
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    for (String action : actions) invoke(action);
  }

  /** Runs "target.method()" or "method(\"argument\")"; a method without a target is the view's or the simulation's. */
  Object invoke(String action) {
    if (action == null) return null;
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + action);
    String argument = matcher.group(3).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] {argument.replaceAll("^\"|\"$", "")};
    Object[] candidates = matcher.group(1) == null ? new Object[] {this, simulation} : new Object[] {targets.get(matcher.group(1))};
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != arguments.length) continue;
        try {
          method.setAccessible(true);
          return method.invoke(target, arguments);
        } catch (InvocationTargetException exc) {
          throw new RuntimeException(exc.getCause());
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    throw new IllegalArgumentException("No method for the action " + action);
  }

  /** A variable's value as getValue hands it out. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }
}
