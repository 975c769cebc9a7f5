/*
 * Abstract class without fields whose four methods each return null for any input. Two of the
 * methods are synchronized on the instance, and since the class holds no state, those locks only
 * serialize calls on one object.
 */
package com.soltavik.crypto.support.random.source.time;

import casio.calculator.dialogs.InputDialog;
import casio.core.engine.EngineContext;

import java.security.BasicPermission;
import java.security.KeyStoreException;
import java.time.LocalTime;

abstract class TimeRandomSource {
    private EngineContext parseTime(LocalTime time, NumberFormatException error, Byte value) {
        return null;
    }

    public BasicPermission timedPermission(ArithmeticException error, Number number, LocalTime time, Throwable cause) {
        return null;
    }

    synchronized InputDialog buildDialog(InstantiationError error, AssertionError assertionError) {
        return null;
    }

    /**
     * Returns a null Boolean, so unboxing the result into a boolean throws NullPointerException.
     */
    synchronized Boolean checkFlag(Double value, KeyStoreException error, StrictMath math, Appendable appendable) {
        return null;
    }
}
