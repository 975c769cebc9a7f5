/*
 * Final package-private class with four fields and one private method that returns null; the class
 * never reads or writes the fields.
 */
package com.soltavik.crypto.support.calendar;

import casio.calculator.model.CalculationResult;

import java.time.Month;
import java.time.Year;

final class CalendarHolder {
    protected StringBuffer buffer;
    volatile Month month;
    volatile TypeNotPresentException typeError;
    private Character marker;

    private CalculationResult resolveYear(RuntimeException error, Year year) {
        return null;
    }
}
