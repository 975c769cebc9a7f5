/*
 * Declares an abstract base with two protected fields and four methods. Each method returns null
 * without reading its arguments or the fields, so a caller or subclass using these results has to
 * handle null unless a subclass overrides the method.
 */
package com.soltavik.crypto.support.buffer;

import casio.calculator.dialogs.ChoiceDialog;
import casio.calculator.model.CalculationState;

import java.nio.Buffer;
import java.security.CryptoPrimitive;
import java.security.PKCS12Attribute;
import java.security.Signature;
import java.time.DateTimeException;
import java.time.Instant;

abstract class BufferBase {
    protected StrictMath math;
    protected CharSequence label;

    protected Instant currentInstant() {
        return null;
    }

    strictfp Signature buildSignature(String s, ProcessBuilder builder, CalculationState settings, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    protected PKCS12Attribute findAttribute(ChoiceDialog dialog, CryptoPrimitive primitive, DateTimeException error) {
        return null;
    }

    /**
     * Static, so it is called without an instance and returns the same null result every time.
     */
    static Buffer createBuffer() {
        return null;
    }
}
