/*
 * Checks FormulaCalculator, which pairs comma-separated variable names by position with string
 * values and returns null when a formula cannot be evaluated.
 */
package com.valrevio.zkyandroidweb.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.math.BigDecimal;

public class FormulaCalculatorTest {

    @Test
    public void formulaUsesPrecedenceBracketsAndVariables() {
        // P_WT is 3, so 2-3*(3-1) gives -4. P_SEX holds "null" but the formula never uses it;
        // compareTo ignores the result's scale.
        BigDecimal value = FormulaCalculator.calculate("2-3*(P_WT-1)", "P_SEX,P_WT", new String[]{"null", "3"});
        assertEquals(0, new BigDecimal("-4").compareTo(value));
    }

    @Test
    public void unusableFormulaGivesNull() {
        // P_HEIGHT has no value here, and P_SEX is "null" while the formula uses it, so each call
        // gives null.
        assertNull(FormulaCalculator.calculate("P_WT/P_HEIGHT", "P_WT", new String[]{"60"}));
        assertNull(FormulaCalculator.calculate("P_SEX+1", "P_SEX", new String[]{"null"}));
    }
}
