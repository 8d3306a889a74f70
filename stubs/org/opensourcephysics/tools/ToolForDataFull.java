/*
 * Stand-in for the Open Source Physics ToolForDataFull (org.opensourcephysics.tools): no data tool.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
