// Stand-in for Kawa's Values: only Values.empty, the "no value" result.
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();
}
