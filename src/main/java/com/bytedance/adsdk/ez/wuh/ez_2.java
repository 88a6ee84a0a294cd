package com.bytedance.adsdk.ez.wuh;

import com.bytedance.adsdk.expression.parser.agm;
import com.bytedance.adsdk.expression.parser.cg;
import com.bytedance.adsdk.expression.parser.cvl;
import com.bytedance.adsdk.expression.parser.da;
import com.bytedance.adsdk.expression.parser.egr;
import com.bytedance.adsdk.expression.parser.ez;
import com.bytedance.adsdk.expression.parser.hxw;
import com.bytedance.adsdk.expression.parser.qva;
import com.bytedance.adsdk.expression.parser.rlh;
import com.bytedance.adsdk.expression.parser.wuh;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ExpressionErrors;

/**
 * Parses an expression string once into a tree held in hxw; the tree can then be evaluated many
 * times against different data.
 */
public class ez_2 {
    private com.bytedance.adsdk.ez.wuh.wuh.ez_2 hxw;
    private static final com.bytedance.adsdk.ez.wuh.hxw.ez_2 ez;
    private final com.bytedance.adsdk.ez.wuh.hxw.ez_2 wuh_3;
    private String egr;
    private Deque<com.bytedance.adsdk.ez.wuh.wuh.ez_2> agm = new LinkedList<>();

    static {
        final da whitespaceRuler = new cvl();
        final da numberRule = new agm();
        final da functionRule = new rlh();
        final da identifierRule = new wuh();
        final da variableRule = new egr();
        final da parenRule = new ez();
        final da groupRule = new qva();
        final da sqLeftBracketRule = new hxw();
        final da sqRightBracketRule = new cg();

        // 构建责任链
        com.bytedance.adsdk.ez.wuh.hxw.ez_2 currentMatcher = new com.bytedance.adsdk.ez.wuh.hxw.ez_2() {
            @Override
            public int ez(String source, int currentIndex, Deque<com.bytedance.adsdk.ez.wuh.wuh.ez_2> nodes) {
                return currentIndex;
            }
        };
        da[] tokenRules = {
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
        // The chain is built back to front so that the first rule in tokenRules is tried first,
        // and each rule receives the matcher after it as its fallback. The innermost matcher
        // returns the index unchanged, which the tokenizer reads as "nothing matched".
        for (int i = tokenRules.length - 1; i >= 0; i -= 1) {
            final da rule = tokenRules[i];
            final com.bytedance.adsdk.ez.wuh.hxw.ez_2 next = currentMatcher;
            currentMatcher = new com.bytedance.adsdk.ez.wuh.hxw.ez_2() {
                @Override
                public int ez(String source, int currentIndex, Deque<com.bytedance.adsdk.ez.wuh.wuh.ez_2> nodes) {
                    return rule.ez(source, currentIndex, nodes, next);
                }
            };
        }

        // One shared chain is used for every instance, so the rules must not keep per-parse state.
        ez = currentMatcher;
    }

    public static ez_2 ez(String expression) {
        return new ez_2(expression, ez);
    }

    //负责解析表达式并构建表达式树，树的每一个节点代表了一个表达式元素，如操作数、操作符等，将解析后的结果，一个个token对象，组合到一起的过程。
    private ez_2(String source, com.bytedance.adsdk.ez.wuh.hxw.ez_2 rootMatcher) {
        // Any exception from tokenizing or tree building is wrapped together with the source
        // string, so callers see one exception type.
        this.wuh_3 = rootMatcher;
        this.egr = source;
        try {
            ez();
        } catch (Exception e) {
            throw new com.bytedance.adsdk.ez.ez.wuh(source, e);
        }
    }

    //将源字符串切分为token，再构建表达式树
    private void ez() {
        final int length = egr.length();
        int i;
        for (i = 0; i < length; ) {
            // Rules push their tokens onto agm and return the index just past what they consumed.
            int pos = wuh_3.ez(egr, i, agm);
            if (pos == i) {
                //匹配链将解析后的token添加到双端队列中，并返回当前解析位置的索引。
                //如果索引未变（没有解析出新的token），则认为存在不能识别的字符。
                //直接返回，没有必要再继续解析。
                ExpressionErrors.parseError("Unrecognized expression, unrecognized characters encountered during parsing:" + egr.substring(0, i));
                // After the parse error is reported, the method returns and hxw stays null, so a
                // later evaluation would have no tree unless parseError throws.
                return;
            }
            i = pos;
        }

        //双端队列转成List，然后交给构建方法并将返回的表达式树的根节点赋值给hxw字段
        //take the elements from the deque and put them into a normal list, in reverse order
        ArrayList<com.bytedance.adsdk.ez.wuh.wuh.ez_2> list = new ArrayList<>();
        com.bytedance.adsdk.ez.wuh.wuh.ez_2 token = null;
        // pollFirst together with add(0, ...) reverses the deque. With rules pushing at the front,
        // the list ends up in source order.
        while ((token = agm.pollFirst()) != null) {
            list.add(0, token);
        }

        // i equals length here, and it is passed only so that error messages can show the consumed
        // prefix.
        hxw = com.bytedance.adsdk.ez.wuh.egr.wuh.ez(list, egr, i);
        //clear tokens
        agm = null;
    }

    //根据给定的数据计算表达式的值
    @SuppressWarnings("unchecked")
    public <T> T ez(Map<String, JSONObject> data) {
        // The result type is chosen by the caller and is not checked. A wrong T fails at the
        // caller's assignment.
        return (T) hxw.ez(data);
    }

    public <T> T ez(JSONObject json) {
        Map<String, JSONObject> map = new HashMap<>();
        // A single object is exposed to the tree under the fixed key "default_key".
        map.put("default_key", json);
        return ez(map);
    }

}
