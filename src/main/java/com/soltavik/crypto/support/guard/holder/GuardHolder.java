/*
 * Holds one class-wide duration and three instance fields; its single method returns null and
 * touches none of them.
 */
package com.soltavik.crypto.support.guard.holder;

import casio.calculator.model.CalculationState;

import java.time.Duration;
import java.util.Stack;

public class GuardHolder {
    static Duration duration;
    protected CalculationState settings;
    public IllegalStateException state;
    protected Stack stack;

    protected AssertionError createAssertion() {
        return null;
    }
}
