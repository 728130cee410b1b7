/*
 * Combines StateListener and SessionListener into one callback type.
 */
package ui.swipe;

public interface LifecycleListener extends StateListener, SessionListener {}
