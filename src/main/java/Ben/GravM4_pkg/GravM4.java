/*
 * Simulates n bodies attracting one another by Newtonian gravity in three dimensions, run by the
 * EJS library. _resetModel allocates the arrays and builds the ODE object. _initializeModel gives
 * each body a random position and mass and then primes the solver. On each cycle, _stepModel
 * integrates velocities and positions over dt from the net forces in FxNet, FyNet and FzNet.
 * _updateModel then recomputes those forces from the new positions in _constraints1, so forces
 * stay fixed while a step runs. The remaining action methods, bound to the view, copy edited
 * masses into the array, start, pause or reset the run, zoom the plot and toggle the help window.
 */
package Ben.GravM4_pkg;

import java.awt.Dimension;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.tools.ResourceLoader;

public class GravM4 extends Model {

  // Declaration of the view
  public GravM4View _view = null;

  // Declaration of the simulation
  public GravM4Simulation _simulation = null;

  // Self reference
  public GravM4 _model = this;

  // The path to the EJS model description file
  public static String _getEjsModel() {
    return "/Ben/GravM4.ejs";
  }

  // The directory where the model description file is
  public static String _getModelDirectory() {
    return "Ben/";
  }

  // Return the size of the applet (including its control panel)
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(743, 574);
  }

  // A set with the names of the additional resource files
  public static Set<String> _getEjsResources() {
    return new HashSet<>();
  }

  // Common initialization for main and getModelPane
  public static boolean _common_initialization( String[] args) {
    // Scans the arguments for the look-and-feel and window-decoration flags, sets up the resource
    // search path, the library path and the default screen, and returns true on every path shown
    // here.
    String theme = null;
    boolean decorate = true;
    if(args != null) {
      for(int i = 0; i < args.length; i++) {
        // The look-and-feel flag consumes the following argument as the theme name, so the loop
        // skips past it.
        if(args[i].equals("-_lookAndFeel")) {
          i++;
          theme = args[i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorate = true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
        }
      }
    }
    // The look and feel is changed only when a theme was given; a decoration flag on its own has
    // no effect.
    if(theme != null) {
      OSPRuntime.setLookAndFeel(decorate, theme);
    }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean pathDefined = false;
    try {
      // The library path is set here when the osp_ejs property exists, and otherwise set after the
      // screen step below.
      String ejs_ver = System.getProperty("osp_ejs");
      if(ejs_ver != null) {
        Simulation.setPathToLibrary("/Users/user/EJS_4.2.7/bin/config/");
        pathDefined = true;
      }
    } catch(Exception exc) {
      pathDefined = false;
    }
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the empty catch leaves
      // the default screen unchanged.
      String scr = System.getProperty("screen");
      EjsControl.setDefaultScreen(Integer.parseInt(scr));
    } catch(Exception exc) {
    }
    if(!pathDefined) {
      Simulation.setPathToLibrary("/Users/user/EJS_4.2.7/bin/config/");
    }
    return true;
  }

  // Main method that creates the model
  public static void main( String[] args) {
    if(!_common_initialization(args)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new GravM4(args);
  }

  // Creates the model and returns its main window component
  public static JComponent getModelPane( String[] args, JFrame parent) {
    if(!_common_initialization(args)) return null;
    // Builds the model for embedding in the parent frame and hands back the component the view
    // registers as MainWindow.
    GravM4 _model = new GravM4("MainWindow", parent, null, null, args, true);
    return (JComponent) _model._getView().getComponent("MainWindow");
  }

  public GravM4() {
    this(null, null, null, null, null, false);
  }

  public GravM4( String[] args) {
    this(null, null, null, null, args, true);
  }

  public GravM4( String _windowName, java.awt.Frame _parentFrame, URL _linkBase, LauncherApplet _applet, String[] args, boolean isStandAlone) {
    // The arguments and applet are stored before the simulation is built. The simulation gets this
    // model, the view is read from it, and the arguments are applied only after both exist.
    __theArguments = args;
    __theApplet = _applet;
    // The decimal separator is forced to '.' in the symbols of a default number format, and the
    // changed symbols are set back on that format.
    NumberFormat numberFormat = NumberFormat.getInstance();
    if(numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols formatSymbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      formatSymbols.setDecimalSeparator('.');
      ((DecimalFormat) numberFormat).setDecimalFormatSymbols(formatSymbols);
    }
    _simulation = new GravM4Simulation(this, _windowName, _parentFrame, _linkBase, isStandAlone);
    _view = (GravM4View) _simulation.getView();
    _simulation.processArguments(args);
  }

  @Override
  public View _getView() {
    return _view;
  }

  @Override
  public org.colos.ejs.library.Simulation _getSimulation() {
    return _simulation;
  }

  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  @Override
  public void _resetModel() {
    // Restores every variable to its declared start value. The arrays are reallocated at length n,
    // so a changed n alters every array length. A new ODE object is built, which also re-registers
    // itself under its page name.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    G = 6.67e-11;
    xs = 0.;
    ys = 0.;
    zs = 0.;
    ms = 2E30;
    windowMax = 3;
    helpLabel = "Show Help";
    helpUG = false;
    PI = 3.1415926;
    n = 8;
    x = new double[n];
    for(int _i=0; _i<n; _i++) {x[_i] = 0.;}
    y = new double[n];
    for(int _i=0; _i<n; _i++) {y[_i] = 0.;}
    z = new double[n];
    for(int _i=0; _i<n; _i++) {z[_i] = 0.;}
    m = new double[n];
    for(int _i=0; _i<n; _i++) {m[_i] = 0.;}
    t = 0.;
    // 1.E3 is the same value as the 1000.0 in the field declaration.
    dt = 1.E3;
    Fx = new double[n][n];
    for(int _i=0; _i<n; _i++) {for(int _j=0; _j<n; _j++) {Fx[_i][_j] = 0.;}}
    Fy = new double[n][n];
    for(int _i=0; _i<n; _i++) {for(int _j=0; _j<n; _j++) {Fy[_i][_j] = 0.;}}
    Fz = new double[n][n];
    for(int _i=0; _i<n; _i++) {for(int _j=0; _j<n; _j++) {Fz[_i][_j] = 0.;}}
    FxNet = new double[n];
    for(int _i=0; _i<n; _i++) {FxNet[_i] = 0.;}
    FyNet = new double[n];
    for(int _i=0; _i<n; _i++) {FyNet[_i] = 0.;}
    FzNet = new double[n];
    for(int _i=0; _i<n; _i++) {FzNet[_i] = 0.;}
    vx = new double[n];
    for(int _i=0; _i<n; _i++) {vx[_i] = 0.;}
    vy = new double[n];
    for(int _i=0; _i<n; _i++) {vy[_i] = 0.;}
    vz = new double[n];
    for(int _i=0; _i<n; _i++) {vz[_i] = 0.;}
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void _initializeSolvers() {
    // Primes every ODE held in _privateOdesList; this model registers only the one gravitation
    // ODE.
    Iterator<__PrivateODE> it = _privateOdesList.values().iterator();
    while(it.hasNext()) it.next().__initializeSolver();
  }

  @Override
  public void  _initializeModel() {
    // The random initialization must run before the solvers are primed, because priming copies the
    // current positions and velocities into the solver state.
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  @Override
  public void  _resetSolvers() {
    // Only flags the ODE to reinitialize at its next step, and resets the initial conditions kept
    // by the external-application handler.
    _ODEi_evolution1.__resetSolver();
    _external.resetIC();
  }

  @Override
  public void  _stepModel() {
    if(_isEnabled_evolution1) _ODEi_evolution1.__stepODE();
  }

  @Override
  public void  _updateModel() {
    if(_isEnabled_constraints1) _constraints1();
  }

  @Override
  public void  _freeMemory() {
    // Drops the arrays and the ODE object; _resetModel must run again before the model can step.
    x = null;
    y = null;
    z = null;
    m = null;
    Fx = null;
    Fy = null;
    Fz = null;
    FxNet = null;
    FyNet = null;
    FzNet = null;
    vx = null;
    vy = null;
    vz = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  /**
   * Maps an ODE's page name to its solver-management object; each ODE adds itself in its
   * constructor.
   */
  protected Hashtable<String,__PrivateODE> _privateOdesList = new Hashtable<String,__PrivateODE>();

  public ODEInterpolatorEventSolver _getEventSolver(String privateName) {
    try {
      // An unknown name makes get return null, and the resulting exception is caught, so the
      // caller receives null.
      return _privateOdesList.get(privateName).__getEventSolver();
    } catch(Exception exc) {
      return null;
    }
  }

  public void  _setSolverClass(String privateName, Class<?> solverClass) {
    try {
      // An unknown name ends up in the catch, which only prints a message.
      _privateOdesList.get(privateName).__setSolverClass(solverClass);
    } catch(Exception exc) {
      System.err.println("There is no ODE with this name "+privateName);
    }
  }

  @Override
  public String _externalInitCommand( String tp) {
    return null;
  }

  @Override
  public void _externalSetValues( boolean doInit, org.colos.ejs.library.external.ExternalApp ext) {
  }

  @Override
  public void _externalGetValues( boolean doInit, org.colos.ejs.library.external.ExternalApp ext) {
  }

  private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  /**
   * Switches one model page on or off by its tab name. More than one name can never match, so
   * found just records whether any did.
   */
  public void _setPageEnabled( String theTab, boolean trueOrFalse) {
    boolean found = false;
    if("Init Page".equals(theTab)) {
      found = true;
      _isEnabled_initialization1 = trueOrFalse;
    }
    if("Universal Gravitation".equals(theTab)) {
      found = true;
      _isEnabled_evolution1 = trueOrFalse;
      // Turning evolution on or off also flags the solver to reinitialize, so it restarts from the
      // current state.
      _resetSolvers();
    }
    if("Cons Page".equals(theTab)) {
      found = true;
      _isEnabled_constraints1 = trueOrFalse;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+theTab);
  }

  //Declaration of the variables

  public double G = 6.67e-11;
  public double xs = 0.;
  public double ys = 0.;
  public double zs = 0.;
  /**
   * Declared here and set again in _resetModel.
   */
  public double ms = 2E30;
  public double windowMax = 3;
  public String helpLabel = "Show Help";
  public boolean helpUG = false;
  public double PI = 3.1415926;
  /**
   * Length of every per-body array. _initialization1 reads indexes 0 to 7, so it needs n of at
   * least 8.
   */
  public int n = 8;
  public double[] x;
  public double[] y;
  public double[] z;
  public double[] m;
  public double t = 0.;
  /**
   * Used by the ODE as both the output step and the internal step, and passed to the solver on
   * initialization.
   */
  public double dt = 1000.0;
  public double[][] Fx;
  public double[][] Fy;
  public double[][] Fz;
  public double[] FxNet;
  public double[] FyNet;
  public double[] FzNet;
  public double[] vx;
  public double[] vy;
  public double[] vz;
  /**
   * Mirrors of m[0] to m[7], filled by _initialization1 and copied back into m by the drag
   * actions.
   */
  public double m0;
  public double m1;
  public double m2;
  public double m3;
  public double m4;
  public double m5;
  public double m6;
  public double m7;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

  // Random positions and masses for the planets
  public void  _initialization1() {
    // Each coordinate is uniform in [-10, 20 - 10), that is [-10, 10). Each mass is rounded from
    // [1, 101), so it is an integer from 1 to 101; for example, a draw of 0.996 gives 100.6, which
    // rounds to 101.
    for (int i = 0; i < n; i++) {
      x[i] = -10.0 + 20.0*Math.random();
      y[i] = -10.0 + 20.0*Math.random();
      z[i] = -10.0 + 20.0*Math.random();
      m[i] = Math.round(1.0 + 100.0*Math.random());
    }
    m0 = m[0];
    m1 = m[1];
    m2 = m[2];
    m3 = m[3];
    m4 = m[4];
    m5 = m[5];
    m6 = m[6];
    m7 = m[7];
  }

  // Declaration of the private class for the ordinary differential equation

  private class _ODE_evolution1 implements __PrivateODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __mustReinitialize = true;
    /**
     * Scratch copies unpacked from the solver's trial state in getRate; their lengths also record
     * the sizes of the arrays the solver was built for.
     */
    private double[] _vx;
    private double[] _vy;
    private double[] _vz;
    private double[] _x;
    private double[] _y;
    private double[] _z;

    _ODE_evolution1() {
      // Uses CashKarp45 unless __setSolverClass replaces it. Registering under the page name lets
      // _setPageEnabled, _getEventSolver and _setSolverClass reach this ODE.
      __solverClass = org.opensourcephysics.numerics.rk.CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("Universal Gravitation",this);
    }

    @Override
    public ODEInterpolatorEventSolver __getEventSolver() {
      return __eventSolver;
    }

    @Override
    public void __setSolverClass(Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }

    private void __instantiateSolver() {
      // The state is sized from the current model arrays, plus one slot for time.
      __state = new double[1+vx.length+vy.length+vz.length+x.length+y.length+z.length];
      _vx = new double[vx.length];
      _vy = new double[vy.length];
      _vz = new double[vz.length];
      _x = new double[x.length];
      _y = new double[y.length];
      _z = new double[z.length];
      __pushState();
      try {
        // The solver class is built by reflection through its constructor that takes an ODE. On
        // failure the stack trace is printed and __solver keeps its old value, possibly null.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces the next step to call __initializeSolver before stepping.
      __mustInitialize = true;
    }

    @Override
    public void __initializeSolver() {
      // If an array length differs from the one the solver was built for, the solver is rebuilt
      // and this method runs again against the new sizes.
      if(__arraysChanged()) {
        __instantiateSolver();
        __initializeSolver();
        return;
      }
      __pushState();
      // The event solver is primed with dt, up to 10000 internal steps, fixed first steps and both
      // tolerances at 1e-5. Exceptions are off, so a failed step shows up as a NaN result in
      // __stepODE.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0e-05, 1.0e-05);
      // After priming, the next step still calls reinitialize once.
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState() {
      int count=0;
      // The comparison runs only while no change has been found yet. Any model value that differs
      // from the stored state, such as a position edited in the view, flags a reinitialize so the
      // solver restarts from it.
      if(!__mustReinitialize) {  // then check whether state changed
        for(int _i=0, _c=count; _i<vx.length; _c++,_i++)
          if(__state[_c]!=vx[_i]) {
            __mustReinitialize = true;
            break;
          }
      }
      System.arraycopy(vx,0,__state,count,vx.length);
      count += vx.length;
      if(!__mustReinitialize) {  // then check whether state changed
        for(int _i=0, _c=count; _i<vy.length; _c++,_i++)
          if(__state[_c]!=vy[_i]) {
            __mustReinitialize = true;
            break;
          }
      }
      System.arraycopy(vy,0,__state,count,vy.length);
      count += vy.length;
      if(!__mustReinitialize) {  // then check whether state changed
        for(int _i=0, _c=count; _i<vz.length; _c++,_i++)
          if(__state[_c]!=vz[_i]) {
            __mustReinitialize = true;
            break;
          }
      }
      System.arraycopy(vz,0,__state,count,vz.length);
      count += vz.length;
      if(!__mustReinitialize) {  // then check whether state changed
        for(int _i=0, _c=count; _i<x.length; _c++,_i++)
          if(__state[_c]!=x[_i]) {
            __mustReinitialize = true;
            break;
          }
      }
      System.arraycopy(x,0,__state,count,x.length);
      count += x.length;
      if(!__mustReinitialize) {  // then check whether state changed
        for(int _i=0, _c=count; _i<y.length; _c++,_i++)
          if(__state[_c]!=y[_i]) {
            __mustReinitialize = true;
            break;
          }
      }
      System.arraycopy(y,0,__state,count,y.length);
      count += y.length;
      if(!__mustReinitialize) {  // then check whether state changed
        for(int _i=0, _c=count; _i<z.length; _c++,_i++)
          if(__state[_c]!=z[_i]) {
            __mustReinitialize = true;
            break;
          }
      }
      System.arraycopy(z,0,__state,count,z.length);
      count += z.length;
      // Time is compared and stored last, in the slot just after the six arrays.
      if(__state[count]!=t) {
       __mustReinitialize = true;
      }
      __state[count++] = t;
    }

    private boolean  __arraysChanged() {
      // Compares the model array lengths with the scratch copies made at build time.
      if(vx.length != _vx.length) return true;
      if(vy.length != _vy.length) return true;
      if(vz.length != _vz.length) return true;
      if(x.length != _x.length) return true;
      if(y.length != _y.length) return true;
      if(z.length != _z.length) return true;
      return false;
    }

    public void  __resetSolver() {
      __mustReinitialize = true;
    }

    private void  __errorAction() {
      // Once the user chooses to ignore errors, later NaN steps are no longer reported.
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      java.awt.Component comp = _view.getComponent(_simulation.getMainWindow());
      int option = JOptionPane.showConfirmDialog(comp,
        _simulation.getEjsString("ODEError.Continue"),
        _simulation.getEjsString("Error"),
        JOptionPane.YES_NO_CANCEL_OPTION);
      // OK_OPTION has the same value as YES_OPTION, so Yes ignores later errors and Cancel pauses
      // the run. No just continues, and the next error asks again.
      if(option==JOptionPane.OK_OPTION) __ignoreErrors = true;
      else if(option==JOptionPane.CANCEL_OPTION) _pause();
    }

    void  __stepODE() {
      // Order matters: prime if needed, rebuild on resize, apply dt, copy the model into the
      // state, reinitialize if anything changed, step, then copy the state back into the model
      // arrays and t.
      if(__mustInitialize) __initializeSolver();
      if(__arraysChanged()) {
        __instantiateSolver();
        __initializeSolver();
      }
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0e-05, 1.0e-05);
      __pushState();
      if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      // The solver advances __state in place; a NaN result marks a failed step and goes to
      // __errorAction after the arrays are copied back.
      double result = __eventSolver.step();
      int count=0;
      System.arraycopy(__state,count,vx,0,vx.length);
      count += vx.length;
      System.arraycopy(__state,count,vy,0,vy.length);
      count += vy.length;
      System.arraycopy(__state,count,vz,0,vz.length);
      count += vz.length;
      System.arraycopy(__state,count,x,0,x.length);
      count += x.length;
      System.arraycopy(__state,count,y,0,y.length);
      count += y.length;
      System.arraycopy(__state,count,z,0,z.length);
      count += z.length;
      t = __state[count++];
      if(Double.isNaN(result)) __errorAction();
    }

    @Override
    public double[] getState() {
      return __state;
    }

    @Override
    public void getRate(double[] state, double[] rate) {
      // The last slot is set to 0 here and then overwritten with 1 at the end, because j finishes
      // at index 6n, which is rate.length-1.
      rate[rate.length-1] = 0;   // since the system is autonomous
      int count=0;
      System.arraycopy(state,count,_vx,0,_vx.length);
      count += _vx.length;
      System.arraycopy(state,count,_vy,0,_vy.length);
      count += _vy.length;
      System.arraycopy(state,count,_vz,0,_vz.length);
      count += _vz.length;
      System.arraycopy(state,count,_x,0,_x.length);
      count += _x.length;
      System.arraycopy(state,count,_y,0,_y.length);
      count += _y.length;
      System.arraycopy(state,count,_z,0,_z.length);
      count += _z.length;
      // Set the rate for each variable
      int j = 0;
      for (int _i=0,_n=_vx.length; _i<_n; j++,_i++)
        rate[j] = FxNet[_i]*1.E-10/(m[_i]*1E24);
      for (int _i=0,_n=_vy.length; _i<_n; j++,_i++)
        rate[j] = FyNet[_i]*1.E-10/(m[_i]*1E24);
      for (int _i=0,_n=_vz.length; _i<_n; j++,_i++)
        rate[j] = FzNet[_i]*1.E-10/(m[_i]*1E24);
      for (int _i=0,_n=_x.length; _i<_n; j++,_i++)
        rate[j] = _vx[_i];
      for (int _i=0,_n=_y.length; _i<_n; j++,_i++)
        rate[j] = _vy[_i];
      for (int _i=0,_n=_z.length; _i<_n; j++,_i++)
        rate[j] = _vz[_i];
      rate[j++] = 1;  // the derivative of time is always 1
    }
  }

  /**
   * Private extension of ODE with the solver management methods.
   */
  private interface __PrivateODE extends ODE {
    public ODEInterpolatorEventSolver  __getEventSolver();
    public void  __setSolverClass(Class<?> solverClass);
    public void  __initializeSolver();
  }

  // Methods for actions

  public void  _constraints1() {
    // Net forces must be zeroed first, because the pair loop below only adds to them.
    for (int i = 0; i < n; i++) {
      FxNet[i] = 0.0;
      FyNet[i] = 0.0;
      FzNet[i] = 0.0;
    }

    // Each unordered pair i < j is visited once, so with n = 8 there are 28 pairs.
    for (int i = 0; i < n-1; i++) {
      for (int j = i+1; j < n; j++) {
        // In b the whole squared distance is weighted by a. The force
        // magnitude is G*mi*mj/b, and it is multiplied by the x, y or z difference over sqrt(b) to
        // give that component.
        double a = 1.5E2*1E9;
        // a multiplies the squared distance itself, not the distance. For two masses of 1, one
        // unit apart on x, b = 1.5e11 and Fx[i][j] = 6.67e-11*1e48/1.5e11 * 1/sqrt(1.5e11), about
        // 1.15e21. Two bodies at the same point give b = 0 and NaN components.
        double b = a*(((x[j] - x[i])*(x[j] - x[i])) + ((y[j] - y[i])*(y[j]-y[i])) + ((z[j] - z[i])*(z[j] -z[i])));
        // The component is positive when x[j] > x[i], so body i is pulled toward body j.
        Fx[i][j] = (G*m[i]*1E24*m[j]*1E24)/b * (x[j] - x[i])/Math.sqrt(b);
        Fy[i][j] = (G*m[i]*1E24*m[j]*1E24)/b * (y[j] - y[i])/Math.sqrt(b);
        Fz[i][j] = (G*m[i]*1E24*m[j]*1E24)/b * (z[j] - z[i])/Math.sqrt(b);
        // Body i receives the pair force, and body j below receives the opposite force.
        FxNet[i] = FxNet[i] + Fx[i][j];
        FyNet[i] = FyNet[i] + Fy[i][j];
        FzNet[i] = FzNet[i] + Fz[i][j];
        
        // The mirrored entry makes the force matrices antisymmetric, so every pair adds equal and
        // opposite forces to the two nets.
        Fx[j][i] = -Fx[i][j];
        Fy[j][i] = -Fy[i][j];
        Fz[j][i] = -Fz[i][j];
        FxNet[j] = FxNet[j] + Fx[j][i];
        FyNet[j] = FyNet[j] + Fy[j][i];
        FzNet[j] = FzNet[j] + Fz[j][i];
      }
    }
  }

  /**
   * Copies the edited m0 into m[0], so the next _constraints1 pass and the rates use the new mass;
   * the seven methods below do the same for bodies 2 to 8.
   */
  public void  _method_for_Planet_1_dragaction() { m[0] = m0;

  }

  public void  _method_for_Planet_2_dragaction() { m[1] = m1;

  }

  public void  _method_for_Planet_3_dragaction() { m[2] = m2;

  }

  public void  _method_for_Planet_4_dragaction() { m[3] = m3;

  }

  public void  _method_for_Planet_5_dragaction() { m[4] = m4;

  }

  public void  _method_for_Planet_6_dragaction() { m[5] = m5;

  }

  public void  _method_for_Planet_7_dragaction() { m[6] = m6;

  }

  public void  _method_for_Planet_8_dragaction() { m[7] = m7;

  }

  public void  _method_for_Start_Pause_actionOn() { _play();

  }

  public void  _method_for_Start_Pause_actionOff() { _pause();

  }

  
  public void  _method_for_reset_action() { _reset();

  }

  /**
   * Keeps helpUG and the button label paired: showing the help sets the label to "Hide Help", and
   * hiding it sets the label back to "Show Help".
   */
  public void  _method_for_instructions_action() { if(helpUG) {
    helpUG = false;
    helpLabel="Show Help";
  } else {
    helpUG=true;
    helpLabel="Hide Help";
  }

  }

  /**
   * Shrinks the plotted range by a fifth. Zooming in and then out gives 0.8*1.2 = 0.96 of the old
   * range, not the old range.
   */
  public void  _method_for_ZoomIn_action() { windowMax = .8*windowMax;

  }

  public void  _method_for_ZoomOut_action() { windowMax = 1.2*windowMax;

  }

  /**
   * Returns the negative of windowMax, so the axes span -windowMax to windowMax around the origin.
   */
  public double  _method_for_Universal_Gravity_Sim_minimumX() { return -windowMax;
  }

  public double  _method_for_Universal_Gravity_Sim_minimumY() { return -windowMax;
  }

  public double  _method_for_Universal_Gravity_Sim_minimumZ() { return -windowMax;
  }

  /**
   * Closing the help window by its frame clears helpUG and resets the label, so the toggle button
   * stays in step with it.
   */
  public void  _method_for_Gravitation_Help_onClosing() { helpUG = false;
  helpLabel="Show Help";

  }

}
