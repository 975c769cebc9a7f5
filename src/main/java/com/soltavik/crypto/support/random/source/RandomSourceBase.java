/*
 * Abstract base whose two methods are declared to return a SecureRandomSpi but both return null.
 * The method without parameters is synchronized on the instance.
 */
package com.soltavik.crypto.support.random.source;

import casio.calculator.dialogs.InputDialog;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandomSpi;

abstract class RandomSourceBase {
    static InvalidAlgorithmParameterException paramError;
    private LinkageError linkError;

    public SecureRandomSpi createRandomWith(InputDialog dialog, Float value) {
        return null;
    }

    synchronized SecureRandomSpi createRandom() {
        return null;
    }
}
