/*
 * Holds a class-wide dialog, a volatile list and a year, and offers three methods that each return
 * null whatever their arguments are. None of the methods reads or writes the fields, so no order
 * of calls is needed.
 */
package com.soltavik.crypto.support.buffer;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Provider;
import java.security.Security;
import java.security.Timestamp;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractList;
import java.util.ArrayList;

public class BufferFactory {
    /**
     * Static, so this one dialog reference is shared by every instance of the class.
     */
    static ResultFormatDialog dialog;

    volatile AbstractList list;
    private Year year;

    protected ClassFormatError buildFormatError(Timestamp timestamp, AlgorithmParameterGeneratorSpi spi, TypeNotPresentException typeError, Security security) {
        return null;
    }

    protected OffsetDateTime parseOffset(StringIndexOutOfBoundsException error) {
        return null;
    }

    /**
     * Final, so a subclass cannot override this null result.
     */
    final Provider selectProvider(ClassCastException castError, ArrayList list, IllegalThreadStateException stateError) {
        return null;
    }

}
