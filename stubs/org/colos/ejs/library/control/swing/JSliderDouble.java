/*
 * Stand-in for the EJS library's JSliderDouble (org.colos.ejs.library.control.swing): a JSlider
 * over doubles from a minimum to a maximum. Its title shows the value through a format such as
 * "Mass = 0.0": the text, then a java.text.DecimalFormat pattern for the number.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 10000;
  private static final Pattern FORMAT = Pattern.compile("(.*?)([#0.,]+)");

  private double minimum = 0;
  private double maximum = 1;
  private double value = 0;
  private String label;
  private DecimalFormat format;

  public JSliderDouble() {
    super(0, TICKS, 0);
  }

  public double getDoubleValue() {
    return value;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue(tick());
    showTitle();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setValue(tick());
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setValue(tick());
  }

  public void setFormat(String pattern) {
    Matcher matcher = FORMAT.matcher(pattern);
    format = matcher.matches() ? new DecimalFormat(matcher.group(2)) : null;
    label = matcher.matches() ? matcher.group(1) : pattern;
    showTitle();
  }

  /** A knob moved by the user gives the value at its place; the knob set by setDoubleValue keeps the exact value. */
  @Override
  protected void fireStateChanged() {
    if (getValue() != Math.max(0, Math.min(TICKS, tick()))) value = minimum + getValue() * (maximum - minimum) / TICKS;
    showTitle();
    super.fireStateChanged();
  }

  private int tick() {
    return (int) Math.round((value - minimum) / (maximum - minimum) * TICKS);
  }

  private void showTitle() {
    if (label == null) return;
    String title = label + (format == null ? "" : format.format(value));
    if (!(getBorder() instanceof TitledBorder) || !title.equals(((TitledBorder) getBorder()).getTitle())) {
      setBorder(BorderFactory.createTitledBorder(null, title, TitledBorder.LEADING, TitledBorder.TOP, getFont().deriveFont(java.awt.Font.PLAIN, 10f)));
    }
  }
}
