/*
 * Stand-in for the EJS library's ControlTwoStateButton (org.colos.ejs.library.control.swing):
 * a JButton following a boolean variable. While true it shows textOn and a press runs actionOn;
 * while false, textOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private boolean on = true;
  private String textOn = "";
  private String textOff = "";

  public ControlTwoStateButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(event -> changed(on ? "actionOn" : "actionOff"));
  }

  @Override
  protected void set(String name, Object value) {
    switch (name) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      default: super.set(name, value);
    }
    ((JButton) getObject()).setText(on ? textOn : textOff);
  }
}
