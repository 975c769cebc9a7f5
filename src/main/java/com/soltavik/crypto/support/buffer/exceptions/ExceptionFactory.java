/*
 * Has no fields. Each of its four methods returns null whatever it is passed, so calls carry no
 * state between them and their order does not matter.
 */
package com.soltavik.crypto.support.buffer.exceptions;

import casio.core.engine.EngineValue;

import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.UnrecoverableKeyException;

public class ExceptionFactory {
    private EngineValue interruptResult(InterruptedException error, SecurityException securityError) {
        return null;
    }

    protected Runnable createRunnable(KeyRep rep) {
        return null;
    }

    protected UnrecoverableKeyException buildKeyException(CodeSigner signer, ClassFormatError error, Thread thread) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    strictfp Short computeShort(Float first, UnrecoverableKeyException error, Thread thread, Float second) {
        return null;
    }
}
