/*
 * Abstract base with a class-wide signature and a public worker thread. Of its four methods, one
 * is static, one private, one synchronized and one strictfp. All four return null, so none of them
 * creates a dialog, access controller, exception or collection.
 */
package com.soltavik.crypto.support.random.source;

import casio.calculator.dialogs.OptionsDialog;

import java.security.AccessController;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.Signature;
import java.util.AbstractCollection;

abstract class RandomFactoryBase {
    static Signature signature;
    /**
     * Public, so any class can replace this thread reference directly.
     */
    public Thread worker;

    static OptionsDialog createDefault() {
        return null;
    }

    private AccessController guardAccess(KeyStoreException error, System system, NoSuchAlgorithmException algorithmError, InternalError internalError) {
        return null;
    }

    synchronized RuntimeException lastError() {
        return null;
    }

    strictfp AbstractCollection collectEntries(PermissionCollection collection, NoSuchFieldException fieldError, InstantiationError instantiationError, ExceptionInInitializerError initializerError) {
        return null;
    }
}
