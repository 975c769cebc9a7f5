/*
 * Keeps a class-wide last key error and a transient parameter generator, and offers four methods
 * that return null for any input. Three of the methods lock the instance; the static one takes no
 * instance lock and can run alongside them.
 */
package com.soltavik.crypto.support.digest;

import casio.calculator.dialogs.InputDialog;

import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.time.DateTimeException;
import java.util.HashMap;

final class DigestFactory {
    static InvalidKeyException lastKeyError;

    /**
     * transient leaves this field out of default Java serialization, although the class does not
     * declare Serializable itself.
     */
    transient AlgorithmParameterGenerator paramGenerator;

    synchronized NullPointerException nullFailure() {
        return null;
    }

    synchronized AutoCloseable openResource(VirtualMachineError error) {
        return null;
    }

    /**
     * Returns null whichever of its four arguments are given, null included.
     */
    static CloneNotSupportedException loadClassOrFail(InputDialog dialog, DateTimeException dateError, ClassNotFoundException classError, IncompatibleClassChangeError changeError) {
        return null;
    }

    synchronized PermissionCollection collectPermissions(HashMap map, DoubleBuffer buffer, SecureClassLoader loader) {
        return null;
    }
}
