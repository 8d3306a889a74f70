/*
 * Stand-in for the Open Source Physics ResourceLoader (org.opensourcephysics.tools): finds a
 * resource along the search paths, on the class path, as a file or at a URL.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first place along the search paths, then beside the program, that holds the resource; null if none. */
  public static URL getResource(String name) {
    // This returns a URL; the public ResourceLoader.getResource returns a Resource.
    String relative = name.startsWith("./") ? name.substring(2) : name;
    List<String> paths = new ArrayList<>(searchPaths);
    paths.add("");
    for (String path : paths) {
      String full = path.isEmpty() || path.endsWith("/") ? path + relative : path + "/" + relative;
      try {
        URL url = ResourceLoader.class.getClassLoader().getResource(full);
        if (url == null && new File(full).isFile()) url = new File(full).toURI().toURL();
        if (url == null && full.contains(":/")) {
          url = new URL(full.replace(" ", "%20"));
          url.openStream().close();
        }
        if (url != null) return url;
      } catch (IOException exc) {
        // not there: the next path
      }
    }
    return null;
  }
}
