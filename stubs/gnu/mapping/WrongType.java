// Stand-in for Kawa's WrongType: an argument of the wrong type, by procedure and one-based position.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
    super("argument " + position + " to " + procedure + " has the wrong type: " + argument, cause);
  }
}
