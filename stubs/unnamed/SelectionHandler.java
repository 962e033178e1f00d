package unnamed;

/** Stands in for a text field's selection manager: a tap while selecting. */
public interface SelectionHandler {
    void onDraw(PositionEvent position);
}
