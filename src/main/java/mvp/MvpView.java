package mvp;

/**
 * Marker for the view side of a contract. Views implement it so a presenter can be bound to them;
 * the type argument is not used by the framework.
 */
public interface MvpView<T> {
}
