package unnamed;

public interface ParameterizedCallback extends z01 {
   /**
    * Boolean and Integer are boxed, so callers can pass null for checked and changed.
    */
   Object create(String label, Boolean checked, e80 modifier, Object first, Object second, Composer composer, Integer changed);
}
