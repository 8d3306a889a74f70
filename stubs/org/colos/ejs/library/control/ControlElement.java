/*
 * Stand-in for the EJS library's ControlElement (org.colos.ejs.library.control), written for
 * GravM4 from its calls: one named part of an EjsControl view, holding a Swing or 3D object.
 * A property value is a constant ("\"text\"", a number, true, a colour, ...), a variable of the
 * view that is shown again at every update, or a %call()% whose result is used at every update.
 * Properties whose names hold "action" or start with "on" are action strings, run when the user
 * acts; "parent" adds the element to another element, at its "position".
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  private final Object object;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private boolean applying;

  protected ControlElement(Object object) {
    this.object = object;
  }

  /** Gives the property its value, or the action string to run; returns this element. */
  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    bindings.remove(name);
    String text = value.trim();
    if (name.toLowerCase().contains("action") || name.startsWith("on") || name.equals("position")) return this;
    if (name.equals("parent")) {
      control.getElement(text).addChild(this);
    } else if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
      apply(name, text.substring(1, text.length() - 1));
    } else if (text.length() > 1 && text.startsWith("%") && text.endsWith("%")) {
      bindings.put(name, text.substring(1, text.length() - 1));
      apply(name, control.resolve(bindings.get(name)));
    } else if (control.hasVariable(text)) {
      bindings.put(name, text);
      apply(name, control.resolve(text));
    } else {
      apply(name, text);
    }
    return this;
  }

  public Object getObject() {
    return object;
  }

  /** Applies a property's value (a constant's text, or a bound value) to the object. */
  protected void set(String name, Object value) {
    Component component = getComponent();
    switch (name) {
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "layout": ((Container) component).setLayout(toLayout(value.toString())); break;
      default: // a property this element does not show
    }
  }

  /** The Swing component that stands for this element in a container. */
  protected Component getComponent() {
    return object instanceof Component ? (Component) object : null;
  }

  protected void addChild(ControlElement child) {
    String position = child.properties.get("position");
    Object place = position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase();
    ((Container) getComponent()).add(child.getComponent(), place);
    getComponent().revalidate();
  }

  protected void reset() {
  }

  /** Shows the current values of the bound properties. */
  protected void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.resolve(binding.getValue()));
  }

  /**
   * The user changed the values of these properties (name, value, name, value...): the variables
   * bound to them take the values, their listeners run, then the action and the second action.
   */
  protected void changed(String action, Object... propertiesAndValues) {
    if (applying) return;
    List<String> variables = new ArrayList<>();
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      String variable = bindings.get(propertiesAndValues[i]);
      if (variable == null || variable.contains("(")) continue;
      control.setValue(variable, propertiesAndValues[i + 1]);
      variables.add(variable);
    }
    control.userChanged(variables, properties.get(action), properties.get("_ejs_SecondAction_"));
  }

  /** Runs an action string of this element's, such as its onExit. */
  protected void run(String action) {
    control.invoke(properties.get(action));
  }

  private void apply(String name, Object value) {
    applying = true;
    try {
      set(name, value);
    } finally {
      applying = false;
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static Color toColor(Object value) {
    try {
      return value instanceof Color ? (Color) value : (Color) Color.class.getField(value.toString().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + value);
    }
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split("[,:]");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** A location on the default screen, where one is set. */
  protected static Point toLocation(Object value) {
    int[] place = toInts(value);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
    return new Point(bounds.x + place[0], bounds.y + place[1]);
  }

  private static java.awt.LayoutManager toLayout(String value) {
    if (!value.startsWith("grid")) return new BorderLayout();
    int[] grid = toInts(value.substring(value.indexOf(':') + 1));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
