/*
 * Provides an empty public class, created only through Java's implicit constructor.
 */
package casio.core.engine;

public class EngineValue {
}
