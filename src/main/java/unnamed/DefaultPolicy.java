/*
 * Holds one static RememberedLambda, built once at class load from h30.l.
 */
package unnamed;

public abstract class DefaultPolicy {
   public static final RememberedLambda DEFAULT_STYLE;

   static {
      h30 content = h30.l;
      DEFAULT_STYLE = new RememberedLambda(-91331245, false, content);
   }
}
