/*
 * Declares a public class without members, so every instance behaves identically.
 */
package casio.core.engine;

public class EngineContext {
}
