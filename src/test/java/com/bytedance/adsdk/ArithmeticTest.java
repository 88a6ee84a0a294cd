/*
 * Checks the static arithmetic and comparison helpers of the expression package. Results follow
 * Java's binary numeric promotion, and integer division and remainder truncate and throw on zero.
 * Comparisons accept a numeric string on the left. Unsupported operand types return null, or false
 * for Equal, and write an error line under the LogUtil tag. Robolectric's ShadowLog captures those
 * lines, so the test can count them and read their text.
 */
package com.bytedance.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bytedance.adsdk.expression.arithmetic.Add;
import com.bytedance.adsdk.expression.arithmetic.Divide;
import com.bytedance.adsdk.expression.arithmetic.Equal;
import com.bytedance.adsdk.expression.arithmetic.GreaterThan;
import com.bytedance.adsdk.expression.arithmetic.LessThan;
import com.bytedance.adsdk.expression.arithmetic.Multiply;
import com.bytedance.adsdk.expression.arithmetic.Remainder;
import com.bytedance.adsdk.expression.arithmetic.Subtract;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Under Robolectric, as the error paths write to android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class ArithmeticTest {

    @Test
    public void resultsFollowJavaPromotion() {
        assertEquals(Integer.valueOf(3), Add.add(1, 2));
        assertEquals(Float.valueOf(1.5f), Add.add(1, 0.5f));
        assertEquals(Long.valueOf(2L), Subtract.subtract(3L, 1));
        assertEquals(Double.valueOf(2.5), Subtract.subtract(5, 2.5));
        // -7 % 3 is -1 in Java, because the sign follows the dividend, and the short divisor still
        // promotes to an Integer result.
        assertEquals(Integer.valueOf(-1), Remainder.remainder(-7, (short) 3));
        assertEquals(Long.valueOf(1L), Remainder.remainder(7, 3L));
        assertEquals(Long.valueOf(6L), Multiply.multiply(2, 3L));
        // 65536 × 65536 is 2^32, which wraps to 0 in 32-bit int arithmetic: two int operands are
        // not widened to long.
        assertEquals(Integer.valueOf(0), Multiply.multiply(65536, 65536));
        assertEquals(Float.valueOf(1.25f), Multiply.multiply(2.5f, 0.5f));
    }

    @Test
    public void divisionTruncatesIntegersAndKeepsFloatingZero() {
        assertEquals(Integer.valueOf(3), Divide.divide(7, 2));
        assertEquals(Long.valueOf(3L), Divide.divide(7L, (byte) 2));
        assertEquals(Double.valueOf(3.5), Divide.divide(7, 2.0));
        // A double dividend makes this floating division, so 1.0 / 0 gives infinity instead of
        // throwing.
        assertEquals(Double.POSITIVE_INFINITY, Divide.divide(1.0, 0));
        assertThrows(ArithmeticException.class, () -> Divide.divide(1, 0));
        assertThrows(ArithmeticException.class, () -> Remainder.remainder(1L, 0));
    }

    @Test
    public void comparisonsReadNumericStringsOnTheLeft() {
        assertEquals(Boolean.TRUE, LessThan.lessThan(1, 2L));
        assertEquals(Boolean.FALSE, LessThan.lessThan(2.0, 2));
        assertEquals(Boolean.TRUE, LessThan.lessThan("1.5", 2));
        assertEquals(Boolean.TRUE, GreaterThan.greaterThan("2.5", 2));
        // Read at double precision: a float would make "123456789" 123456792 and "0.1" 0.1000000015.
        assertEquals(Boolean.TRUE, LessThan.lessThan("123456789", 123456790L));
        assertEquals(Boolean.FALSE, GreaterThan.greaterThan("0.1", 0.1));
        // NaN compares false with everything, so the result is FALSE and not null.
        assertEquals(Boolean.FALSE, GreaterThan.greaterThan(Double.NaN, 1));
        assertTrue(Equal.equal(2, 2.0));
        // 0.1f widened to double is 0.100000001490116…, which differs from 0.1.
        assertFalse(Equal.equal(0.1f, 0.1));
    }

    @Test
    public void unsupportedTypesGiveNullOrFalse() {
        BigDecimal big = BigDecimal.ONE;
        assertNull(Add.add(big, 1));
        assertNull(Add.add(1, big));
        assertNull(Subtract.subtract(1.0, big));
        assertNull(Remainder.remainder(big, 1));
        assertNull(Multiply.multiply(1L, big));
        assertNull(Divide.divide(big, 1));
        assertNull(LessThan.lessThan("abc", 1));
        assertNull(LessThan.lessThan(big, 1));
        assertNull(GreaterThan.greaterThan("abc", 1));
        assertNull(GreaterThan.greaterThan(1f, big));
        assertFalse(Equal.equal(big, 1));
        assertFalse(Equal.equal(1, big));
        // Twelve unsupported calls above, twelve expected entries. Only indexes 0 and 6 are tied
        // to a call below.
        assertEquals(12, ShadowLog.getLogsForTag("LogUtil").size());
        // Entry 0 comes from add(big, 1) and ends with the right operand 1. Entry 6 comes from
        // lessThan("abc", 1) and starts with the left operand's class name, under the same
        // addition wording.
        assertEquals("This type of addition operation is not supported1",
                ShadowLog.getLogsForTag("LogUtil").get(0).msg);
        assertEquals("java.lang.StringThis type of addition operation is not supported",
                ShadowLog.getLogsForTag("LogUtil").get(6).msg);
    }
}
