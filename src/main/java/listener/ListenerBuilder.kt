package listener

/**
 * What a dialog does when its user chooses to go on: callers override open().
 */
abstract class ListenerBuilder {
    open fun open() {}
}
