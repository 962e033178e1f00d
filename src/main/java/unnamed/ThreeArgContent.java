package unnamed;

public interface ThreeArgContent extends z01 {

   /**
    * Takes three untyped arguments; each implementation casts them itself.
    */
   Object invoke(Object arg0, Object arg1, Object arg2);
}
