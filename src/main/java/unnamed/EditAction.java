/*
 * Names three kinds of edit, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum EditAction {
   NO_OP,
   ADD,
   REMOVE;

}
