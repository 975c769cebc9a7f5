/*
 * Final class holding two fields and no methods.
 */
package com.soltavik.crypto.support.keys;

import casio.calculator.settings.CalculatorSettings;

final class KeyHolder {
    public CalculatorSettings settings;

    private UnknownError error;

}
