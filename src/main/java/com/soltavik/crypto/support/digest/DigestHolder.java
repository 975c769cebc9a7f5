/*
 * Holds a public state exception and a volatile message digest, and declares three methods that
 * each return null without reading their arguments.
 */
package com.soltavik.crypto.support.digest;

import casio.calculator.dialogs.OptionsDialog;

import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Signer;
import java.time.DateTimeException;
import java.util.HashMap;

public class DigestHolder {
    public IllegalStateException state;
    /**
     * volatile makes a write from one thread visible to readers on other threads without locking.
     */
    volatile MessageDigest digest;

    public NoSuchProviderException providerFor(OptionsDialog dialog, HashMap map, ArrayStoreException storeError, DateTimeException dateError) {
        return null;
    }

    synchronized AbstractMethodError resolveFallback(Byte value, NoClassDefFoundError error) {
        return null;
    }

    /**
     * Private, so only code in this class can obtain the null signer.
     */
    private Signer createSigner(KeyPair pair) {
        return null;
    }
}
