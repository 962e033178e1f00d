package unnamed;

/** Stands in for a predicate over filterable elements: test gives a Boolean. */
public interface ElementFilter {
    Object test(Element element);
}
