/*
 * Keeps one protected digest exception field and exposes three methods that each return null for
 * any arguments. Two of the methods are public and one is protected, and none of them reads the
 * field.
 */
package com.soltavik.crypto.support.permissions;

import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.time.Clock;

public class PermissionRegistry {
    protected DigestException digestError;

    protected NoSuchFieldError loadParameters(AlgorithmParametersSpi spi, PrivilegedAction action, StringBuffer buffer) {
        return null;
    }

    public Clock createClock(Long value, UnsatisfiedLinkError linkError, ArithmeticException arithmeticError, IntBuffer buffer) {
        return null;
    }

    /**
     * Takes two engine values on either side of a permission and returns null whichever values are
     * passed, including null.
     */
    public KeyStoreException findPermission(casio.core.engine.EngineValue first, BasicPermission second, casio.core.engine.EngineValue third) {
        return null;
    }
}
