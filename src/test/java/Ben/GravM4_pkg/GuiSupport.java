/*
 * Shared base of the GUI tests. start builds the model as main would, and onEdt runs assertions on
 * the Swing event thread and passes their checked exceptions back. visibleFrame and find locate
 * windows and components, and closeWindows pauses the model and disposes every window after each
 * test.
 */
package Ben.GravM4_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts GravM4 as main does, acts on the Swing event thread, and closes every window afterwards. */
abstract class GuiSupport {
  GravM4 model;

  interface Action {
    void run() throws Exception;
  }

  GravM4 start() {
    GravM4._common_initialization(new String[0]);
    model = new GravM4(new String[0]);
    return model;
  }

  static void onEdt(Action action) throws Exception {
    Exception[] failure = new Exception[1];
    // A failed assertion is an Error and is not caught here; invokeAndWait reports it wrapped in
    // an InvocationTargetException, so the test still fails.
    SwingUtilities.invokeAndWait(() -> {
      try {
        action.run();
      } catch (Exception exc) {
        failure[0] = exc;
      }
    });
    if (failure[0] != null) throw failure[0];
  }

  static Optional<Frame> visibleFrame(String title) {
    return Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && title.equals(f.getTitle())).findFirst();
  }

  @SuppressWarnings("unchecked")
  static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child) && test.test((T) child)) return (T) child;
      if (child instanceof Container) {
        T found = find((Container) child, type, test);
        if (found != null) return found;
      }
    }
    return null;
  }

  @AfterEach
  void closeWindows() throws Exception {
    // Pausing stops the simulation's timer before the windows are disposed.
    if (model != null) model._pause();
    onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
  }
}
