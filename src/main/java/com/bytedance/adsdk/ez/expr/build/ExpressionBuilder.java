package com.bytedance.adsdk.ez.expr.build;

import com.bytedance.adsdk.expression.core.node.ExprNode;
import com.bytedance.adsdk.expression.core.type.OperatorTable;
import com.bytedance.adsdk.ez.wuh.wuh.ez.agm;
import com.bytedance.adsdk.ez.wuh.wuh.ez.cg;
import com.bytedance.adsdk.ez.wuh.wuh.ez.da;
import com.bytedance.adsdk.ez.wuh.wuh.ez.egr;
import com.bytedance.adsdk.ez.wuh.wuh.ez.ez;
import com.bytedance.adsdk.ez.wuh.wuh.ez.fvk;
import com.bytedance.adsdk.ez.wuh.wuh.ez.ka;
import com.bytedance.adsdk.ez.wuh.wuh.ez.nx;
import com.bytedance.adsdk.ez.wuh.wuh.ez.ppv;
import com.bytedance.adsdk.ez.wuh.wuh.ez.pwj;
import com.bytedance.adsdk.ez.wuh.wuh.ez.rek;
import com.bytedance.adsdk.ez.wuh.wuh.ez.rlh;
import com.bytedance.adsdk.ez.wuh.wuh.ez.tk;
import com.bytedance.adsdk.ez.wuh.wuh.ez.vu;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.ExpressionErrors;
import unnamed.ParseErrors;

/**
 * 将token组合成表达式树：先按运算符优先级组合，再处理三目运算符。
 */
public class ExpressionBuilder {

    /**
     * Builds the binary node for an operator token. The left operand is set through ez and the
     * right through wuh. Any operator not listed, including NOT, QUESTION and COLON, throws.
     */
    private static ExprNode combine(ExprNode left, ExprNode op, ExprNode right) {
        final rek result;
        switch ((OperatorTable) op.getType()) {
            case PLUS:
                result = new ka();
                break;
            case MINUS:
                result = new tk();
                break;
            case MULTI:
                result = new nx();
                break;
            case DIVISION:
                result = new ez();
                break;
            case MOD:
                result = new ppv();
                break;
            case EQ:
                result = new agm();
                break;
            case NOT_EQ:
                result = new vu();
                break;
            case LT:
                result = new rlh();
                break;
            case GT:
                result = new da();
                break;
            case LT_EQ:
                result = new cg();
                break;
            case GT_EQ:
                result = new egr();
                break;
            case DOUBLE_AMP:
                result = new com.bytedance.adsdk.ez.wuh.wuh.ez.wuh();
                break;
            case DOUBLE_BAR:
                result = new com.bytedance.adsdk.ez.wuh.wuh.ez.hxw();
                break;
            default:
                throw new UnsupportedOperationException(op.getType().toString());
        }
        result.ez(left);
        result.wuh(right);
        return result;
    }

    /**
     * 这个方法用来构造表达式树
     * @param tokens 按顺序排列的节点组
     * @param expression 表达式
     * @param index 解析结束的位置，用于错误信息
     * @return 表达式树的根节点
     */
    public static ExprNode build(List<ExprNode> tokens, String expression, int index) {
        // Any token that agm.ez rejects aborts the build before grouping starts.
        checkTokens(tokens, expression, index);
        Deque<ExprNode> deque = foldTernaries(groupOperators(tokens, expression, index));

        //判断节点组是否依照默认顺序完成组合
        if (deque.size() == 1) {
            return deque.getFirst();
        }
        ParseErrors.invalidStructure();
        return null;
    }

    private static void checkTokens(List<ExprNode> tokens, String expression, int index) {
        //check for invalid tokens
        //校验token是否有效
        for (ExprNode token : tokens) {
            if (com.bytedance.adsdk.ez.wuh.agm.agm.ez(token.getType())) {
                ExpressionErrors.parseError(expression.substring(0, index));
                break;
            }
        }
    }

    private static Deque<ExprNode> groupOperators(List<ExprNode> tokens,
            String expression, int index) {
        Deque<ExprNode> deque = new LinkedList<>(tokens);
        //按优先级从5到1依次将运算符与两侧的节点组合
        for (int level = 5; level > 0; level--) {
            LinkedList<ExprNode> output = new LinkedList<>();
            for (ExprNode instruction : deque) {
                // The check is done when the next item arrives: an operator of the current level
                // that is waiting at the tail is combined with this item as its right operand.
                if (!output.isEmpty() && OperatorTable.isOperator(output.peekLast().getType()) && ((OperatorTable) output.peekLast().getType()).wuh() == level) {
                    //operator node, pop recent value & construct node
                    ExprNode op = output.pollLast();
                    // NOT is unary and takes only the following item. That item must be a value,
                    // not another operator token.
                    if (op.getType() == OperatorTable.NOT) {
                        if (!OperatorTable.isOperator(instruction.getType())) {
                            final fvk not = new fvk();
                            not.ez(instruction);
                            output.addLast(not);
                        } else {
                            ExpressionErrors.parseError(expression.substring(0, index));
                            return null;
                        }
                    } else {
                        // A binary operator needs a value on both sides. If an operator sits where
                        // an operand should be, or no left item exists, the structure is invalid.
                        final ExprNode left = output.pollLast();
                        if (left == null || OperatorTable.isOperator(left.getType()) || OperatorTable.isOperator(instruction.getType())) {
                            ExpressionErrors.parseError(expression.substring(0, index));
                            return null;
                        }
                        output.addLast(combine(left, op, instruction));
                    }
                } else {
                    //just push
                    output.addLast(instruction);
                }
            }
            deque = output;
        }
        return deque;
    }

    /**
     * Folds "cond ? a : b" into one node after all operator levels are grouped. The items are read
     * from the right and the fold triggers when the condition before QUESTION arrives, so nested
     * ternaries in the else branch fold from the right: "a ? b : c ? d : e" is a ? b : (c ? d : e).
     */
    private static Deque<ExprNode> foldTernaries(Deque<ExprNode> deque) {
        LinkedList<ExprNode> output = new LinkedList<>();
        for (Iterator<ExprNode> it = deque.descendingIterator(); it.hasNext(); ) {
            ExprNode instruction = it.next();
            if (!output.isEmpty() && output.peekFirst().getType() == OperatorTable.QUESTION) {
                output.pollFirst();
                ExprNode leftValue = output.pollFirst();
                // The order popped from the head is QUESTION, then the true value, then COLON,
                // then the false value. Any other shape, a missing COLON too, is rejected.
                ExprNode colon = output.pollFirst();
                if (colon == null || colon.getType() != OperatorTable.COLON || output.isEmpty()) {
                    ParseErrors.invalidStructure();
                    return null;
                }
                ExprNode rightValue = output.pollFirst();
                final pwj ternary = new pwj();
                ternary.ez(instruction);
                ternary.wuh(leftValue);
                ternary.hxw(rightValue);
                output.addFirst(ternary);
            } else {
                //just push
                output.addFirst(instruction);
            }
        }
        return output;
    }

    /**
     * Truthiness rule: null, false and negative numbers are false. Zero, NaN, strings and every
     * other object are true; for example 0 gives true and -0.5 gives false.
     */
    public static boolean isTruthy(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean && !((Boolean) value)) {
            return false;
        }
        if (value instanceof Number) {
            float floatVal = ((Number) value).floatValue();
            if (floatVal < 0) {
                return false;
            }
        }
        return true;
    }
}
