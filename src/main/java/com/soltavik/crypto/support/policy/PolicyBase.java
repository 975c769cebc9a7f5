/*
 * Abstract base holding a public key and a private signature. Its three methods return null
 * without using either field, so callers receive null unless a subclass overrides them.
 */
package com.soltavik.crypto.support.policy;

import casio.calculator.dialogs.InputDialog;

import java.security.MessageDigest;
import java.security.Policy;
import java.security.PublicKey;
import java.security.Signature;

abstract class PolicyBase {
    protected PublicKey publicKey;
    private Signature signature;

    protected InputDialog fetchSettings(IllegalAccessException error) {
        return null;
    }

    strictfp PublicKey derivePublicKey(Policy policy) {
        return null;
    }

    final MessageDigest computeDigest(RuntimeException error) {
        return null;
    }
}
