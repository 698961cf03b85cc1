// Stand-in for Kawa's ModuleBody: by default no procedure takes the call.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable { throw refused(method); }
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw refused(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw refused(method); }
  /**
   * This stub has no three-argument or any-count apply and match forms; Kawa's ModuleBody has
   * both.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw refused(method); }

  // -1: no procedure with this selector takes that many arguments.
  public int match0(ModuleMethod method, CallContext ctx) { return -1; }
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) { return -1; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) { return -1; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -1; }

  static IllegalArgumentException refused(ModuleMethod method) {
    return new IllegalArgumentException("wrong number of arguments to " + method.name);
  }
}
