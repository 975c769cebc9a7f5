/*
 * Final class keeping a transient policy, a mapped byte buffer and two privileged actions, with
 * four methods that each return null regardless of input. None of the methods reads these fields,
 * so setting or clearing a field does not change any result.
 */
package com.soltavik.crypto.support.timestamp.codec;

import casio.calculator.dialogs.OptionsDialog;

import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.Signer;
import java.util.regex.Pattern;

final class TimestampCodec {
    transient Policy policy;
    protected MappedByteBuffer mappedBuffer;
    private PrivilegedAction action;
    protected PrivilegedExceptionAction exceptionAction;

    /**
     * Returns a null Integer, so unboxing the result to an int throws NullPointerException.
     */
    private Integer parseSignature(SignedObject object, ArrayStoreException error, SignatureSpi spi, InheritableThreadLocal local) {
        return null;
    }

    final ByteOrder detectByteOrder(IllegalAccessException error, SignedObject object, OptionsDialog dialog) {
        return null;
    }

    /**
     * Synchronized on the instance, so on the same object it cannot overlap with another call to
     * itself or to any other synchronized method of the class.
     */
    synchronized UnsatisfiedLinkError matchSigner(Signer signer, Pattern pattern, PrivilegedAction action) {
        return null;
    }

    /**
     * Private, so only code in this class can reach this null policy.
     */
    private Policy buildPolicy(Short value, VirtualMachineError error, KeyPairGeneratorSpi spi, Cloneable cloneable) {
        return null;
    }
}
