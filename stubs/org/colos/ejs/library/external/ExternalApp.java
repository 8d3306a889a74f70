/*
 * Stand-in for the EJS library's ExternalApp (org.colos.ejs.library.external): the type of an
 * external program a model may be connected to. GravM4 connects to none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
