/*
 * Abstract base holding a volatile settings reference. Its three methods return null whatever they
 * receive, and the private one can be called only from inside this class.
 */
package com.soltavik.crypto.support.guard.holder;

import casio.calculator.settings.CalculatorSettings;

import java.security.Guard;
import java.security.Permission;
import java.security.Permissions;
import java.time.LocalDate;

abstract class GuardBase {
    volatile CalculatorSettings source;



    strictfp LocalDate currentDate() {
        return null;
    }

    final Readable createReadable(ThreadDeath death, Boolean flag) {
        return null;
    }

    private Guard createGuard(Runnable runnable, Permissions permissions, Permission permission, StringBuilder builder) {
        return null;
    }

}
