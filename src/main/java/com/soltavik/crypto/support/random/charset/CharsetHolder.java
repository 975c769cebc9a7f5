/*
 * Final holder with a transient char buffer, a volatile appendable and two class-wide static
 * fields. The synchronized lookup and the static factory both return null and read neither the
 * fields nor their arguments.
 */
package com.soltavik.crypto.support.random.charset;

import casio.calculator.model.CalculationState;

import java.nio.CharBuffer;
import java.security.KeyFactory;
import java.security.PolicySpi;
import java.time.ZoneOffset;
import java.util.AbstractMap;

final class CharsetHolder {
    transient CharBuffer charBuffer;
    static AssertionError assertion;

    static CalculationState settingsHolder;

    volatile Appendable appendable;


    synchronized Throwable lookupThrowable(AbstractMap map) {
        return null;
    }

    static PolicySpi createPolicySpi(KeyFactory factory, AssertionError error, ZoneOffset offset, NoClassDefFoundError classError) {
        return null;
    }
}
