/*
 * Stand-in for the EJS library's TranslatorUtilClass (org.colos.ejs.library.utils): no translation
 * files ship with GravM4, so there is nothing to load.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
