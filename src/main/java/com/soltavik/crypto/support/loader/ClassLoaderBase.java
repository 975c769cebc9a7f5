/*
 * Abstract base with a transient map field and two methods, one of them static. Both return null
 * regardless of their arguments, so callers get neither a loader nor an exception object.
 */
package com.soltavik.crypto.support.loader;

import casio.core.engine.EngineContext;

import java.security.AccessController;
import java.security.SecureClassLoader;
import java.util.AbstractMap;

abstract class ClassLoaderBase {
    transient AbstractMap cache;

    protected TypeNotPresentException formatStack(StackTraceElement element, AccessController controller, StringBuilder builder) {
        return null;
    }

    static SecureClassLoader createLoader(EngineContext context) {
        return null;
    }
}
