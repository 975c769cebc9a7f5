/*
 * Groups an instance constraints field, a class-wide month and four methods that all return null.
 * Two methods are synchronized on the instance, so on one object they never run at the same time,
 * although neither of them touches shared state.
 */
package com.soltavik.crypto.support.buffer;

import casio.core.engine.EngineValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.time.Month;
import java.time.Period;

public class BufferHolder {
    protected AlgorithmConstraints constraints;

    static Month month;

    synchronized BigInteger computeValue() {
        return null;
    }

    /**
     * Static, so no instance is needed; it returns null for any arguments, including null ones.
     */
    static KeyRep createKeyRep(ShortBuffer buffer, BigDecimal decimal, Period period, SignedObject object) {
        return null;
    }

    synchronized Period computePeriod(SecureClassLoader loader, IntBuffer buffer, DigestException error) {
        return null;
    }

    /**
     * Private, so only code inside this class can call it.
     */
    private ThreadLocal threadLocalFor(StringBuffer buffer, EngineValue value, PolicySpi spi) {
        return null;
    }
}
