/*
 * Stand-in for the EJS library's ControlButton (org.colos.ejs.library.control.swing): a JButton
 * whose text may be bound, running its action when pressed.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(event -> changed("action"));
  }

  @Override
  protected void set(String name, Object value) {
    if (name.equals("text")) ((JButton) getObject()).setText(value.toString());
    else super.set(name, value);
  }
}
