/*
 * Connects a gravitation simulation's model to a Swing window and a 3D drawing panel built with
 * the EJS control library. The constructor resets the model, builds every view element on the
 * Swing event thread, sends model values into the view and then registers one listener per model
 * variable name. Data moves in both directions. propagateValues copies model fields into named
 * view variables, and read(String) copies one named view value back into the matching model field.
 * Each variable has a boolean flag that decides whether propagateValues may overwrite it.
 * blockVariable clears the flag, and read(String) and reset set it again.
 */
package Ben.GravM4_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.Group;

/**
 * Extends EjsControl, which supplies the calls used throughout: addElement, getElement, setValue,
 * getValue, getDouble and the other typed getters. Every element and variable is looked up by its
 * string name, so a name here must match the name in the other places it appears.
 */
class GravM4View extends EjsControl implements View {
  /**
   * Owns the model. It is queried for play and pause state in propagateValues, and every displayed
   * string and size is passed through its translateString with a default value.
   */
  private GravM4Simulation _simulation;
  /**
   * Model whose public fields are read and written directly by name in read(String) and
   * propagateValues.
   */
  private GravM4 _model;

  /**
   * References to the objects created in createControl, each kept from the getObject result. They
   * stay null until createControl has run on the event thread.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  /**
   * The number in each slider's name is one more than the index of the model variable it is given
   * in createControl: Planet_1 uses m0, and Planet_8 uses m7.
   */
  public JSliderDouble Planet_1;
  public JSliderDouble Planet_2;
  public JSliderDouble Planet_3;
  public JSliderDouble Planet_4;
  public JSliderDouble Planet_5;
  public JSliderDouble Planet_6;
  public JSliderDouble Planet_7;
  public JSliderDouble Planet_8;
  public JButton Start_Pause;
  public JButton reset;
  public JButton instructions;
  public JButton ZoomIn;
  public JButton ZoomOut;
  /**
   * 3D panel whose axis maxima follow windowMax. Planets, arrowSet3D and Solar_Body name it as
   * their parent.
   */
  public DrawingPanel3D Universal_Gravity_Sim;
  public Group Planets;
  public Group arrowSet3D;
  public ElementCircle Solar_Body;
  /**
   * Help window whose visible property is bound to helpUG. line1 to line3 are its read-only rows
   * of text.
   */
  public Component Gravitation_Help;
  public JTextField line1;
  public JTextField line2;
  public JTextField line3;

  /**
   * There is one flag for each of the 33 variables that propagateValues can send. While a flag is
   * false, propagateValues skips that variable, so the value held in the view is not overwritten
   * by the model. All flags start true, so the first propagation sends everything. To add a model
   * variable, add its flag here, a branch in read, propagateValues, blockVariable and reset, and a
   * listener in the constructor.
   */
  private boolean __G_canBeChanged__ = true,
                  __xs_canBeChanged__ = true,
                  __ys_canBeChanged__ = true,
                  __zs_canBeChanged__ = true,
                  __ms_canBeChanged__ = true,
                  __windowMax_canBeChanged__ = true,
                  __helpLabel_canBeChanged__ = true,
                  __helpUG_canBeChanged__ = true,
                  __PI_canBeChanged__ = true,
                  __n_canBeChanged__ = true,
                  __x_canBeChanged__ = true,
                  __y_canBeChanged__ = true,
                  __z_canBeChanged__ = true,
                  __m_canBeChanged__ = true,
                  __t_canBeChanged__ = true,
                  __dt_canBeChanged__ = true,
                  __Fx_canBeChanged__ = true,
                  __Fy_canBeChanged__ = true,
                  __Fz_canBeChanged__ = true,
                  __FxNet_canBeChanged__ = true,
                  __FyNet_canBeChanged__ = true,
                  __FzNet_canBeChanged__ = true,
                  __vx_canBeChanged__ = true,
                  __vy_canBeChanged__ = true,
                  __vz_canBeChanged__ = true,
                  __m0_canBeChanged__ = true,
                  __m1_canBeChanged__ = true,
                  __m2_canBeChanged__ = true,
                  __m3_canBeChanged__ = true,
                  __m4_canBeChanged__ = true,
                  __m5_canBeChanged__ = true,
                  __m6_canBeChanged__ = true,
                  __m7_canBeChanged__ = true; 

  /**
   * The order of steps matters. The model is reset, simulation updates are switched off, the
   * elements are built, values are pushed in twice, and only then are updates switched back on and
   * listeners added.
   */
  public GravM4View(GravM4Simulation simulation, String _windowName, Frame _frame) {
    super(simulation, _windowName, _frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is a GravM4. Any other model type fails here with a
    // ClassCastException before any element is built.
    _model = (GravM4) simulation.getModel();
    // Gives the model a back-reference to this view, set before any element exists.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model. These are the
    // prefixes used by the action strings in createControl, such as
    // "_model._method_for_reset_action()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    _model._resetModel(); // Made sure variables are set to their initial values
    initialize();
    // Simulation updates stay off while the view is assembled. They are switched back on only
    // after the elements have received the model's values.
    setUpdateSimulation(false);
    // Tell java that the codebase must be the original so it can find any 
    // data files that might be needed
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } 
    catch (Exception e) { /* Do nothing in case of error*/ }
    // update runs twice. It runs here, before createControl has added any element, and again
    // below, after the elements are built.
    update(); // Data values are sent to the model
    // The View element is constructed inside the event thread
    if (SwingUtilities.isEventDispatchThread()) { createControl(); }
    else try {                                                          
      // invokeAndWait blocks until createControl finishes on the event thread. The
      // isEventDispatchThread check above avoids calling it from that thread, which Swing rejects
      // with an Error. If createControl throws, the exception is only printed, and construction
      // carries on with whatever elements were created.
      SwingUtilities.invokeAndWait(new Runnable() {                
      public void run () { createControl(); }                    
    }); }
    catch (InvocationTargetException e) { e.printStackTrace(); } 
    catch (InterruptedException e) { e.printStackTrace(); }
    addElementsMenuEntries(); // Allows to edit the model elements from the task bar
    update();                    // The elements receive the new values for the model
    setUpdateSimulation(true);                         // View is ready

    // Add listeners
    addListener("G", "apply(\"G\")");
    // Each of the 33 model variable names gets a listener whose action string calls apply with
    // that same name. They are added after setUpdateSimulation(true), so they exist only once the
    // view is ready.
    addListener("xs", "apply(\"xs\")");
    addListener("ys", "apply(\"ys\")");
    addListener("zs", "apply(\"zs\")");
    addListener("ms", "apply(\"ms\")");
    addListener("windowMax", "apply(\"windowMax\")");
    addListener("helpLabel", "apply(\"helpLabel\")");
    addListener("helpUG", "apply(\"helpUG\")");
    addListener("PI", "apply(\"PI\")");
    addListener("n", "apply(\"n\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("z", "apply(\"z\")");
    addListener("m", "apply(\"m\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("Fx", "apply(\"Fx\")");
    addListener("Fy", "apply(\"Fy\")");
    addListener("Fz", "apply(\"Fz\")");
    addListener("FxNet", "apply(\"FxNet\")");
    addListener("FyNet", "apply(\"FyNet\")");
    addListener("FzNet", "apply(\"FzNet\")");
    addListener("vx", "apply(\"vx\")");
    addListener("vy", "apply(\"vy\")");
    addListener("vz", "apply(\"vz\")");
    addListener("m0", "apply(\"m0\")");
    addListener("m1", "apply(\"m1\")");
    addListener("m2", "apply(\"m2\")");
    addListener("m3", "apply(\"m3\")");
    addListener("m4", "apply(\"m4\")");
    addListener("m5", "apply(\"m5\")");
    addListener("m6", "apply(\"m6\")");
    addListener("m7", "apply(\"m7\")");

  }

  /**
   * Does nothing. Values come back to the model only through read(String), one named variable at a
   * time.
   */
  public void read() {}

  /**
   * Copies the view value named _e into the model field of the same name, then sets that
   * variable's flag back to true, releasing an earlier blockVariable. Names are tested in separate
   * if blocks, so an unknown name or null changes nothing, because "G".equals(null) is false. Each
   * scalar is fetched with the getter that matches its field type: getDouble, getInt for n,
   * getString for helpLabel and getBoolean for helpUG.
   */
  public void read(String _e) {
    if("G".equals(_e)) {
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if("xs".equals(_e)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if("ys".equals(_e)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if("zs".equals(_e)) {
      _model.zs = getDouble("zs");
      __zs_canBeChanged__ = true;
    }
    if("ms".equals(_e)) {
      _model.ms = getDouble("ms");
      __ms_canBeChanged__ = true;
    }
    if("windowMax".equals(_e)) {
      _model.windowMax = getDouble("windowMax");
      __windowMax_canBeChanged__ = true;
    }
    if("helpLabel".equals(_e)) {
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpUG".equals(_e)) {
      _model.helpUG = getBoolean("helpUG");
      __helpUG_canBeChanged__ = true;
    }
    if("PI".equals(_e)) {
      _model.PI = getDouble("PI");
      __PI_canBeChanged__ = true;
    }
    if("n".equals(_e)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("x".equals(_e)) {
      // Arrays are copied entry by entry into the model's existing array rather than replacing it,
      // so the model keeps its own array object and length. The count copied is the smaller of the
      // two lengths. With an 8-entry model array, a 10-entry view array writes indices 0 to 7 and
      // ignores the rest, while a 5-entry one writes 0 to 4 and leaves 5 to 7 unchanged.
      double[] valueArray = (double[]) getValue("x").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.x.length)) {
        newSize = _model.x.length;
      }
      for(int i=0;i<newSize;i++) _model.x[i] = valueArray[i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_e)) {
      // Same clamped copy as for x, so y keeps the model's length.
      double[] valueArray = (double[]) getValue("y").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.y.length)) {
        newSize = _model.y.length;
      }
      for(int i=0;i<newSize;i++) _model.y[i] = valueArray[i];
      __y_canBeChanged__ = true;
    }
    if("z".equals(_e)) {
      // Same clamped copy for z. Together with x and y, these are the positions of the Planets
      // set.
      double[] valueArray = (double[]) getValue("z").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.z.length)) {
        newSize = _model.z.length;
      }
      for(int i=0;i<newSize;i++) _model.z[i] = valueArray[i];
      __z_canBeChanged__ = true;
    }
    if("m".equals(_e)) {
      // Same clamped copy for the mass array m.
      double[] valueArray = (double[]) getValue("m").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.m.length)) {
        newSize = _model.m.length;
      }
      for(int i=0;i<newSize;i++) _model.m[i] = valueArray[i];
      __m_canBeChanged__ = true;
    }
    if("t".equals(_e)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_e)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("Fx".equals(_e)) {
      // Two-dimensional arrays are clamped at both levels. The row count is the smaller of the two
      // outer lengths, and each row's column count is the smaller of that row's two lengths. If
      // the model's Fx is 8 by 8 and the view sends 3 rows of 10, rows 0 to 2 get columns 0 to 7,
      // and rows 3 to 7 keep their old values.
      double[][] valueArray = (double[][]) getValue("Fx").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.Fx.length)) {
        newSize = _model.Fx.length;
      }
      int newSize2;
      for(int i=0;i<newSize;i++)
      	 {
        newSize2 = valueArray[i].length;
        // Measuring each model row on its own means a model row shorter than the incoming row is
        // never written past its end, even when rows differ in length.
        if((newSize2 > _model.Fx[i].length)) {
          newSize2 = _model.Fx[i].length;
        }
        for(int i2=0;i2<newSize2;i2++) _model.Fx[i][i2] = valueArray[i][i2];
      }
      __Fx_canBeChanged__ = true;
    }
    if("Fy".equals(_e)) {
      // Same two-level clamped copy as Fx.
      double[][] valueArray = (double[][]) getValue("Fy").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.Fy.length)) {
        newSize = _model.Fy.length;
      }
      int newSize2;
      for(int i=0;i<newSize;i++)
      	 {
        newSize2 = valueArray[i].length;
        if((newSize2 > _model.Fy[i].length)) {
          newSize2 = _model.Fy[i].length;
        }
        for(int i2=0;i2<newSize2;i2++) _model.Fy[i][i2] = valueArray[i][i2];
      }
      __Fy_canBeChanged__ = true;
    }
    if("Fz".equals(_e)) {
      // Same two-level clamped copy as Fx.
      double[][] valueArray = (double[][]) getValue("Fz").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.Fz.length)) {
        newSize = _model.Fz.length;
      }
      int newSize2;
      for(int i=0;i<newSize;i++)
      	 {
        newSize2 = valueArray[i].length;
        if((newSize2 > _model.Fz[i].length)) {
          newSize2 = _model.Fz[i].length;
        }
        for(int i2=0;i2<newSize2;i2++) _model.Fz[i][i2] = valueArray[i][i2];
      }
      __Fz_canBeChanged__ = true;
    }
    if("FxNet".equals(_e)) {
      // FxNet, FyNet and FzNet are copied with the same one-level clamp. These three arrays supply
      // the arrow size components in createControl.
      double[] valueArray = (double[]) getValue("FxNet").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.FxNet.length)) {
        newSize = _model.FxNet.length;
      }
      for(int i=0;i<newSize;i++) _model.FxNet[i] = valueArray[i];
      __FxNet_canBeChanged__ = true;
    }
    if("FyNet".equals(_e)) {
      double[] valueArray = (double[]) getValue("FyNet").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.FyNet.length)) {
        newSize = _model.FyNet.length;
      }
      for(int i=0;i<newSize;i++) _model.FyNet[i] = valueArray[i];
      __FyNet_canBeChanged__ = true;
    }
    if("FzNet".equals(_e)) {
      double[] valueArray = (double[]) getValue("FzNet").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.FzNet.length)) {
        newSize = _model.FzNet.length;
      }
      for(int i=0;i<newSize;i++) _model.FzNet[i] = valueArray[i];
      __FzNet_canBeChanged__ = true;
    }
    if("vx".equals(_e)) {
      // Velocity arrays are copied with the same clamp as the position arrays.
      double[] valueArray = (double[]) getValue("vx").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.vx.length)) {
        newSize = _model.vx.length;
      }
      for(int i=0;i<newSize;i++) _model.vx[i] = valueArray[i];
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_e)) {
      double[] valueArray = (double[]) getValue("vy").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.vy.length)) {
        newSize = _model.vy.length;
      }
      for(int i=0;i<newSize;i++) _model.vy[i] = valueArray[i];
      __vy_canBeChanged__ = true;
    }
    if("vz".equals(_e)) {
      double[] valueArray = (double[]) getValue("vz").getObject();
      int newSize = valueArray.length;
      if((newSize > _model.vz.length)) {
        newSize = _model.vz.length;
      }
      for(int i=0;i<newSize;i++) _model.vz[i] = valueArray[i];
      __vz_canBeChanged__ = true;
    }
    if("m0".equals(_e)) {
      // m0 to m7 are the scalars the eight mass sliders are given as their variable in
      // createControl.
      _model.m0 = getDouble("m0");
      __m0_canBeChanged__ = true;
    }
    if("m1".equals(_e)) {
      _model.m1 = getDouble("m1");
      __m1_canBeChanged__ = true;
    }
    if("m2".equals(_e)) {
      _model.m2 = getDouble("m2");
      __m2_canBeChanged__ = true;
    }
    if("m3".equals(_e)) {
      _model.m3 = getDouble("m3");
      __m3_canBeChanged__ = true;
    }
    if("m4".equals(_e)) {
      _model.m4 = getDouble("m4");
      __m4_canBeChanged__ = true;
    }
    if("m5".equals(_e)) {
      _model.m5 = getDouble("m5");
      __m5_canBeChanged__ = true;
    }
    if("m6".equals(_e)) {
      _model.m6 = getDouble("m6");
      __m6_canBeChanged__ = true;
    }
    if("m7".equals(_e)) {
      _model.m7 = getDouble("m7");
      __m7_canBeChanged__ = true;
    }
  }

  /**
   * Sends model state into the view's named variables. _isPlaying and _isPaused are set on every
   * call with no flag, so Start_Pause, whose variable is _isPaused, always receives the
   * simulation's current state. Every other variable is sent only while its flag is true, in the
   * same order as the flag declarations.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__G_canBeChanged__) {
      setValue("G", _model.G);
    }
    if(__xs_canBeChanged__) {
      setValue("xs", _model.xs);
    }
    if(__ys_canBeChanged__) {
      setValue("ys", _model.ys);
    }
    if(__zs_canBeChanged__) {
      setValue("zs", _model.zs);
    }
    if(__ms_canBeChanged__) {
      setValue("ms", _model.ms);
    }
    if(__windowMax_canBeChanged__) {
      setValue("windowMax", _model.windowMax);
    }
    if(__helpLabel_canBeChanged__) {
      setValue("helpLabel", _model.helpLabel);
    }
    if(__helpUG_canBeChanged__) {
      setValue("helpUG", _model.helpUG);
    }
    if(__PI_canBeChanged__) {
      setValue("PI", _model.PI);
    }
    if(__n_canBeChanged__) {
      // n is the numberOfElements of both the Planets set and the arrow set, so one value sizes
      // both.
      setValue("n", _model.n);
    }
    if(__x_canBeChanged__) {
      // x, y and z are the positions of both Planets and arrowSet3D in createControl, so each of
      // these values reaches two elements.
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__z_canBeChanged__) {
      setValue("z", _model.z);
    }
    if(__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__Fx_canBeChanged__) {
      setValue("Fx", _model.Fx);
    }
    if(__Fy_canBeChanged__) {
      setValue("Fy", _model.Fy);
    }
    if(__Fz_canBeChanged__) {
      setValue("Fz", _model.Fz);
    }
    if(__FxNet_canBeChanged__) {
      // The three net force arrays give the arrow size components for arrowSet3D.
      setValue("FxNet", _model.FxNet);
    }
    if(__FyNet_canBeChanged__) {
      setValue("FyNet", _model.FyNet);
    }
    if(__FzNet_canBeChanged__) {
      setValue("FzNet", _model.FzNet);
    }
    if(__vx_canBeChanged__) {
      setValue("vx", _model.vx);
    }
    if(__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if(__vz_canBeChanged__) {
      setValue("vz", _model.vz);
    }
    if(__m0_canBeChanged__) {
      setValue("m0", _model.m0);
    }
    if(__m1_canBeChanged__) {
      setValue("m1", _model.m1);
    }
    if(__m2_canBeChanged__) {
      setValue("m2", _model.m2);
    }
    if(__m3_canBeChanged__) {
      setValue("m3", _model.m3);
    }
    if(__m4_canBeChanged__) {
      setValue("m4", _model.m4);
    }
    if(__m5_canBeChanged__) {
      setValue("m5", _model.m5);
    }
    if(__m6_canBeChanged__) {
      setValue("m6", _model.m6);
    }
    if(__m7_canBeChanged__) {
      setValue("m7", _model.m7);
    }
  }

  /**
   * Clears the flag for the variable named _e, so later propagateValues calls stop sending it
   * until read(String) or reset sets the flag again. An unknown name matches no branch. Blocking
   * the same name twice has the same effect as once.
   */
  public void blockVariable(String _e) {
    if("G".equals(_e)) {
      __G_canBeChanged__ = false;
    }
    if("xs".equals(_e)) {
      __xs_canBeChanged__ = false;
    }
    if("ys".equals(_e)) {
      __ys_canBeChanged__ = false;
    }
    if("zs".equals(_e)) {
      __zs_canBeChanged__ = false;
    }
    if("ms".equals(_e)) {
      __ms_canBeChanged__ = false;
    }
    if("windowMax".equals(_e)) {
      __windowMax_canBeChanged__ = false;
    }
    if("helpLabel".equals(_e)) {
      __helpLabel_canBeChanged__ = false;
    }
    if("helpUG".equals(_e)) {
      __helpUG_canBeChanged__ = false;
    }
    if("PI".equals(_e)) {
      __PI_canBeChanged__ = false;
    }
    if("n".equals(_e)) {
      __n_canBeChanged__ = false;
    }
    if("x".equals(_e)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_e)) {
      __y_canBeChanged__ = false;
    }
    if("z".equals(_e)) {
      __z_canBeChanged__ = false;
    }
    if("m".equals(_e)) {
      __m_canBeChanged__ = false;
    }
    if("t".equals(_e)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_e)) {
      __dt_canBeChanged__ = false;
    }
    if("Fx".equals(_e)) {
      __Fx_canBeChanged__ = false;
    }
    if("Fy".equals(_e)) {
      __Fy_canBeChanged__ = false;
    }
    if("Fz".equals(_e)) {
      __Fz_canBeChanged__ = false;
    }
    if("FxNet".equals(_e)) {
      __FxNet_canBeChanged__ = false;
    }
    if("FyNet".equals(_e)) {
      __FyNet_canBeChanged__ = false;
    }
    if("FzNet".equals(_e)) {
      __FzNet_canBeChanged__ = false;
    }
    if("vx".equals(_e)) {
      __vx_canBeChanged__ = false;
    }
    if("vy".equals(_e)) {
      __vy_canBeChanged__ = false;
    }
    if("vz".equals(_e)) {
      __vz_canBeChanged__ = false;
    }
    if("m0".equals(_e)) {
      __m0_canBeChanged__ = false;
    }
    if("m1".equals(_e)) {
      __m1_canBeChanged__ = false;
    }
    if("m2".equals(_e)) {
      __m2_canBeChanged__ = false;
    }
    if("m3".equals(_e)) {
      __m3_canBeChanged__ = false;
    }
    if("m4".equals(_e)) {
      __m4_canBeChanged__ = false;
    }
    if("m5".equals(_e)) {
      __m5_canBeChanged__ = false;
    }
    if("m6".equals(_e)) {
      __m6_canBeChanged__ = false;
    }
    if("m7".equals(_e)) {
      __m7_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element by name with addElement. Each call chains setProperty calls and ends with
   * getObject, which is cast and kept in a public field. Parents are named as strings, and each
   * parent is added before its children: MainWindow, then RightPanel, ButtonsPanel and its
   * controls, then the drawing panel and its contents, then the help frame and its rows. Property
   * values are literals, model variable names such as "m0" or "windowMax", or action strings that
   * call _model methods. Every element kept in a field gets the same _ejs_SecondAction_.
   */
  private void createControl() {
    // A frame added first, invisible and 100 by 100. It is not stored in any field and has no
    // children here.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame exits, with onExit running _model._onExit(). Its title and size defaults
    // are quoted literals passed through translateString, and reset re-applies only the title and
    // visibility.
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Universal Gravitation\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","157,22").setProperty("size",_simulation.translateString("View.MainWindow.size","\"743,574\"")).getObject();
    // RightPanel sits on the east side of MainWindow and holds ButtonsPanel at its north.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","MainWindow").setProperty("layout","border").getObject();
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","RightPanel").setProperty("layout","grid:0,1,0,0").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","200,420")).getObject();
    // All eight sliders share a range of 1 to 100, and each dragaction calls its own model method.
    // Only Planet_1 is given an explicit value property, 1.00099, which reset also re-applies.
    Planet_1 = (JSliderDouble) addElement(new ControlSlider(),"Planet_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m0").setProperty("value","1.00099").setProperty("minimum","1").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_1.format","\"Mass of Planet 1 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_1_dragaction()").getObject();
    // Planet_2 to Planet_8 differ from Planet_1 only in their variable, format text and drag
    // method, and they set no value property.
    Planet_2 = (JSliderDouble) addElement(new ControlSlider(),"Planet_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m1").setProperty("minimum","1").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_2.format","\"Mass of Planet 2 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_2_dragaction()").getObject();
    Planet_3 = (JSliderDouble) addElement(new ControlSlider(),"Planet_3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m2").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_3.format","\"Mass of Planet 3 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_3_dragaction()").getObject();
    Planet_4 = (JSliderDouble) addElement(new ControlSlider(),"Planet_4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m3").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_4.format","\"Mass of Planet 4 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_4_dragaction()").getObject();
    Planet_5 = (JSliderDouble) addElement(new ControlSlider(),"Planet_5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m4").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_5.format","\"Mass of Planet 5 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_5_dragaction()").getObject();
    Planet_6 = (JSliderDouble) addElement(new ControlSlider(),"Planet_6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m5").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_6.format","\"Mass of Planet 6 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_6_dragaction()").getObject();
    Planet_7 = (JSliderDouble) addElement(new ControlSlider(),"Planet_7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m6").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_7.format","\"Mass of Planet 7 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_7_dragaction()").getObject();
    Planet_8 = (JSliderDouble) addElement(new ControlSlider(),"Planet_8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m7").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_8.format","\"Mass of Planet 8 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_Planet_8_dragaction()").getObject();
    // A two-state button whose variable is _isPaused. Its textOn "Play" goes with actionOn, and
    // its textOff "Pause" goes with actionOff, each calling a different model method.
    Start_Pause = (JButton) addElement(new ControlTwoStateButton(),"Start_Pause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.Start_Pause.textOn","\"Play\"")).setProperty("actionOn","_model._method_for_Start_Pause_actionOn()").setProperty("textOff",_simulation.translateString("View.Start_Pause.textOff","\"Pause\"")).setProperty("actionOff","_model._method_for_Start_Pause_actionOff()").getObject();
    // The button's action is _method_for_reset_action on the model. The line3 help text describes
    // it as resetting and randomizing the simulation.
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.reset.text","\"DON'T PANIC\"")).setProperty("action","_model._method_for_reset_action()").setProperty("background","BLACK").setProperty("foreground","MAGENTA").setProperty("font","Dialog,BOLD,16").getObject();
    // The default text is "%helpLabel%", the same percent-wrapped form used for the drawing
    // panel's minimum properties, rather than a quoted literal. reset re-applies this button's
    // colours and font but not its text.
    instructions = (JButton) addElement(new ControlButton(),"instructions").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%")).setProperty("action","_model._method_for_instructions_action()").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16").getObject();
    // ZoomIn and ZoomOut each call their own model method and share the orange background.
    ZoomIn = (JButton) addElement(new ControlButton(),"ZoomIn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.ZoomIn.text","\"Zoom In\"")).setProperty("action","_model._method_for_ZoomIn_action()").setProperty("background","ORANGE").getObject();
    ZoomOut = (JButton) addElement(new ControlButton(),"ZoomOut").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.ZoomOut.text","\"Zoom Out\"")).setProperty("action","_model._method_for_ZoomOut_action()").setProperty("background","ORANGE").getObject();
    // Each axis maximum is windowMax, and each minimum comes from its own model method written in
    // percent signs. The camera azimuth, altitude, focus, rotation and distance set the starting
    // viewpoint, and reset re-applies the same values.
    Universal_Gravity_Sim = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"Universal_Gravity_Sim").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("minimumX","%_model._method_for_Universal_Gravity_Sim_minimumX()%").setProperty("maximumX","windowMax").setProperty("minimumY","%_model._method_for_Universal_Gravity_Sim_minimumY()%").setProperty("maximumY","windowMax").setProperty("minimumZ","%_model._method_for_Universal_Gravity_Sim_minimumZ()%").setProperty("maximumZ","windowMax").setProperty("cameraAzimuth","0.5499999999999999").setProperty("cameraAltitude","0.16277245281103842").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").getObject();
    // Draws n circles of size 1 at (x[i], y[i], z[i]). enabledPosition is true here but false for
    // arrowSet3D, which matches the drag instruction shown in line1.
    Planets = (Group) addElement(new ControlCircleSet3D(),"Planets").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Universal_Gravity_Sim").setProperty("numberOfElements","n").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","1.0").setProperty("sizeY","1.0").setProperty("sizeZ","1.0").setProperty("enabledPosition","true").getObject();
    // Arrow i starts at the same (x[i], y[i], z[i]) as circle i, and its size components come from
    // FxNet[i], FyNet[i] and FzNet[i]. The arrows follow the net force arrays and cannot be
    // dragged, since enabledPosition and movesGroup are false.
    arrowSet3D = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Universal_Gravity_Sim").setProperty("numberOfElements","n").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","FxNet").setProperty("sizeY","FyNet").setProperty("sizeZ","FzNet").setProperty("visible","true").setProperty("enabledPosition","false").setProperty("movesGroup","false").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2").getObject();
    // A single orange circle at (xs, ys, zs), size 5 against the planets' size 1.
    Solar_Body = (ElementCircle) addElement(new ControlElement3DCircle(),"Solar_Body").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Universal_Gravity_Sim").setProperty("x","xs").setProperty("y","ys").setProperty("z","zs").setProperty("sizeX","5.0").setProperty("sizeY","5.0").setProperty("sizeZ","5.0").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE").getObject();
    // visible is the model variable helpUG, not a literal, so the frame's visibility follows that
    // boolean. Closing it runs a model method.
    Gravitation_Help = (Component) addElement(new ControlFrame(),"Gravitation_Help").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Gravitation_Help.title","\"Universal Gravitation Help\"")).setProperty("layout","grid:0,1,0,0").setProperty("visible","helpUG").setProperty("onClosing","_model._method_for_Gravitation_Help_onClosing()").setProperty("location","47,439").setProperty("size",_simulation.translateString("View.Gravitation_Help.size","\"785,210\"")).getObject();
    // The three help rows are non-editable text fields with fixed translated text, re-applied in
    // reset.
    line1 = (JTextField) addElement(new ControlTextField(),"line1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Gravitation_Help").setProperty("value",_simulation.translateString("View.line1.value","\"You may click and drag the planet to a new location to see how gravity affects the new location.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Gravitation_Help").setProperty("value",_simulation.translateString("View.line2.value","\"There are sliders on the right to adjust mass of the planets.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Gravitation_Help").setProperty("value",_simulation.translateString("View.line3.value","\"The 'Don't Panic' button will reset and randomize the simulation.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
  }

  /**
   * Re-applies the literal properties set in createControl, then sets every flag true, then calls
   * super.reset. Properties given as variable names, actions, parents, layouts and locations are
   * not re-applied here.
   */
  public void reset() {
    getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Universal Gravitation\"")).setProperty("visible","true");
    getElement("RightPanel");
    getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","200,420"));
    // Planet_1 again gets its explicit 1.00099 value. The other sliders get only their range,
    // format and orientation.
    getElement("Planet_1").setProperty("value","1.00099").setProperty("minimum","1").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_1.format","\"Mass of Planet 1 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_2").setProperty("minimum","1").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_2.format","\"Mass of Planet 2 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_3").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_3.format","\"Mass of Planet 3 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_4").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_4.format","\"Mass of Planet 4 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_5").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_5.format","\"Mass of Planet 5 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_6").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_6.format","\"Mass of Planet 6 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_7").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_7.format","\"Mass of Planet 7 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Planet_8").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.Planet_8.format","\"Mass of Planet 8 (in Ykg) = 0.0\"")).setProperty("orientation","HORIZONTAL");
    getElement("Start_Pause").setProperty("textOn",_simulation.translateString("View.Start_Pause.textOn","\"Play\"")).setProperty("textOff",_simulation.translateString("View.Start_Pause.textOff","\"Pause\""));
    getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","\"DON'T PANIC\"")).setProperty("background","BLACK").setProperty("foreground","MAGENTA").setProperty("font","Dialog,BOLD,16");
    // Only colours and font are re-applied, so the text set from "%helpLabel%" is left as it is.
    getElement("instructions").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16");
    getElement("ZoomIn").setProperty("text",_simulation.translateString("View.ZoomIn.text","\"Zoom In\"")).setProperty("background","ORANGE");
    getElement("ZoomOut").setProperty("text",_simulation.translateString("View.ZoomOut.text","\"Zoom Out\"")).setProperty("background","ORANGE");
    getElement("Universal_Gravity_Sim").setProperty("cameraAzimuth","0.5499999999999999").setProperty("cameraAltitude","0.16277245281103842").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0");
    getElement("Planets").setProperty("sizeX","1.0").setProperty("sizeY","1.0").setProperty("sizeZ","1.0").setProperty("enabledPosition","true");
    getElement("arrowSet3D").setProperty("visible","true").setProperty("enabledPosition","false").setProperty("movesGroup","false").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2");
    getElement("Solar_Body").setProperty("sizeX","5.0").setProperty("sizeY","5.0").setProperty("sizeZ","5.0").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE");
    getElement("Gravitation_Help").setProperty("title",_simulation.translateString("View.Gravitation_Help.title","\"Universal Gravitation Help\""));
    getElement("line1").setProperty("value",_simulation.translateString("View.line1.value","\"You may click and drag the planet to a new location to see how gravity affects the new location.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line2").setProperty("value",_simulation.translateString("View.line2.value","\"There are sliders on the right to adjust mass of the planets.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    getElement("line3").setProperty("value",_simulation.translateString("View.line3.value","\"The 'Don't Panic' button will reset and randomize the simulation.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
    // Setting every flag true drops any earlier blockVariable, so the next propagateValues sends
    // every model variable again.
    __G_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __zs_canBeChanged__ = true;
    __ms_canBeChanged__ = true;
    __windowMax_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpUG_canBeChanged__ = true;
    __PI_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __Fx_canBeChanged__ = true;
    __Fy_canBeChanged__ = true;
    __Fz_canBeChanged__ = true;
    __FxNet_canBeChanged__ = true;
    __FyNet_canBeChanged__ = true;
    __FzNet_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vz_canBeChanged__ = true;
    __m0_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __m3_canBeChanged__ = true;
    __m4_canBeChanged__ = true;
    __m5_canBeChanged__ = true;
    __m6_canBeChanged__ = true;
    __m7_canBeChanged__ = true;
    // The superclass reset runs last, after all literal properties and flags have been restored.
    super.reset();
  }
}
