/*
 * Evaluates an arithmetic formula by recursive descent over one shared cursor, pos. parseSum
 * handles + and - between products, parseProduct handles * and / between factors, and parseFactor
 * reads a bracketed sum, a number or a variable. Each level loops, so operators of equal rank
 * group from the left: "10-2-3" gives 5. calculate builds the variable map, runs parseSum once and
 * accepts the result only when pos has reached the end of the text.
 */
package com.valrevio.zkyandroidweb.helper;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashMap;
import java.util.Map;

/**
 * Works out a monitor item's formula, such as "P_WT/((P_HEIGHT/100)*(P_HEIGHT/100))": numbers,
 * variables, + - * / and brackets. keys are the variable names joined by commas,
 * values the variables' values in the same order.
 */
public class FormulaCalculator {

    private final String text;
    private final Map<String, String> variables;
    private int pos;

    private FormulaCalculator(String text, Map<String, String> variables) {
        this.text = text;
        this.variables = variables;
    }

    /**
     * The formula's value, or null when it cannot be worked out (a missing or non-numeric
     * variable, a division by zero, or text that is not a formula).
     */
    public static BigDecimal calculate(String formula, String keys, String[] values) {
        Map<String, String> variables = new HashMap<>();
        // Names are not trimmed, so the keys "P_WT, P_HEIGHT" give the name " P_HEIGHT", which no
        // formula can match, and the result is null.
        String[] names = keys.split(",");
        for (int i = 0; i < values.length; i++) {
            variables.put(names[i], values[i]);
        }
        try {
            FormulaCalculator calculator = new FormulaCalculator(formula, variables);
            BigDecimal result = calculator.parseSum();
            calculator.skipSpaces();
            // Trailing text makes the result null: for "2 3", parseSum stops after the 2 and pos
            // is left at the 3.
            return calculator.pos == formula.length() ? result : null;
        } catch (RuntimeException e) {
            // NumberFormatException, ArithmeticException or IllegalArgumentException from parsing.
            return null;
        }
    }

    private BigDecimal parseSum() {
        BigDecimal value = parseProduct();
        while (true) {
            if (accept('+')) {
                value = value.add(parseProduct());
            } else if (accept('-')) {
                value = value.subtract(parseProduct());
            } else {
                return value;
            }
        }
    }

    private BigDecimal parseProduct() {
        BigDecimal value = parseFactor();
        while (true) {
            if (accept('*')) {
                value = value.multiply(parseFactor());
            } else if (accept('/')) {
                // DECIMAL64 keeps 16 significant digits so that quotients that never end do not
                // throw. With P_WT 70 and P_HEIGHT 175, the example formula gives 70 / 3.0625 =
                // 22.85714285714286.
                value = value.divide(parseFactor(), MathContext.DECIMAL64);
            } else {
                return value;
            }
        }
    }

    private BigDecimal parseFactor() {
        if (accept('(')) {
            BigDecimal value = parseSum();
            if (!accept(')')) {
                throw new IllegalArgumentException("Missing ) at " + pos);
            }
            return value;
        }
        skipSpaces();
        int start = pos;
        // Digits and dots are taken together and checked by BigDecimal, so "1.2.3" throws
        // NumberFormatException and the formula returns null. A name starting with a digit is read
        // as a number, which leaves its letters as trailing text.
        if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            return new BigDecimal(text.substring(start, pos));
        }
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
            pos++;
        }
        String value = variables.get(text.substring(start, pos));
        if (value == null) {
            throw new IllegalArgumentException("Unknown value at " + start);
        }
        return new BigDecimal(value);
    }

    private boolean accept(char c) {
        skipSpaces();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }
}
