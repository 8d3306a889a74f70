/*
 * Stand-in for the Open Source Physics ToolForData (org.opensourcephysics.tools): the tool a
 * program names for its data. No data tool ships with GravM4.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) {
    tool = newTool;
  }
}
