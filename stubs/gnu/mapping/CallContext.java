// Stand-in for Kawa's CallContext: carries one call's arguments from matchN to applyN.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public Object value1, value2, value3, value4;
  public int pc;
  public ModuleMethod proc;
}
