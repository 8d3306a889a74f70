/*
 * Stand-in for the EJS library's VideoUtilClass (org.colos.ejs.library.utils): no video capture.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
