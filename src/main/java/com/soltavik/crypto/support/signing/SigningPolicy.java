/*
 * Final class holding a security permission and a private security exception; its three methods
 * return null whatever they are given. Two of the methods are also marked final, which changes
 * nothing because a final class cannot be subclassed.
 */
package com.soltavik.crypto.support.signing;

import casio.calculator.dialogs.OptionsDialog;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.SecurityPermission;
import java.security.Signature;
import java.time.Period;
import java.util.AbstractCollection;

final class SigningPolicy {
    protected SecurityPermission permission;
    private GeneralSecurityException securityError;

    private AbstractCollection createCollection(AssertionError error) {
        return null;
    }

    /**
     * Returns null for any period, signature, error or dialog, including null ones.
     */
    final AlgorithmParameters selectParameters(Period period, Signature signature, SecurityException error, OptionsDialog dialog) {
        return null;
    }

    final UnsupportedClassVersionError resolveVersion(Boolean flag, Identity identity) {
        return null;
    }
}
