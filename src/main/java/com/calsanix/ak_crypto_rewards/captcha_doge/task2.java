/*
 * Runs a Tasks screen where watching a rewarded video, or finishing a task made of an interstitial
 * ad, a Start button, a 10 s wait and a Click button, adds one point to a counter kept in a web
 * database. Procedures, handlers, components and the form itself are bound by Symbol in one form
 * environment; $define builds everything, and events come in through dispatchEvent, which finds
 * each handler by its component$event name. Each counter is read from globalVarEnvironment, which
 * only the GotValue handlers refresh from the database. Failed ad loads are retried by one-shot 30
 * s clocks, and Clock3 re-reads both counters every minute.
 */
package com.calsanix.ak_crypto_rewards.captcha_doge;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.RewardedVideo;
import com.google.appinventor.components.runtime.TinyWebDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// The form task2: its environments, procedures, components, property thunks and event handlers.
public class task2 extends Form {
  /**
   * The form last run through $define; the static lambdas reach the components only through this
   * field, so $define sets it before any init thunk runs.
   */
  public static task2 task2;
  // The procedures by selector, from 1; 4 has none.
  static final String[] PROCEDURES = {"android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
    "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
    "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent", "lookup-handler"};
  /**
   * Names of the form component$event: $define splits each at the $ to register the event and
   * binds the whole name, the same key lookupHandler rebuilds. Entry i pairs with
   * HANDLER_SELECTORS[i], so both arrays must keep the same order and length (19).
   */
  static final String[] HANDLERS = {"task2$Initialize", "task2$BackPressed", "watchbtn$Click", "taskbtn$Click",
    "startbtn$Click", "clickbtn$Click", "AdMob1$AdLoaded", "RewardedVideo1$AdLoaded", "RewardedVideo1$AdFailedToLoad",
    "AdMobInterstitial1$AdFailedToLoad", "AdMobInterstitial1$AdLoaded", "AdMobInterstitial1$AdClosed",
    "AdMobInterstitial1$AdLeftApplication", "Clock1$Timer", "Clock2$Timer", "videopointDB1$GotValue",
    "taskpointDB1$GotValue", "Clock3$Timer", "Clock4$Timer"};
  static final int[] HANDLER_SELECTORS = {18, 19, 32, 43, 58, 61, 74, 77, 78, 81, 82, 83, 84, 87, 90, 93, 96, 99, 108};
  /**
   * Each name must equal a public field of this class, since $define stores the new instance with
   * getClass().getField; COMPONENT_TYPES and COMPONENT_SELECTORS are read at the same index.
   */
  static final String[] COMPONENTS = {"watchbtn", "taskbtn", "startbtn", "clickbtn", "AdMob1", "RewardedVideo1",
    "AdMobInterstitial1", "Clock1", "Clock2", "videopointDB1", "taskpointDB1", "Clock3", "Clock4"};
  /**
   * Each type needs a public constructor taking a Form, which $define calls by reflection.
   */
  static final Class<?>[] COMPONENT_TYPES = {Button.class, Button.class, Button.class, Button.class, AdMob.class,
    RewardedVideo.class, AdMobInterstitial.class, Clock.class, Clock.class, TinyWebDB.class, TinyWebDB.class,
    Clock.class, Clock.class};
  static final int[] COMPONENT_SELECTORS = {31, 42, 57, 60, 73, 76, 80, 86, 89, 92, 95, 98, 107};
  /**
   * Keys of the two point counters in globalVarEnvironment, set to their thunk's value in $define
   * and then by every GotValue.
   */
  static final Symbol VIDEOPOINT = Symbol.valueOf("videopoint");
  static final Symbol TASKPOINT = Symbol.valueOf("taskpoint");

  public Button watchbtn, taskbtn, startbtn, clickbtn;
  public AdMob AdMob1;
  public RewardedVideo RewardedVideo1;
  public AdMobInterstitial AdMobInterstitial1;
  public Clock Clock1, Clock2, Clock3, Clock4;
  public TinyWebDB videopointDB1, taskpointDB1;

  /**
   * The ModuleBody on which every ModuleMethod of this form is built; the constructor links it
   * back to this form through $main.
   */
  final task2$frame frame = new task2$frame();
  /**
   * Everything dispatchEvent and lookupHandler resolve: the procedures, the form under "task2",
   * each handler under its component$event name and each component under its field name.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Current counters by Symbol; written by $define's thunks and showPoints, read by points.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Rows of [component name, event name], filled from HANDLERS and registered for delegation in
   * $define.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Rows of [container, type, name, init thunk] in COMPONENTS order; $define creates every
   * component before running any thunk.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * Only one thunk is kept; a second addToFormDoAfterCreation replaces the first.
   */
  Object formDoAfterCreation;

  /**
   * Binds the procedures as soon as the object exists, so they can be looked up before $define;
   * selector i + 1 follows the position, e.g. "lookup-in-form-environment" at index 2 gets 3.
   */
  public task2() {
    frame.$main = this;
    for (int i = 0; i < PROCEDURES.length; i++) {
      if (PROCEDURES[i] != null) addToFormEnvironment(Symbol.valueOf(PROCEDURES[i]), new ModuleMethod(frame, i + 1, PROCEDURES[i]));
    }
  }

  public void androidLogForm(Object message) { Log.i("task2", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  /**
   * The default is returned only for a name never bound, so callers of the one-argument form tell
   * "unbound" by Boolean.FALSE, not by null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation = thunk; }

  /**
   * String.valueOf turns a null message into the text "null".
   */
  public void sendError(Object message) { Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show(); }

  /**
   * The argument must be a Throwable or the cast throws; only its message reaches the user.
   */
  public void processException(Object exception) { sendError(((Throwable) exception).getMessage()); }

  /**
   * Returns true only when the name is bound to this very component and its handler ran without
   * throwing; called with a name that belongs to another component, e.g. component taskbtn with
   * name "watchbtn", it returns false and runs nothing.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    // An unbound name looks up as Boolean.FALSE, never a component.
    if (lookupInFormEnvironment(name) != component) return false;
    // An unbound handler looks up as Boolean.FALSE and the cast fails; that failure and any error
    // from the handler land in the catch below.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable e) {
      // The user sees the error as a toast and the event counts as not handled.
      processException(e);
      return false;
    }
  }

  /**
   * Rebuilds the key $define bound the handler under: concatenation turns both arguments into
   * text, so "watchbtn" and "Click" give watchbtn$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Must run once before any event; the steps run in this order: bind handlers, list components,
   * then register events, create components, compute globals, run the after-creation thunk and
   * last each component's init thunk.
   */
  public void $define() {
    task2 = this;
    // Lets dispatchEvent accept the form's own Initialize and BackPressed, whose component name is
    // task2.
    addToFormEnvironment(Symbol.valueOf("task2"), this);
    for (int i = 0; i < HANDLERS.length; i++) {
      // split takes a regex, so $ is escaped; "Clock1$Timer" gives ["Clock1", "Timer"].
      String[] parts = HANDLERS[i].split("\\$");
      addToEvents(parts[0], parts[1]);
      addToFormEnvironment(Symbol.valueOf(HANDLERS[i]), new ModuleMethod(frame, HANDLER_SELECTORS[i], HANDLERS[i]));
    }
    for (int i = 0; i < COMPONENTS.length; i++) {
      // Every component is placed in the form itself; its thunk runs only after all components
      // exist.
      addToComponents("task2", COMPONENT_TYPES[i], COMPONENTS[i], new ModuleMethod(frame, COMPONENT_SELECTORS[i], "lambda"));
    }
    // One thunk serves both counters, so both start from the same value.
    ModuleMethod initialPoints = new ModuleMethod(frame, 15, "lambda2");
    addToGlobalVars(VIDEOPOINT, initialPoints);
    addToGlobalVars(TASKPOINT, initialPoints);
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, "lambda3"));
    // A failure at any step is toasted and skips all later steps, e.g. a component name with no
    // public field leaves the later components unset and no init thunk run.
    try {
      // Event names come only from HANDLERS, so only events that have a handler are registered.
      for (Object[] event : events) registerEventForDelegation((String) event[0], (String) event[1]);
      for (Object[] component : components) {
        Object instance = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this);
        getClass().getField((String) component[2]).set(this, instance);
        addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
      }
      // Each thunk is called now, so every counter has a value before the first GotValue
      // overwrites it.
      for (Object[] var : globalVars) addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      ((ModuleMethod) formDoAfterCreation).applyN();
      // Last, because the thunks set properties on the components created above through the static
      // task2 fields.
      for (Object[] component : components) ((ModuleMethod) component[3]).applyN();
    } catch (Throwable e) {
      processException(e);
    }
  }

  /**
   * Reads a counter through its text, so Integer 0 and a stored "3" both work ("3" gives 3); a
   * non-integer value throws NumberFormatException and an unset counter NullPointerException,
   * which dispatchEvent catches and toasts.
   */
  int points(Symbol var) { return Integer.parseInt(globalVarEnvironment.get(var).toString()); }

  /**
   * Shared by both GotValue handlers: the database's answer becomes both the counter and the
   * button label, so the next +1 starts from what was read back.
   */
  Object showPoints(Symbol var, Object value, Button button, String label) {
    // An empty answer counts as 0, e.g. label "Task: 0".
    addToGlobalVarEnvironment(var, "".equals(value) ? 0 : value);
    // E.g. label "Watch video" and value 2 give "Watch video: 2".
    button.Text(label + ": " + globalVarEnvironment.get(var));
    return Values.empty;
  }

  /**
   * Ad loads answer through their own events; calling the poll handler directly fills both labels
   * now instead of after Clock3's first minute.
   */
  public Object task2$Initialize() {
    AdMob1.LoadAd();
    RewardedVideo1.LoadAd();
    AdMobInterstitial1.LoadAd();
    return Clock3$Timer();
  }

  /**
   * Returning normally makes dispatchEvent report the event handled.
   */
  public Object task2$BackPressed() {
    finish();
    return Values.empty;
  }

  public Object AdMob1$AdLoaded() {
    AdMob1.Visible(true);
    return Values.empty;
  }

  /**
   * watchbtn is enabled only while a rewarded video is loaded.
   */
  public Object RewardedVideo1$AdLoaded() {
    watchbtn.Enabled(true);
    return Values.empty;
  }

  /**
   * Starts the one-shot retry clock; Clock1$Timer turns it off and reloads, and another failure
   * turns it on again, so retries repeat every 30 s until a load succeeds.
   */
  public Object RewardedVideo1$AdFailedToLoad(Object errorCode, Object message) {
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object Clock1$Timer() {
    Clock1.TimerEnabled(false);
    RewardedVideo1.LoadAd();
    return Values.empty;
  }

  /**
   * Disabled first so the next click waits for the next AdLoaded. The point is stored as the last
   * read counter + 1 before GetValue, so GotValue shows the new count, e.g. 4 becomes 5.
   */
  public Object watchbtn$Click() {
    watchbtn.Enabled(false);
    RewardedVideo1.ShowAd();
    videopointDB1.StoreValue("videopoint", points(VIDEOPOINT) + 1);
    videopointDB1.GetValue("videopoint");
    RewardedVideo1.LoadAd();
    return Values.empty;
  }

  /**
   * The task can begin only once an interstitial is loaded.
   */
  public Object AdMobInterstitial1$AdLoaded() {
    taskbtn.Enabled(true);
    return Values.empty;
  }

  /**
   * Same 30 s retry as the rewarded video, through Clock2.
   */
  public Object AdMobInterstitial1$AdFailedToLoad(Object errorCode, Object message) {
    Clock2.TimerEnabled(true);
    return Values.empty;
  }

  public Object Clock2$Timer() {
    Clock2.TimerEnabled(false);
    AdMobInterstitial1.LoadAd();
    return Values.empty;
  }

  /**
   * Start is enabled only by AdClosed, so the task runs Task, ad closed, Start, 10 s on Clock4,
   * Click.
   */
  public Object taskbtn$Click() {
    taskbtn.Enabled(false);
    AdMobInterstitial1.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdClosed() {
    startbtn.Enabled(true);
    return Values.empty;
  }

  /**
   * Reloading re-enables taskbtn on AdLoaded; startbtn stays disabled in this case.
   */
  public Object AdMobInterstitial1$AdLeftApplication() {
    AdMobInterstitial1.LoadAd();
    return Values.empty;
  }

  public Object startbtn$Click() {
    startbtn.Enabled(false);
    Clock4.TimerEnabled(true);
    return Values.empty;
  }

  /**
   * Turns itself off so Click unlocks once per Start.
   */
  public Object Clock4$Timer() {
    Clock4.TimerEnabled(false);
    clickbtn.Enabled(true);
    return Values.empty;
  }

  /**
   * Stores taskpoint + 1 and reads it back, e.g. 0 becomes "Task: 1", then reloads the
   * interstitial, whose AdLoaded enables taskbtn for the next task.
   */
  public Object clickbtn$Click() {
    clickbtn.Enabled(false);
    taskpointDB1.StoreValue("taskpoint", points(TASKPOINT) + 1);
    taskpointDB1.GetValue("taskpoint");
    AdMobInterstitial1.LoadAd();
    return Values.empty;
  }

  /**
   * Each GetValue answers through its GotValue handler and showPoints, so points stored elsewhere
   * show on the next tick.
   */
  public Object Clock3$Timer() {
    videopointDB1.GetValue("videopoint");
    taskpointDB1.GetValue("taskpoint");
    return Values.empty;
  }

  public Object videopointDB1$GotValue(Object tag, Object value) { return showPoints(VIDEOPOINT, value, watchbtn, "Watch video"); }

  public Object taskpointDB1$GotValue(Object tag, Object value) { return showPoints(TASKPOINT, value, taskbtn, "Task"); }

  // The initial value of the global variables.
  public static Object lambda2() { return 0; }

  /**
   * Runs in $define after the globals are set and before any component init thunk.
   */
  public static Object lambda3() {
    task2.setTitle("Tasks");
    return Values.empty;
  }

  /**
   * Does nothing and returns Values.empty, as do many lambdas below.
   */
  public static Object lambda4() { return Values.empty; }

  public static Object lambda5() { return Values.empty; }

  public static Object lambda6() { return Values.empty; }

  public static Object lambda7() { return Values.empty; }

  public static Object lambda8() { return Values.empty; }

  public static Object lambda9() { return Values.empty; }

  public static Object lambda10() { return Values.empty; }

  public static Object lambda11() { return Values.empty; }

  public static Object lambda12() { return Values.empty; }

  public static Object lambda13() { return Values.empty; }

  /**
   * Forwards to lambda15; the one-line forwarding pairs below work the same way.
   */
  public static Object lambda14() { return lambda15(); }

  /**
   * Watch video starts disabled and without a count: RewardedVideo1$AdLoaded enables it and
   * showPoints adds the count.
   */
  public static Object lambda15() {
    task2.watchbtn.Text("Watch video");
    task2.watchbtn.Enabled(false);
    return Values.empty;
  }

  public static Object lambda16() { return Values.empty; }

  public static Object lambda17() { return Values.empty; }

  public static Object lambda18() { return Values.empty; }

  public static Object lambda19() { return Values.empty; }

  public static Object lambda20() { return Values.empty; }

  public static Object lambda21() { return Values.empty; }

  public static Object lambda22() { return Values.empty; }

  public static Object lambda23() { return Values.empty; }

  public static Object lambda24() { return lambda25(); }

  /**
   * Task starts disabled until an interstitial loads.
   */
  public static Object lambda25() {
    task2.taskbtn.Text("Task");
    task2.taskbtn.Enabled(false);
    return Values.empty;
  }

  public static Object lambda26() { return Values.empty; }

  public static Object lambda27() { return Values.empty; }

  public static Object lambda28() { return Values.empty; }

  public static Object lambda29() { return Values.empty; }

  public static Object lambda30() { return Values.empty; }

  public static Object lambda31() { return Values.empty; }

  public static Object lambda32() { return Values.empty; }

  public static Object lambda33() { return Values.empty; }

  public static Object lambda34() { return Values.empty; }

  public static Object lambda35() { return Values.empty; }

  public static Object lambda36() { return Values.empty; }

  public static Object lambda37() { return Values.empty; }

  public static Object lambda38() { return lambda39(); }

  /**
   * Start stays disabled until an interstitial is closed.
   */
  public static Object lambda39() {
    task2.startbtn.Text("Start");
    task2.startbtn.Enabled(false);
    return Values.empty;
  }

  public static Object lambda40() { return lambda41(); }

  /**
   * Click stays disabled until Clock4 fires.
   */
  public static Object lambda41() {
    task2.clickbtn.Text("Click");
    task2.clickbtn.Enabled(false);
    return Values.empty;
  }

  public static Object lambda42() { return Values.empty; }

  public static Object lambda43() { return Values.empty; }

  public static Object lambda44() { return Values.empty; }

  public static Object lambda45() { return Values.empty; }

  public static Object lambda46() { return Values.empty; }

  public static Object lambda47() { return Values.empty; }

  public static Object lambda48() { return Values.empty; }

  public static Object lambda49() { return Values.empty; }

  public static Object lambda50() { return Values.empty; }

  public static Object lambda51() { return Values.empty; }

  public static Object lambda52() { return lambda53(); }

  /**
   * The banner stays hidden until AdMob1$AdLoaded shows it.
   */
  public static Object lambda53() {
    task2.AdMob1.AdUnitID("ca-app-pub-3940256099942544/6300978111");
    task2.AdMob1.Visible(false);
    return Values.empty;
  }

  public static Object lambda54() { return lambda55(); }

  public static Object lambda55() {
    task2.RewardedVideo1.AdUnitID("ca-app-pub-3940256099942544/5224354917");
    return Values.empty;
  }

  public static Object lambda56() { return lambda57(); }

  public static Object lambda57() {
    task2.AdMobInterstitial1.AdUnitID("ca-app-pub-3940256099942544/1033173712");
    return Values.empty;
  }

  public static Object lambda58() { return lambda59(); }

  /**
   * 30000 ms = 30 s between a failed rewarded video load and the retry; off until AdFailedToLoad
   * turns it on.
   */
  public static Object lambda59() {
    task2.Clock1.TimerEnabled(false);
    task2.Clock1.TimerInterval(30000);
    return Values.empty;
  }

  public static Object lambda60() { return lambda61(); }

  /**
   * Same 30 s retry delay, for the interstitial.
   */
  public static Object lambda61() {
    task2.Clock2.TimerEnabled(false);
    task2.Clock2.TimerInterval(30000);
    return Values.empty;
  }

  public static Object lambda62() { return lambda63(); }

  public static Object lambda63() { return Values.empty; }

  public static Object lambda64() { return lambda65(); }

  public static Object lambda65() { return Values.empty; }

  public static Object lambda66() { return lambda67(); }

  /**
   * 60000 ms = one poll of both counters a minute; TimerEnabled is not set, so the clock keeps its
   * default.
   */
  public static Object lambda67() {
    task2.Clock3.TimerInterval(60000);
    return Values.empty;
  }

  public static Object lambda68() { return Values.empty; }

  public static Object lambda69() { return Values.empty; }

  public static Object lambda70() { return Values.empty; }

  public static Object lambda71() { return Values.empty; }

  public static Object lambda72() { return Values.empty; }

  public static Object lambda73() { return Values.empty; }

  public static Object lambda74() { return lambda75(); }

  /**
   * 10000 ms = the 10 s a user waits between Start and Click.
   */
  public static Object lambda75() {
    task2.Clock4.TimerEnabled(false);
    task2.Clock4.TimerInterval(10000);
    return Values.empty;
  }
}
