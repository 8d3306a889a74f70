/*
 * Stand-in for the Open Source Physics ToolForData (org.opensourcephysics.tools): the tool a
 * program names for its data. No data tool ships with GravM4.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  /** Nothing here opens a data tool, so the tool is not kept. */
  public static void setTool(ToolForData tool) {
  }
}
