/*
 * Routes calls from the Kawa runtime to a form's procedures and event handlers, using the
 * ModuleMethod selector number to pick the target and the argument count to pick the method pair.
 * Each arity has a matchN that checks argument types, stores the arguments and the method in the
 * CallContext, sets pc to the arity and returns 0, and an applyN that casts the arguments and
 * invokes the target. Instance selectors call methods on the task2 object held in $main, and
 * others call static lambdas on task2. A selector not handled at a given arity falls through to
 * the ModuleBody superclass at that same arity.
 */
package com.calsanix.ak_crypto_rewards.captcha_doge;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes calls to the form's procedures and event handlers by method selector.
public class task2$frame extends ModuleBody {
  /**
   * The form instance that instance selectors call, such as the event handlers and the environment
   * helpers. Static lambda selectors do not read it, but any instance selector throws
   * NullPointerException while it is null.
   */
  task2 $main;

  /**
   * Runs a two-argument procedure chosen by selector, and returns the target's result or
   * Values.empty for targets that return nothing.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 14:
        return this.$main.lookupHandler(arg1, arg2);
      default:
        // The nested switches act as one lookup because each selector appears at only one level,
        // so their order does not change which target runs. Anything unmatched at every level
        // reaches super.apply2.
        switch (moduleMethod.selector) {
          case 2: {
            Symbol symbol;
            try {
              // Casting null succeeds, so a null first argument passes through here when apply2 is
              // called directly. match2 rejects null, because instanceof is false for null.
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              // WrongType carries the Scheme-level procedure name and the 1-based position of the
              // bad argument, so the runtime can report which parameter failed.
              throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            // Values.empty is returned for void targets, so callers always receive an object and
            // never a Java null.
            return Values.empty;
          }
          case 7:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
          case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
          default:
            switch (moduleMethod.selector) {
              case 3: {
                Symbol symbol;
                try {
                  symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Two-argument form of selector 3, which passes arg2 through to the overload.
                // apply1 handles the one-argument form of the same selector.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
              }
              default:
                switch (moduleMethod.selector) {
                  case 6: {
                    Symbol symbol;
                    try {
                      symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                      throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                  }
                  default:
                    switch (moduleMethod.selector) {
                      // Component event handlers that receive two values from the event,
                      // dispatched with no type checks.
                      case 78:
                        return this.$main.RewardedVideo1$AdFailedToLoad(arg1, arg2);
                      case 81:
                        return this.$main.AdMobInterstitial1$AdFailedToLoad(arg1, arg2);
                      case 93:
                        return this.$main.videopointDB1$GotValue(arg1, arg2);
                      case 96:
                        return this.$main.taskpointDB1$GotValue(arg1, arg2);
                      default:
                        return super.apply2(moduleMethod, arg1, arg2);
                    }
                }
            }
        }
    }
  }

  /**
   * Prepares a two-argument call. On success the arguments sit in callContext.value1 and value2
   * for the later apply2, and the method returns 0.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 7:
      case 9:
      case 14:
      case 78:
      case 81:
      case 93:
      case 96:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        // pc records how many values were stored, here 2, so the later apply uses the matching
        // arity.
        callContext.pc = 2;
        return 0;
      case 2:
      case 3:
      case 6:
        // Only selectors 2, 3 and 6 need a Symbol first argument. A mismatch returns -786431
        // without touching callContext.
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  /**
   * Runs a four-argument procedure. Selector 8 passes its arguments unchecked, while selector 13
   * casts each one before dispatching an event.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The primitive boolean from dispatchEvent is boxed to the shared Boolean constants so the
        // result is an object.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Prepares a four-argument call. Only selector 13 checks argument types.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 8:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 13:
        // Checks run in argument order and store each value only after it passes. A later failure
        // leaves earlier values stored but proc unset. The return code rises by one per position,
        // so a non-String third argument gives -786429.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = arg3;
        // instanceof Object[] also accepts reference-type arrays such as String[], because arrays
        // are covariant. Primitive arrays such as int[] fail.
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  /**
   * Runs a one-argument procedure. Selectors 10, 11, 12 and 1 take any value, and 3 and 5 cast to
   * Symbol first.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.sendError(arg1);
        return Values.empty;
      case 12:
        this.$main.processException(arg1);
        return Values.empty;
      default:
        switch (moduleMethod.selector) {
          case 1:
            this.$main.androidLogForm(arg1);
            return Values.empty;
          // One-argument form of selector 3, which calls the overload without a second argument.
          case 3: {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            return this.$main.lookupInFormEnvironment(symbol);
          }
          case 5: {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
            // Boxes the boolean answer of isBoundInFormEnvironment.
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          }
          default:
            return super.apply1(moduleMethod, arg1);
        }
    }
  }

  /**
   * Selectors 1, 10, 11 and 12 take any argument. 3 and 5 need a Symbol.
   */
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    // Selector 3 is accepted here and in match2, so the same procedure can be called with one or
    // two arguments.
    switch (moduleMethod.selector) {
      case 1:
      case 10:
      case 11:
      case 12:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 3:
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }

  /**
   * Runs a zero-argument procedure. Selectors that call task2.lambdaN are static and do not use
   * $main. The others are instance event handlers or $define.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return task2.lambda2();
      case 16:
        // $define returns nothing, so Values.empty stands in as the result.
        this.$main.$define();
        return Values.empty;
      case 17:
        return task2.lambda3();
      case 18:
        return this.$main.task2$Initialize();
      case 19:
        return this.$main.task2$BackPressed();
      case 20:
        return task2.lambda4();
      case 21:
        return task2.lambda5();
      case 22:
        return task2.lambda6();
      case 23:
        return task2.lambda7();
      case 24:
        return task2.lambda8();
      case 25:
        return task2.lambda9();
      case 26:
        return task2.lambda10();
      case 27:
        return task2.lambda11();
      case 28:
        return task2.lambda12();
      case 29:
        return task2.lambda13();
      case 30:
        return task2.lambda14();
      case 31:
        return task2.lambda15();
      case 32:
        return this.$main.watchbtn$Click();
      case 33:
        return task2.lambda16();
      case 34:
        return task2.lambda17();
      case 35:
        return task2.lambda18();
      case 36:
        return task2.lambda19();
      case 37:
        return task2.lambda20();
      case 38:
        return task2.lambda21();
      case 39:
        return task2.lambda22();
      case 40:
        return task2.lambda23();
      case 41:
        return task2.lambda24();
      case 42:
        return task2.lambda25();
      case 43:
        return this.$main.taskbtn$Click();
      case 44:
        return task2.lambda26();
      case 45:
        return task2.lambda27();
      case 46:
        return task2.lambda28();
      case 47:
        return task2.lambda29();
      case 48:
        return task2.lambda30();
      case 49:
        return task2.lambda31();
      case 50:
        return task2.lambda32();
      case 51:
        return task2.lambda33();
      case 52:
        return task2.lambda34();
      case 53:
        return task2.lambda35();
      case 54:
        return task2.lambda36();
      case 55:
        return task2.lambda37();
      case 56:
        return task2.lambda38();
      case 57:
        return task2.lambda39();
      case 58:
        return this.$main.startbtn$Click();
      case 59:
        return task2.lambda40();
      case 60:
        return task2.lambda41();
      case 61:
        return this.$main.clickbtn$Click();
      case 62:
        return task2.lambda42();
      case 63:
        return task2.lambda43();
      case 64:
        return task2.lambda44();
      case 65:
        return task2.lambda45();
      case 66:
        return task2.lambda46();
      case 67:
        return task2.lambda47();
      case 68:
        return task2.lambda48();
      case 69:
        return task2.lambda49();
      case 70:
        return task2.lambda50();
      case 71:
        return task2.lambda51();
      case 72:
        return task2.lambda52();
      case 73:
        return task2.lambda53();
      case 74:
        return this.$main.AdMob1$AdLoaded();
      case 75:
        return task2.lambda54();
      case 76:
        return task2.lambda55();
      case 77:
        return this.$main.RewardedVideo1$AdLoaded();
      case 79:
        return task2.lambda56();
      case 80:
        return task2.lambda57();
      case 82:
        return this.$main.AdMobInterstitial1$AdLoaded();
      case 83:
        return this.$main.AdMobInterstitial1$AdClosed();
      case 84:
        return this.$main.AdMobInterstitial1$AdLeftApplication();
      case 85:
        return task2.lambda58();
      case 86:
        return task2.lambda59();
      case 87:
        return this.$main.Clock1$Timer();
      case 88:
        return task2.lambda60();
      case 89:
        return task2.lambda61();
      case 90:
        return this.$main.Clock2$Timer();
      case 91:
        return task2.lambda62();
      case 92:
        return task2.lambda63();
      case 94:
        return task2.lambda64();
      case 95:
        return task2.lambda65();
      case 97:
        return task2.lambda66();
      case 98:
        return task2.lambda67();
      case 99:
        return this.$main.Clock3$Timer();
      case 100:
        return task2.lambda68();
      case 101:
        return task2.lambda69();
      case 102:
        return task2.lambda70();
      case 103:
        return task2.lambda71();
      case 104:
        return task2.lambda72();
      case 105:
        return task2.lambda73();
      case 106:
        return task2.lambda74();
      case 107:
        return task2.lambda75();
      case 108:
        return this.$main.Clock4$Timer();
      // Selectors 78, 81, 93 and 96 are absent here because they only exist in apply2. A
      // zero-argument call with any of them ends up in super.apply0.
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Accepts exactly the selectors that apply0 handles, so a call that matches here always finds
   * its target there.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 79:
      case 80:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 91:
      case 92:
      case 94:
      case 95:
      case 97:
      case 98:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
        // No arguments need storing or checking, so only the method and pc 0 are recorded before
        // returning 0.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }
}
