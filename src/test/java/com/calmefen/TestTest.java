/*
 * Captures standard output while com.calmefen.Test.main runs and checks that it prints a centred
 * five-row star triangle, each row nine characters wide.
 */
package com.calmefen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestTest {

    @Test
    public void mainPrintsTheFiveRowStarTriangle() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            com.calmefen.Test.main(new String[0]);
        } finally {
            // The original stream is restored in finally, so later tests still print to the
            // console even when main throws.
            System.setOut(out);
        }
        String n = System.lineSeparator();
        assertEquals("    *    " + n + "   * *   " + n + "  * * *  " + n + " * * * * " + n + "* * * * *" + n,
                buffer.toString());
    }
}
