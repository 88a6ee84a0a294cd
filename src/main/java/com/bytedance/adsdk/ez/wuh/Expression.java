/*
 * Each call to compile makes a new instance around one static chain of token rules. The
 * constructor runs parse, which feeds the source through that chain until every character is
 * consumed. It then reverses the collected tokens into a list and hands them to
 * ExpressionBuilder.build for the root node. Evaluation asks the root to compute a value from a
 * map of named JSON objects. Any exception while parsing is rethrown wrapped together with the
 * source string.
 */
package com.bytedance.adsdk.ez.wuh;

import com.bytedance.adsdk.expression.core.node.ExprNode;
import com.bytedance.adsdk.expression.core.parser.TokenMatcher;
import com.bytedance.adsdk.expression.parser.GreaterTokenRule;
import com.bytedance.adsdk.expression.parser.agm;
import com.bytedance.adsdk.expression.parser.cg;
import com.bytedance.adsdk.expression.parser.cvl;
import com.bytedance.adsdk.expression.parser.egr;
import com.bytedance.adsdk.expression.parser.ez;
import com.bytedance.adsdk.expression.parser.hxw;
import com.bytedance.adsdk.expression.parser.qva;
import com.bytedance.adsdk.expression.parser.rlh;
import com.bytedance.adsdk.expression.parser.wuh;
import com.bytedance.adsdk.ez.expr.build.ExpressionBuilder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ExpressionErrors;

/**
 * Parses an expression string once into a tree held in root; the tree can then be evaluated many
 * times against different data.
 */
public class Expression {
    private ExprNode root;
    /**
     * Built once in the static block and shared by all instances; parse state lives in each
     * instance's tokens deque, which is passed in on every call.
     */
    private static final TokenMatcher sharedMatcher;
    private final TokenMatcher matcher;
    private String source;
    private Deque<ExprNode> tokens = new LinkedList<>();

    static {
        final GreaterTokenRule whitespaceRuler = new cvl();
        final GreaterTokenRule numberRule = new agm();
        final GreaterTokenRule functionRule = new rlh();
        final GreaterTokenRule identifierRule = new wuh();
        final GreaterTokenRule variableRule = new egr();
        final GreaterTokenRule parenRule = new ez();
        final GreaterTokenRule groupRule = new qva();
        final GreaterTokenRule sqLeftBracketRule = new hxw();
        final GreaterTokenRule sqRightBracketRule = new cg();

        // 构建责任链
        TokenMatcher currentMatcher = new TokenMatcher() {
            @Override
            public int parse(String source, int currentIndex, Deque<ExprNode> nodes) {
                return currentIndex;
            }
        };
        GreaterTokenRule[] tokenRules = {
                whitespaceRuler,
                numberRule,
                functionRule,
                identifierRule,
                variableRule,
                parenRule,
                groupRule,
                sqLeftBracketRule,
                sqRightBracketRule
        };
        // Walking the array backwards wraps each rule around the matcher built so far, so the
        // first entry ends up outermost. The whitespace rule is tried first and receives the
        // number rule's wrapper as next, and the last bracket rule receives the terminal matcher.
        // The terminal returns the index unchanged, which parse() reads as an unrecognized
        // character.
        for (int i = tokenRules.length - 1; i >= 0; i -= 1) {
            final GreaterTokenRule rule = tokenRules[i];
            final TokenMatcher next = currentMatcher;
            currentMatcher = new TokenMatcher() {
                @Override
                public int parse(String source, int currentIndex, Deque<ExprNode> nodes) {
                    return rule.parse(source, currentIndex, nodes, next);
                }
            };
        }

        sharedMatcher = currentMatcher;
    }

    /**
     * Every call parses the string anew; nothing is cached between calls.
     */
    public static Expression compile(String expression) {
        return new Expression(expression, sharedMatcher);
    }

    //负责解析表达式并构建表达式树，树的每一个节点代表了一个表达式元素，如操作数、操作符等，将解析后的结果，一个个token对象，组合到一起的过程。
    private Expression(String source, TokenMatcher rootMatcher) {
        this.matcher = rootMatcher;
        this.source = source;
        try {
            parse();
        } catch (Exception e) {
            throw new com.bytedance.adsdk.ez.ez.wuh(source, e);
        }
    }

    //将源字符串切分为token，再构建表达式树
    private void parse() {
        final int length = source.length();
        int i;
        for (i = 0; i < length; ) {
            // Rules push their tokens onto the deque and return the index just past what they consumed.
            int pos = matcher.parse(source, i, tokens);
            if (pos == i) {
                //匹配链将解析后的token添加到双端队列中，并返回当前解析位置的索引。
                //如果索引未变（没有解析出新的token），则认为存在不能识别的字符。
                //直接返回，没有必要再继续解析。
                ExpressionErrors.parseError("Unrecognized expression, unrecognized characters encountered during parsing:" + source.substring(0, i));
                // After the parse error is reported, the method returns and root stays null, so a
                // later evaluation would have no tree unless parseError throws.
                return;
            }
            i = pos;
        }

        //双端队列转成List，然后交给构建方法并将返回的表达式树的根节点赋值给root字段
        //take the elements from the deque and put them into a normal list, in reverse order
        ArrayList<ExprNode> list = new ArrayList<>();
        ExprNode token = null;
        // Polling from the head and inserting at index 0 reverses the deque, so a deque holding C,
        // B, A from head to tail yields the list A, B, C.
        while ((token = tokens.pollFirst()) != null) {
            list.add(0, token);
        }

        // Here i equals the source length, so build's error messages quote the whole expression;
        // the deque is dropped afterwards, so parse can run only once per instance.
        root = ExpressionBuilder.build(list, source, i);
        //clear tokens
        tokens = null;
    }

    //根据给定的数据计算表达式的值
    @SuppressWarnings("unchecked")
    public <T> T evaluate(Map<String, JSONObject> data) {
        // The unchecked cast means a wrong T fails only where the caller uses the result, with a
        // ClassCastException.
        return (T) root.ez(data);
    }

    public <T> T evaluate(JSONObject json) {
        Map<String, JSONObject> map = new HashMap<>();
        // A single JSON object is exposed under the fixed key default_key.
        map.put("default_key", json);
        return evaluate(map);
    }

}
