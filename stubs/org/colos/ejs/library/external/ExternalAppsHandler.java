/*
 * Stand-in for the EJS library's ExternalAppsHandler (org.colos.ejs.library.external): no external
 * programs are connected, so there are no initial conditions to reset in them.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  public void resetIC() {
  }
}
