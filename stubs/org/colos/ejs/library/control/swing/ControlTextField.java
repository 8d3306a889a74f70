/*
 * Stand-in for the EJS library's ControlTextField (org.colos.ejs.library.control.swing):
 * a JTextField showing a value.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Typed text here never reaches a bound variable or runs an action, unlike the EJS text field.
 */
public class ControlTextField extends ControlElement {
  public ControlTextField() {
    super(new JTextField());
  }

  @Override
  protected void set(String name, Object value) {
    JTextField field = (JTextField) getObject();
    switch (name) {
      case "value": field.setText(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.set(name, value);
    }
  }
}
