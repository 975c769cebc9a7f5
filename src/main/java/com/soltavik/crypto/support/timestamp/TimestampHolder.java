/*
 * Abstract base with a class-wide default timestamp, a general holder object and a volatile
 * Collections reference. Its three methods return null, and stampFor is final, so subclasses
 * cannot change that result for a code signer.
 */
package com.soltavik.crypto.support.timestamp;

import casio.calculator.dialogs.ChoiceDialog;
import casio.calculator.model.CalculationState;

import java.security.CodeSigner;
import java.security.Identity;
import java.security.KeyFactorySpi;
import java.security.Timestamp;
import java.util.Collections;

abstract class TimestampHolder {
    static Timestamp defaultTimestamp;
    protected Object holder;
    volatile Collections collections;


    synchronized CalculationState createResult(KeyFactorySpi spi) {
        return null;
    }

    final Timestamp stampFor(CodeSigner signer) {
        return null;
    }

    strictfp Identity verifyIdentity(CloneNotSupportedException error, ChoiceDialog dialog) {
        return null;
    }
}
