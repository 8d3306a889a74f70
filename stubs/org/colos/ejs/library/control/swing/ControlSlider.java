/*
 * Stand-in for the EJS library's ControlSlider (org.colos.ejs.library.control.swing):
 * a JSliderDouble bound to a double variable; moving the knob sets the variable and runs the
 * dragaction.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  public ControlSlider() {
    super(new JSliderDouble());
    JSliderDouble slider = (JSliderDouble) getObject();
    slider.addChangeListener(event -> changed("dragaction", "variable", slider.getDoubleValue()));
  }

  @Override
  protected void set(String name, Object value) {
    JSliderDouble slider = (JSliderDouble) getObject();
    switch (name) {
      case "variable":
      case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      case "orientation": slider.setOrientation(value.toString().equalsIgnoreCase("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default: super.set(name, value);
    }
  }
}
